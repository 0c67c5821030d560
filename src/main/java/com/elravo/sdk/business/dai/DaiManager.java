/*
 * Singleton whose getStructEngine always returns null, so callers asking it for a struct engine
 * get none and must handle that.
 */
package com.elravo.sdk.business.dai;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.struct.StructEngine;

/**
 * The DAI struct engine; this build ships none, so ad info is parsed natively or not at all.
 */
public class DaiManager {

    private static final DaiManager INSTANCE = new DaiManager();

    public static DaiManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public StructEngine getStructEngine() {
        return null;
    }
}
