/*
 * Base for policy rules: holds the configured strings and the policy id, and offers exact,
 * substring and prefix matching that subclasses apply to chosen ad fields.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;

import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class StructRule {
    protected List<String> keywords = new ArrayList<>();
    protected int policyId;

    public StructRule(JSONArray jsonArray, int policyId) {
        this.policyId = policyId;
        // The array must be non-null; only entries that pass StringUtils2.isNotEmpty are kept, so
        // empty strings never act as keywords.
        for (int i = 0; i < jsonArray.length(); i++) {
            String keyword = jsonArray.optString(i);
            if (StringUtils2.isNotEmpty(keyword)) {
                keywords.add(keyword);
            }
        }
    }

    public abstract boolean matches(@NonNull AdExtraInfo struct);

    public abstract String getName();

    /**
     * Case-sensitive equality; a null argument never matches because no null entry is ever stored.
     */
    public boolean containsExact(String pkgName) {
        return keywords.contains(pkgName);
    }

    /**
     * True if any keyword occurs anywhere in text; empty text never matches.
     */
    public boolean containsKeyword(String text) {
        if (StringUtils2.isEmpty(text)) {
            return false;
        }
        for (String keyword : keywords) {
            if (text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public boolean startsWithKeyword(String text) {
        if (StringUtils2.isNotEmpty(text)) {
            for (String keyword : keywords) {
                if (text.startsWith(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getPolicyId() {
        return policyId;
    }
}
