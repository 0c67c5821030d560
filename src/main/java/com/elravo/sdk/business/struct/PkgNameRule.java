/*
 * Policy rule that hits only on an exact package-name match; prefixes are handled by
 * FuzzyPkgNameRule instead.
 */
package com.elravo.sdk.business.struct;

import org.json.JSONArray;

public class PkgNameRule extends StructRule{

    public PkgNameRule(JSONArray jsonArray, int policyId) {
        super(jsonArray, policyId);
    }

    @Override
    public boolean matches(AdExtraInfo struct) {
        return containsExact(struct.packageName);
    }

    @Override
    public String getName() {
        return "rule-ext-pkg";
    }
}
