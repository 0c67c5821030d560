/*
 * Builds a slot's policy set once from the struct-policy config string and answers, per ad
 * adapter, which policy id the ad hits. Ad-id rules are kept apart from the other rules and
 * checked first against the adapter's own ids, so they work even without parsed ad details; the
 * remaining rules are grouped per policy and run against the adapter's AdExtraInfo. Results are a
 * policy id, NO_MATCH, or -1 when details are missing and config says to block.
 */
package com.elravo.sdk.business.struct;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.struct.util.StructUtils;
import com.elravo.sdk.service.AdContextProvider;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PolicyMatcher {

    /**
     * Returned when nothing hits; callers treat any other value, including -1, as a hit.
     */
    public static final int NO_MATCH = 0;

    private final List<Policy> policies = new ArrayList<>();
    /**
     * Ad-id rules from every policy, checked before the policies; the owning Policy never holds
     * them.
     */
    private final List<AdIdRule> adIdRules = new ArrayList<>();

    private static final String TAG = "dai-struct-service";

    private boolean hasItems(JSONArray jsonArray) {
        return jsonArray != null && jsonArray.length() > 0;
    }

    /**
     * An empty config leaves both lists empty, so lookups can only return NO_MATCH, or -1 for an
     * ad without details when blocking is configured.
     */
    public PolicyMatcher(String slotKey) {
        String policyContent = AdContextProvider.getAdContext().getSdkConfig().getStructPolicy(slotKey);
        if (StringUtils2.isEmpty(policyContent)) {
            return;
        }
        try {
            JSONArray policyList = new JSONArray(policyContent);
            for (int i = 0; i < policyList.length(); i++) {
                JSONObject policyJson = policyList.optJSONObject(i);
                if (policyJson == null) {
                    continue;
                }
                int policyId = policyJson.optInt("id");
                List<StructRule> rules = new ArrayList<>();

                // Rule kinds are added in a fixed order, which is the order Policy.matches tries
                // them and so decides which rule name gets logged for an ad that hits several.
                JSONArray keyWordsJsonArray = policyJson.optJSONArray("key_words");
                if (hasItems(keyWordsJsonArray)) {
                    rules.add(new KeywordRule(keyWordsJsonArray, policyId));
                }

                JSONArray industryJsonArray = policyJson.optJSONArray("ad_ind_list");
                if (hasItems(industryJsonArray)) {
                    rules.add(new IndustryRule(industryJsonArray, policyId));
                }

                JSONArray accountsJsonArray = policyJson.optJSONArray("accounts");
                if (hasItems(accountsJsonArray)) {
                    rules.add(new AccountRule(accountsJsonArray, policyId));
                }

                JSONArray pkgNamesJsonArray = policyJson.optJSONArray("pkg_names");
                if (hasItems(pkgNamesJsonArray)) {
                    rules.add(new PkgNameRule(pkgNamesJsonArray, policyId));
                }

                JSONArray fuzzyPkgNamesJsonArray = policyJson.optJSONArray("fuzzy_pkg_names");
                if (hasItems(fuzzyPkgNamesJsonArray)) {
                    rules.add(new FuzzyPkgNameRule(fuzzyPkgNamesJsonArray, policyId));
                }

                JSONArray adIdsJsonArray = policyJson.optJSONArray("ad_ids");
                if (hasItems(adIdsJsonArray)) {
                    // adn is the single fallback adn id, used by AdIdRule only when adns is
                    // missing or empty; its default is 0, meaning no adn restriction.
                    int adnId = policyJson.optInt("adn");
                    int[] adIds = parseAdnIds(policyJson);
                    adIdRules.add(new AdIdRule(adIdsJsonArray, adnId, adIds, policyId));
                }

                JSONArray showUrlJsonArray = policyJson.optJSONArray("show_url_words");
                if (hasItems(showUrlJsonArray)) {
                    rules.add(new ShowUrlRule(showUrlJsonArray, policyId));
                }

                JSONArray targetUrlJsonArray = policyJson.optJSONArray("target_url_words");
                if (hasItems(targetUrlJsonArray)) {
                    rules.add(new com.elravo.sdk.business.struct.TargetUrlRule(targetUrlJsonArray, policyId));
                }
                // A policy is added even with no rules, e.g. one holding only ad_ids, and then
                // never hits through Policy.matches.
                policies.add(new Policy(slotKey, policyId, rules));
                RunLog.i(TAG, "init matcher add policy id = " + policyJson.optInt("id") + " rule size = " + rules.size());
            }
        } catch (Throwable e) {
            RunLog.i(TAG, e.getMessage());
        }

    }

    /**
     * Reads the adns array, e.g. [5,7] gives {5,7}; a missing or empty array, or any element that
     * is not an int, yields null so AdIdRule falls back to adn.
     */
    @Nullable
    private int[] parseAdnIds(@NonNull JSONObject struct) {
        try {
            JSONArray adnIdsArray = struct.optJSONArray("adns");
            if (adnIdsArray == null || adnIdsArray.length() == 0) {
                return null;
            }
            int[] adns = new int[adnIdsArray.length()];
            for (int i = 0; i < adnIdsArray.length(); i++) {
                adns[i] = adnIdsArray.getInt(i);
            }
            return adns;
        } catch (Throwable e) {
            RunLog.i(TAG, "parseAdnIds error" + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Checks in order: excluded adn keys return NO_MATCH, then ad-id rules against the adapter's
     * adn id and asset id, then the parsed details against each policy in config order; the first
     * hit wins.
     */
    public int matchStruct(@NonNull AdnAdapter adnAdapter) {
        //跳过不参与匹配的 adn
        if (StructUtils.getExcludedAdnKeys(adnAdapter.getSlotContext()).contains(adnAdapter.getAdnInfo().getAdnKey())) {
            return NO_MATCH;
        }
        for (AdIdRule adIdRule : adIdRules) {
            if (adIdRule.matchesAdId(adnAdapter.getAdnInfo().getAdnId(), adnAdapter.getAdContent().getAssetId())) {
                RunLog.i(TAG, adnAdapter.getAdnInfo().getSlotKey() + " " + adnAdapter.getAdnInfo().getPlacementId() + " " + adIdRule.getPolicyId() + " policy match struct rule is: " + adIdRule.getName() + " and adid is:" + adnAdapter.getAdContent().getAssetId());
                return adIdRule.getPolicyId();
            }
        }

        AdExtraInfo AdExtraInfo = adnAdapter.getAdContent().getAdExtraInfo();
        if (AdExtraInfo == null) {
            RunLog.i(TAG, adnAdapter.getAdnInfo().getSlotKey() + " " + adnAdapter.getAdnInfo().getPlacementId() + " matcher match ad but struct is null");
            // The flag defaults to 1, so missing details pass as NO_MATCH unless the slot sets
            // another value, which returns -1 and blocks the ad.
            if (adnAdapter.getSlotContext().getAdContext().getSdkConfig().getIntConfig(adnAdapter.getAdnInfo().getSlotKey(), "noah_walleinfo_null_approve", 1) == 1) {
                //无广告信息继续下发
                return NO_MATCH;
            } else {
                //无广告信息阻断
                return -1;
            }
        }
        for (Policy policy : policies) {
            if (policy.matches(AdExtraInfo)) {
                return policy.getPolicyId();
            }
        }
        return NO_MATCH;
    }
}
