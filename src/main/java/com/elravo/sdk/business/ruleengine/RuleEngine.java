package com.elravo.sdk.business.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import org.json.JSONObject;

/**
 * 规则引擎
 */
public interface RuleEngine {

    /**
     * 初始化规则引擎
     */
    void init();

    /**
     * 是否使用规则引擎
     */
    boolean isEnable();

    /**
     * 异步调用规则引擎
     */
    void evaluateAsync(@NonNull String dslId, @NonNull String ruleGroupName,@Nullable JSONObject params, @Nullable RuleCallback callback);

    /**
     * 广告展示上报
     */
    void onAdShow(@NonNull AdnAdapter adnAdapter);

    /**
     * 广告点击上报
     */
    void onAdClick(@NonNull AdnAdapter adnAdapter);

}
