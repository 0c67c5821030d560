/*
 * Checks the slot-level ad filter driven by a JSON policy list in server config. Policies match
 * ads by title keywords, fuzzy package names, ad ids limited to certain adns, or words in the
 * target URL. withInfo attaches parsed extra info to an ad under content key 1110. After prepare
 * loads the slot's policies, filterAds removes matching ads from the list in place and returns
 * each removed ad mapped to the id of the policy it hit.
 */
package com.elravo.sdk.business.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elravo.TestAds;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdSlotContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StructManagerTest {

    private static AdnAdapter withInfo(AdnAdapter ad, String infoJson) throws Exception {
        // Ads built without this call have no parsed info. byId and idOtherAdn still match or miss
        // through their own adn and ad id.
        ad.getAdContent().put(1110, AdExtraInfo.fromJson(new JSONObject(infoJson)));
        return ad;
    }

    @Test
    public void adsWhoseInfoMatchesASlotPolicyAreRemovedWithThePolicyId() throws Exception {
        ServerConfig config = TestAds.config();
        AdSlotContext slot = TestAds.slot("struct-slot");
        config.setSlotConfig("struct-slot", "noah_walleinfo_enable_v2", 1);
        config.setSlotConfig("struct-slot", "noah_walleinfo_policy", "[{\"id\":7,\"key_words\":[\"loan\"],\"fuzzy_pkg_names\":[\"com.bet\"]},"
                + "{\"id\":9,\"ad_ids\":[\"a-9\"],\"adns\":[3]},{\"id\":11,\"target_url_words\":[\"casino\"]}]");
        AdnAdapter loan = withInfo(TestAds.ad(slot, 3, "a-1", "t", 1), "{\"d_Title\":\"fast loan now\"}");
        // com.betting.app matches the fuzzy name com.bet, but clean's com.be does not, so the
        // policy text must be contained in the package name and not the other way round.
        AdnAdapter pkg = withInfo(TestAds.ad(slot, 3, "a-2", "t", 1), "{\"d_PackageName\":\"com.betting.app\"}");
        AdnAdapter byId = TestAds.ad(slot, 3, "a-9", "t", 1);
        // Same ad id a-9 but adn 4, which is outside policy 9's adns [3], so this ad survives.
        AdnAdapter idOtherAdn = TestAds.ad(slot, 4, "a-9", "t", 1);
        AdnAdapter url = withInfo(TestAds.ad(slot, 5, "a-3", "t", 1), "{\"d_Deeplink\":\"app://casino/home\"}");
        AdnAdapter clean = withInfo(TestAds.ad(slot, 5, "a-4", "t", 1), "{\"d_Title\":\"puzzle game\",\"d_PackageName\":\"com.be\"}");
        List<AdnAdapter> ads = new ArrayList<>(Arrays.asList(loan, pkg, byId, idOtherAdn, url, clean));

        StructManager.getInstance().prepare(slot);
        Map<AdnAdapter, Integer> hits = StructManager.getInstance().filterAds(slot, ads);

        // Survivors stay in their original order in the same list object.
        assertEquals(Arrays.asList(idOtherAdn, clean), ads);
        assertEquals(4, hits.size());
        assertEquals(7, (int) hits.get(loan));
        assertEquals(7, (int) hits.get(pkg));
        assertEquals(9, (int) hits.get(byId));
        assertEquals(11, (int) hits.get(url));
        // An ad without parsed info passes until the slot says such ads are blocked (-1).
        config.setSlotConfig("struct-slot", "noah_walleinfo_null_approve", 0);
        assertEquals(-1, StructManager.getInstance().getMatchResult(idOtherAdn));
        assertTrue(StructManager.getInstance().isMatched(idOtherAdn));
        // The ad id rule against parsed info: its adn and ad id.
        AdIdRule rule = new AdIdRule(new JSONArray("[\"a-9\"]"), 0, new int[]{3}, 9);
        assertTrue(rule.matches(AdExtraInfo.fromJson(new JSONObject("{\"d_AdId\":\"a-9\",\"d_AdnId\":3}"))));
        assertFalse(rule.matches(AdExtraInfo.fromJson(new JSONObject("{\"d_AdId\":\"a-9\",\"d_AdnId\":4}"))));
    }
}
