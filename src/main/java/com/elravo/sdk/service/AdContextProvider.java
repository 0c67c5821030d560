/*
 * Holds one AdContext for the whole process, built with a new ServerConfig when the class first
 * loads. Every caller of getAdContext gets that same instance.
 */
package com.elravo.sdk.service;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdContext;

/**
 * Process-wide access to the ad context, whose server config starts empty.
 */
public class AdContextProvider {

    private static final AdContext adContext = new AdContext(new ServerConfig());

    @NonNull
    public static AdContext getAdContext() {
        return adContext;
    }
}
