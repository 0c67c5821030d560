/*
 * Policy rule that hits when the ad's industry string equals one of the configured values exactly.
 */
package com.elravo.sdk.business.struct;

import org.json.JSONArray;

public class IndustryRule extends StructRule{

    public IndustryRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(AdExtraInfo struct) {
        return containsExact(struct.industry);
    }

    @Override
    public String getName() {
        return "rule-idst";
    }
}
