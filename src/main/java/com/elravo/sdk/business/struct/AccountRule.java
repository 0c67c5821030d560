/*
 * Policy rule that hits when the ad's advertiser string equals one of the configured entries
 * exactly, compared case-sensitively.
 */
package com.elravo.sdk.business.struct;

import org.json.JSONArray;

public class AccountRule extends StructRule {

    public AccountRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(AdExtraInfo struct) {
        return containsExact(struct.advertiser);
    }

    @Override
    public String getName() {
        return "rule-adver";
    }
}
