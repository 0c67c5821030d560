/*
 * Exercises EntryCache's size limit and null-key handling, and TaggedRange's name matching.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.LottieComposition;

import org.junit.Test;

public class EntryCacheTest {

    @Test
    public void cacheKeepsTheTwentyMostRecentAndIgnoresNullKeys() {
        EntryCache cache = new EntryCache();
        LottieComposition first = new LottieComposition();
        cache.putEntry("k0", first);
        // Twenty more entries after k0 push the oldest out: k0 is gone while k1 stays, so at most
        // twenty are kept.
        for (int i = 1; i <= 20; i++) {
            cache.putEntry("k" + i, new LottieComposition());
        }
        assertNull(cache.getEntry("k0"));
        assertNotNull(cache.getEntry("k1"));
        cache.putEntry(null, first);
        assertNull(cache.getEntry(null));
    }

    @Test
    public void markerNameMatchesIgnoringCaseAndOneTrailingReturn() {
        assertTrue(new TaggedRange("Intro\r", 0f, 10f).matchesName("intro"));
        assertTrue(new TaggedRange("Intro", 0f, 10f).matchesName("INTRO"));
        // Only one trailing return is ignored; two make the name differ, and a null name never
        // matches.
        assertFalse(new TaggedRange("Intro\r\r", 0f, 10f).matchesName("intro"));
        assertFalse(new TaggedRange("Intro", 0f, 10f).matchesName(null));
    }
}
