package com.elravo.sdk.business.dai;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.struct.StructEngine;

/**
 * Holds the DAI struct engine when one is installed; this build ships none, so ad info is parsed
 * natively or not at all.
 */
public class DaiManager {

    private static final DaiManager INSTANCE = new DaiManager();
    @Nullable
    private volatile StructEngine structEngine;

    public static DaiManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public StructEngine getStructEngine() {
        return structEngine;
    }

    public void setStructEngine(@Nullable StructEngine engine) {
        structEngine = engine;
    }
}
