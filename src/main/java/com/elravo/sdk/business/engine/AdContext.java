/*
 * Holds the single ServerConfig passed at construction and returns it from getSdkConfig; slot
 * contexts reach the server settings through it.
 */
package com.elravo.sdk.business.engine;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerConfig;

/**
 * What the ad SDK shares between its slots: the server settings.
 */
public class AdContext {

    @NonNull
    private final ServerConfig serverConfig;

    public AdContext(@NonNull ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    @NonNull
    public ServerConfig getSdkConfig() {
        return serverConfig;
    }
}
