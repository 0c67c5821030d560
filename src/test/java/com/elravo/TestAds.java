/*
 * Every SDK test goes through these helpers. config() initialises AdEngine on the Robolectric
 * application and returns the ServerConfig from AdContextProvider, so tests can set keys on it.
 * slot() builds an AdSlotContext on that same ad context. ad() wraps one AdnAdapter with a chosen
 * network id, asset, title and price.
 */
package com.elravo;

import com.elravo.api.GlobalConfig;
import com.elravo.api.RequestInfo;
import com.elravo.sdk.business.ad.AdContentHolder;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.service.AdContextProvider;

import org.robolectric.RuntimeEnvironment;

/** Builds slots and ads for the SDK tests, on the process-wide ad context. */
public class TestAds {

    public static ServerConfig config() {
        // init runs on every call, so a test may call config() and slot() in either order; slot()
        // calls it again.
        AdEngine.init(RuntimeEnvironment.getApplication(), new GlobalConfig("app", false, null));
        return AdContextProvider.getAdContext().getSdkConfig();
    }

    public static AdSlotContext slot(String slotKey) {
        config();
        return new AdSlotContext(AdContextProvider.getAdContext(), "app", slotKey, new RequestInfo());
    }

    public static AdnAdapter ad(AdSlotContext slot, int adnId, String assetId, String title, double price) {
        // The other AdnInfo fields derive from adnId, so ads with the same id share them; id 3,
        // for example, gives "3" and "p3".
        AdnInfo info = new AdnInfo(adnId, String.valueOf(adnId), slot.getSlotKey(), "p" + adnId);
        AdContentHolder content = new AdContentHolder(info);
        content.assetId = assetId;
        content.title = title;
        content.description = "d";
        // Description and createType are the same for every ad, so tests tell ads apart only by
        // network id, asset, title and price.
        content.createType = 3;
        content.price = price;
        return new AdnAdapter(slot, info, content, 1);
    }
}
