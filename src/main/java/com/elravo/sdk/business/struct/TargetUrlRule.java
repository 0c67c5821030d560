/*
 * Policy rule that hits when any configured word appears inside the ad's landing URL or its
 * deeplink.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;

import org.json.JSONArray;

public class TargetUrlRule extends StructRule {

    public TargetUrlRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(@NonNull AdExtraInfo struct) {
        return containsKeyword(struct.targetUrl) || containsKeyword(struct.deeplink);
    }

    @Override
    public String getName() {
        return "rule-targetUrl";
    }
}
