package com.elravo.sdk.business.ruleengine;

import androidx.annotation.Nullable;

/**
 * 规则引擎回调
 */
public interface RuleCallback {
    /**
     * 结果回调
     */
    void onResult(@Nullable Object result);
}
