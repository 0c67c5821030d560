/*
 * Matches an ad by its ad id against the configured list, optionally pinned to one adn id;
 * PolicyMatcher checks these rules before any other policy.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

public class AdIdRule extends StructRule {

    private final int adnId;
    @Nullable
    private final int[] adIds;

    public AdIdRule(JSONArray jsonArray, int adnId, @Nullable int[] adIds, int policyId) {
        super(jsonArray, policyId);
        this.adnId = adnId;
        this.adIds = adIds;
    }

    /**
     * Takes the first entry of adIds, else the single adnId; e.g. adns [5,7] pins the rule to 5
     * only, so adn 7 never matches, and with neither set the value is 0.
     */
    private int getFirstAdId() {
        if (adIds != null && adIds.length > 0) {
            return adIds[0];
        } else {
            return adnId;
        }
    }

    @Override
    public boolean matches(@NonNull AdExtraInfo struct) {
        int firstAdId = getFirstAdId();
        // A non-positive value means no adn restriction, so any adn with a listed ad id matches.
        if (firstAdId > 0) {
            return firstAdId == struct.adnId && containsExact(struct.adId);
        } else {
            return containsExact(struct.adId);
        }
    }

    /**
     * Same test as matches, but against an adapter's adn id and ad id instead of the struct's.
     */
    public boolean matchesAdId(int adnId, @NonNull String adId) {
        int firstAdId = getFirstAdId();
        if (firstAdId > 0) {
            return firstAdId == adnId && containsExact(adId);
        } else {
            return containsExact(adId);
        }
    }

    @Override
    public String getName() {
        return "rule-adId";
    }
}
