/*
 * Policy rule that hits when any configured keyword appears as a substring in the ad's title,
 * description, source or app name, checked in that order and stopping at the first hit.
 */
package com.elravo.sdk.business.struct;

import org.json.JSONArray;

public class KeywordRule extends StructRule {

    public KeywordRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(AdExtraInfo struct) {
        if (containsKeyword(struct.title)) {
            return true;
        }
        if (containsKeyword(struct.description)) {
            return true;
        }
        if (containsKeyword(struct.source)) {
            return true;
        }
        return containsKeyword(struct.appName);
    }

    @Override
    public String getName() {
        return "rule-keyword";
    }
}
