package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.ruleengine.RuleCallback;
import com.elravo.sdk.business.ruleengine.RuleEngine;
import com.elravo.sdk.service.AdContextProvider;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtils2;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The rule engine: rule texts come from the server config "common_rule_dsl"
 * ({dslId: {ruleGroupName: text}}), are compiled once per text and run off the calling thread with
 * the given params as their context. The callback gets null when the engine is off, the rule is
 * missing or it fails.
 */
public class RuleEngineImpl implements RuleEngine {

    private static final String TAG = "Noah-RuleEngine";
    private static final String DSL_CONFIG_KEY = "common_rule_dsl";

    private final Map<String, RuleExpression> compiled = new ConcurrentHashMap<>();

    @Override
    public void init() {
        RuleDataManager.getInstance().init();
    }

    @Override
    public boolean isEnable() {
        return RuleEngineSwitch.getInstance().isEnable();
    }

    @Override
    public void evaluateAsync(@NonNull final String dslId, @NonNull final String ruleGroupName, @Nullable final JSONObject params, @Nullable final RuleCallback callback) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                try {
                    result = evaluate(dslId, ruleGroupName, params);
                } catch (Throwable throwable) {
                    RunLog.e(TAG, "rule evaluate failed: " + dslId + "/" + ruleGroupName, throwable);
                    NHLogger.sendException(throwable);
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    @Nullable
    private Object evaluate(String dslId, String ruleGroupName, @Nullable JSONObject params) throws Exception {
        if (!isEnable()) {
            RunLog.d(TAG, "rule engine is disable");
            return null;
        }
        String dslConfig = AdContextProvider.getAdContext().getSdkConfig().getStringConfig(DSL_CONFIG_KEY, "");
        JSONObject group = StringUtils2.isEmpty(dslConfig) ? null : new JSONObject(dslConfig).optJSONObject(dslId);
        String text = group != null ? group.optString(ruleGroupName) : "";
        if (StringUtils2.isEmpty(text)) {
            RunLog.d(TAG, "rule not found: " + dslId + "/" + ruleGroupName);
            return null;
        }
        String cacheKey = dslId + "\n" + ruleGroupName + "\n" + text;
        RuleExpression expression = compiled.get(cacheKey);
        if (expression == null) {
            expression = RuleParser.parse(new RuleInfo(dslId, ruleGroupName, text));
            compiled.put(cacheKey, expression);
        }
        // The nodes keep their scopes, so one expression runs one call at a time.
        synchronized (expression) {
            return expression.evaluate(new RuleContext(params));
        }
    }

    @Override
    public void onAdShow(@NonNull AdnAdapter adnAdapter) {
        RuleDataManager.getInstance().onAdShow(adnAdapter);
    }

    @Override
    public void onAdClick(@NonNull AdnAdapter adnAdapter) {
        RuleDataManager.getInstance().onAdClick(adnAdapter);
    }
}
