package com.elravo.sdk.service;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdContext;

/**
 * Process-wide access to the ad context; an empty-config context until the host sets one.
 */
public class AdContextProvider {

    private static volatile AdContext adContext = new AdContext(new ServerConfig());

    @NonNull
    public static AdContext getAdContext() {
        return adContext;
    }

    public static void setAdContext(@NonNull AdContext context) {
        adContext = context;
    }
}
