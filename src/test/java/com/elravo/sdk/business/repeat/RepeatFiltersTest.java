/*
 * Exercises three singleton repeat filters, each driven by slot config or request info.
 * RepeatAdManager counts the recorded shows of matching ads. RepeatAdGapManager drops ads equal to
 * recently loaded ones in a channel. DynamicStyleManager rotates styles for reloads of the same ad
 * and drops close-priced copies. Ads come from TestAds as new objects, so matching depends on
 * their network id, asset, title and extra info, not on object identity. filterRepeatAds removes
 * ads from the given list in place.
 */
package com.elravo.sdk.business.repeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elravo.TestAds;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.business.struct.AdExtraInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepeatFiltersTest {

    /**
     * A mutable copy is needed because the filters remove from the list; the list from
     * Arrays.asList cannot shrink.
     */
    private static List<AdnAdapter> list(AdnAdapter... ads) {
        return new ArrayList<>(Arrays.asList(ads));
    }

    @Test
    public void adShownUpToTheLimitWithinTheIntervalIsDropped() {
        ServerConfig config = TestAds.config();
        AdSlotContext slot = TestAds.slot("freq-slot");
        config.setSlotConfig("freq-slot", "noah_repeatedad_switch", 1);
        config.setSlotConfig("freq-slot", "noah_repeatedad_element", "{\"default\":\"2,3\"}");
        // Together with the switch and the element list, this sets a limit of 2 shows within an
        // interval of 60.
        config.setSlotConfig("freq-slot", "noah_repeatedad_frequency", "{\"interval\":60,\"limit\":2}");
        RepeatAdManager manager = RepeatAdManager.getInstance();
        manager.recordRepeatModel(TestAds.ad(slot, 3, "r1", "shoes", 1));
        AdnAdapter onceShown = TestAds.ad(slot, 3, "r1", "shoes", 1);
        // One recorded show is below the limit of 2, so no repeat model is found yet.
        assertNull(manager.findRepeatModel(onceShown));
        manager.recordRepeatModel(TestAds.ad(slot, 3, "r1", "shoes", 1));
        // The adn 16 ad is recorded as well, yet its copy survives the filter below.
        manager.recordRepeatModel(TestAds.ad(slot, 16, "r1", "shoes", 1));

        AdnAdapter repeat = TestAds.ad(slot, 3, "r1", "shoes", 1);
        AdnAdapter exempt = TestAds.ad(slot, 16, "r1", "shoes", 1);
        AdnAdapter other = TestAds.ad(slot, 3, "r1", "hats", 1);
        List<AdnAdapter> ads = list(repeat, exempt, other);
        // The returned list holds what was removed: only repeat, whose match was recorded twice
        // and so reached the limit.
        assertEquals(Arrays.asList(repeat), manager.filterRepeatAds("freq-slot", ads));
        // exempt (adn 16) and other (differing only in title) stay, in their original order.
        assertEquals(Arrays.asList(exempt, other), ads);
        // When every ad is a repeat they are all kept unless the slot stops filling.
        List<AdnAdapter> onlyRepeats = list(TestAds.ad(slot, 3, "r1", "shoes", 1));
        // With only repeats left, the ad is still reported in the result while the input list
        // keeps it.
        assertEquals(1, manager.filterRepeatAds("freq-slot", onlyRepeats).size());
        assertEquals(1, onlyRepeats.size());
        // stopfill 0 turns that fallback off, so the same call now empties the list.
        config.setSlotConfig("freq-slot", "noah_repeatedad_stopfill", 0);
        manager.filterRepeatAds("freq-slot", onlyRepeats);
        assertTrue(onlyRepeats.isEmpty());
    }

    @Test
    public void adEqualToARecentOneOfTheChannelIsDropped() throws Exception {
        AdSlotContext slot = TestAds.slot("gap-slot");
        // Gap filtering is turned on per request through the common params, and the channel comes
        // from the stats info, not from slot config.
        slot.getRequestInfo().commonParams.put("noah_repeat_filter_gap", "1");
        slot.getRequestInfo().extraRequestInfoForStats.put("channel_id", "feed");
        RepeatAdGapManager gap = RepeatAdGapManager.getInstance();
        AdnAdapter loaded = TestAds.ad(slot, 3, "g1", "t", 1);
        // Key 1110 holds the parsed AdExtraInfo whose ad id the gap filter compares.
        loaded.getAdContent().put(1110, AdExtraInfo.fromJson(new JSONObject("{\"d_AdId\":\"id-1\"}")));
        gap.recordLoadedAds(slot, list(loaded));

        AdnAdapter sameKey = TestAds.ad(slot, 3, "g1", "t", 1);
        AdnAdapter sameKeyOtherAdId = TestAds.ad(slot, 3, "g1", "t", 1);
        sameKeyOtherAdId.getAdContent().put(1110, AdExtraInfo.fromJson(new JSONObject("{\"d_AdId\":\"id-2\"}")));
        AdnAdapter fresh = TestAds.ad(slot, 3, "g2", "t", 1);
        AdnAdapter freshAgain = TestAds.ad(slot, 3, "g2", "t", 1);
        List<AdnAdapter> ads = list(sameKey, sameKeyOtherAdId, fresh, freshAgain);
        gap.filterRepeatAds(slot, ads);

        // sameKey is dropped against the loaded ad; sameKeyOtherAdId stays because its id-2
        // differs from the recorded id-1; freshAgain is dropped as a copy of fresh in the same
        // batch.
        assertEquals(Arrays.asList(sameKeyOtherAdId, fresh), ads);
        assertEquals(10, sameKey.getFilterReason());
        assertEquals(10, freshAgain.getFilterReason());
    }

    @Test
    public void repeatsGetTheNextStyleAndCheaperCopiesAreDropped() {
        ServerConfig config = TestAds.config();
        AdSlotContext slot = TestAds.slot("style-slot");
        slot.getRequestInfo().enableRepeatFilter = true;
        slot.getRequestInfo().dynamicStyles = new HashMap<>();
        // Style rotation applies only to ads of adn "3", cycling through big and small.
        slot.getRequestInfo().dynamicStyles.put("3", new ArrayList<>(Arrays.asList("big", "small")));
        DynamicStyleManager styles = DynamicStyleManager.getInstance();
        styles.onAdLoaded(slot, list(TestAds.ad(slot, 3, "s1", "t", 300)));
        AdnAdapter second = TestAds.ad(slot, 3, "s1", "t", 300);
        AdnAdapter third = TestAds.ad(slot, 3, "s1", "t", 300);
        styles.onAdLoaded(slot, list(second));
        styles.onAdLoaded(slot, list(third));
        assertEquals("small", second.getDynamicStyle());
        // The second load of the same ad gets small, the next after the first; the third wraps
        // back to big.
        assertEquals("big", third.getDynamicStyle());

        // Copies of an ad priced within 50 of the dearest one are dropped.
        config.setSlotConfig("style-slot", "noah_repeat_style_price_gap", 50);
        AdnAdapter copy = TestAds.ad(slot, 3, "s2", "t", 280);
        AdnAdapter dearCopy = TestAds.ad(slot, 3, "s2", "t", 200);
        AdnAdapter recent = TestAds.ad(slot, 3, "s1", "t", 120);
        AdnAdapter next = TestAds.ad(slot, 5, "s3", "t", 100);
        // Traced: copy is 20 below the 300 ad and goes, dearCopy is 100 below and stays, recent
        // repeats the loaded s1 and goes, next (adn 5) stays, which leaves 3 ads.
        List<AdnAdapter> ads = list(TestAds.ad(slot, 3, "s2", "t", 300), copy, dearCopy, recent, next);
        styles.filterRepeatAds(slot, ads);
        assertEquals(3, ads.size());
        assertTrue(!ads.contains(copy) && ads.contains(dearCopy) && !ads.contains(recent));
        assertTrue(recent.isRepeatFiltered());
    }
}
