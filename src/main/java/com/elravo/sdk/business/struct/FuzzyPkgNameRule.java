/*
 * Policy rule that hits when the ad's package name starts with any configured prefix, e.g.
 * "com.foo" matches "com.foo.bar".
 */
package com.elravo.sdk.business.struct;

import org.json.JSONArray;

public class FuzzyPkgNameRule extends StructRule {
    public FuzzyPkgNameRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(AdExtraInfo struct) {
        return startsWithKeyword(struct.packageName);
    }

    @Override
    public String getName() {
        return "rule-fz-pkg";
    }
}
