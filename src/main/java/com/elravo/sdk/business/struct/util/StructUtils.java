package com.elravo.sdk.business.struct.util;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.util.StringUtils2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class StructUtils {

    /**
     * Adn keys that take no part in ad-info matching for the slot (config "noah_walleinfo_exclude_adn",
     * comma separated).
     */
    @NonNull
    public static Set<String> getExcludedAdnKeys(@NonNull AdSlotContext adSlotContext) {
        String keys = adSlotContext.getAdContext().getSdkConfig().getStringConfig(adSlotContext.getSlotKey(),
                "noah_walleinfo_exclude_adn", "");
        return new HashSet<>(Arrays.asList(StringUtils2.split(keys, ",")));
    }
}
