/*
 * Turns on struct parsing for a slot and submits ads to AdStructService. An ad with response
 * content gets its parsed AdExtraInfo attached along with values under keys 1111 and 1134, while
 * an adn 14 ad gets nothing. A later ad with the same asset is served from the cache with a
 * different 1111 value. asyncLoadStructs is started before the submit, and its callback must fire
 * once that pass is done. recordAdSourceBeforeFilter then sets key 1112.
 */
package com.elravo.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elravo.TestAds;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.business.struct.AdExtraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdStructServiceTest {

    /**
     * Blocks up to 5 s for the callback and returns the list it got; the cast is unchecked.
     */
    private static List<AdExtraInfo> submit(AdSlotContext slot, AdnAdapter... ads) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final List<?>[] result = new List<?>[1];
        AdStructService.getInstance().submitAds(slot, Arrays.asList(ads), structs -> {
            result[0] = structs;
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return (List<AdExtraInfo>) result[0];
    }

    @Test
    public void parsedInfoIsAttachedCachedByAssetAndServedFromTheCacheNextTime() throws Exception {
        ServerConfig config = TestAds.config();
        AdSlotContext slot = TestAds.slot("cache-slot");
        config.setSlotConfig("cache-slot", "native_parse_ad_struct_content_enable", 1);
        // first's advertiser, "Acme Ltd", starts with a name from this list.
        config.setSlotConfig("cache-slot", "shield_adn_info_advs", "Acme,Foo");
        AdnAdapter first = TestAds.ad(slot, 5, "asset-1", "t", 1);
        first.getAdContent().responseContent = "{\"d_AdId\":\"x1\",\"d_Adverstiser\":\"Acme Ltd\"}";
        // The adn 14 ad has no response content, and it ends up with no parsed info.
        AdnAdapter whiteListed = TestAds.ad(slot, 14, "asset-2", "t", 1);
        final CountDownLatch ready = new CountDownLatch(1);
        AdStructService.getInstance().asyncLoadStructs(slot, Arrays.asList(first, whiteListed), ready::countDown);

        List<AdExtraInfo> parsed = submit(slot, first, whiteListed);

        // Only one struct is parsed, from first.
        assertEquals(1, parsed.size());
        assertEquals("x1", first.getAdContent().getAdExtraInfo().adId);
        // 2 marks the parsed pass here, against 1 for the cache hit below.
        assertEquals(2, (int) first.getAdContent().get(1111, -1));
        assertEquals(true, first.getAdContent().get(1134, false));
        assertNull(whiteListed.getAdContent().getAdExtraInfo());
        // The load waiting on the first ad ends once the dynamic pass has finished.
        assertTrue(ready.await(5, TimeUnit.SECONDS));

        // A later ad with the same asset gets the cached info at once, marked static (1).
        AdnAdapter again = TestAds.ad(slot, 5, "asset-1", "t", 1);
        submit(slot, again);
        assertEquals("x1", again.getAdContent().getAdExtraInfo().adId);
        assertEquals(1, (int) again.getAdContent().get(1111, -1));
        AdStructService.getInstance().recordAdSourceBeforeFilter(slot, Arrays.asList(again));
        // After this call the cached ad carries 1 under key 1112.
        assertEquals(1, (int) again.getAdContent().get(1112, -1));
    }
}
