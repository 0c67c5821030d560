/*
 * Chooses an ad show duration from the slot's banner_ad_show_time_config, a JSON array of objects
 * with "bid" and "show_time". updateService, which the constructor also runs, resets the duration
 * to -1. It then takes the show_time of the lowest bid that is still above the price.
 */
package com.elravo.sdk.service;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuggestShowConfig {

    private static final String TAG = "sdk-suggest-show";

    private final double price;
    private int suggestShowDuration = -1;
    private final String mSlotKey;

    public SuggestShowConfig(double price, String slotKey) {
        this.price = price;
        mSlotKey = slotKey;
        updateService();
    }

    /**
     * -1 means no tier matched, or the config was empty or could not be parsed.
     */
    public int getSuggestAdShowDuration() {
        return this.suggestShowDuration;
    }

    public void updateService() {
        this.suggestShowDuration = -1;

        String showConfigs = AdContextProvider.getAdContext().getSdkConfig().getStringConfig(this.mSlotKey, "banner_ad_show_time_config", "");
        if (StringUtils2.isNotEmpty(showConfigs)) {
            RunLog.i(TAG, "suggest show config is: " + showConfigs);

            JSONArray configJsons = null;
            try {
                configJsons = new JSONArray(showConfigs);
                // Non-object elements are dropped, and the sort below orders tiers by ascending
                // bid so the first match is the smallest threshold above the price.
                List<JSONObject> elements = new ArrayList<>();
                for (int i = 0; i < configJsons.length(); i++) {
                    JSONObject element = configJsons.optJSONObject(i);
                    if (element != null) {
                        elements.add(element);
                    }
                }
                Collections.sort(elements, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        return o1.optDouble("bid") < o2.optDouble("bid") ? -1 : 1;
                    }
                });
                for (JSONObject element : elements) {
                    double thresholdPrice = element.optDouble("bid");
                    RunLog.i(TAG, "price = " + price + " suggest show config element: thresholdPrice = " + thresholdPrice + " time = " + element.optInt("show_time"));
                    // Strictly below: with tiers {bid 2, show_time 3} and {bid 5, show_time 10},
                    // price 3 gives 10, while price 5 matches nothing and gives -1.
                    if (price < thresholdPrice) {
                        suggestShowDuration = element.optInt("show_time");
                        return;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
