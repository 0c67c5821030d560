/*
 * Policy rule that hits when any configured word appears inside the ad's video URL or, failing
 * that, its image URL.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;

import org.json.JSONArray;

public class ShowUrlRule extends StructRule {

    public ShowUrlRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(@NonNull AdExtraInfo struct) {
        return containsKeyword(struct.video) || containsKeyword(struct.image);
    }

    @Override
    public String getName() {
        return "rule-showUrl";
    }
}
