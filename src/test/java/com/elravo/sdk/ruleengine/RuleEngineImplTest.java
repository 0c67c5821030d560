/*
 * One test runs RuleEngineImpl end to end. Shows and clicks go into RuleDataManager, a DSL rule
 * from config is evaluated asynchronously against queries scoped to one slot, and the show records
 * are saved to a JSON file. The other test parses and evaluates snippets directly to check
 * arithmetic, definitions, scopes and strings, and that malformed text throws.
 */
package com.elravo.sdk.ruleengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elravo.TestAds;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.util.FileUtils;

import org.json.JSONObject;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleEngineImplTest {

    /**
     * Parses the text as a rule named "d" in group "g" and evaluates it with the JSON params as
     * its variables.
     */
    private static Object run(String text, String params) throws Exception {
        return RuleParser.parse(new RuleInfo("d", "g", text)).evaluate(new RuleContext(new JSONObject(params)));
    }

    /**
     * Polls every 20 ms for up to 5 s and returns quietly on timeout, so the assertion that
     * follows reports the failure.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /**
     * Reads the saved file and parses it with fastjson into AdRecord objects.
     */
    private static List<AdRecord> saved(String path) {
        return JSON.parseObject(FileUtils.readFile(path), new TypeReference<List<AdRecord>>() {
        });
    }

    @Test
    public void ruleTextQueriesShowsClicksAndPriceOfTheSlotFromTheDataStore() throws Exception {
        ServerConfig config = TestAds.config();
        config.setConfig("common_rule_enable", 1);
        // A minimum interval of 0 lets the store save records as they arrive, which the file check
        // at the end waits for.
        config.setConfig("rule_data_persist_min_interval", 0);
        config.setConfig("common_rule_dsl", new JSONObject().put("freq", new JSONObject().put("cap",
                "(var shows (sdk_query \"show\" (dict \"time\" 30) -1))\n"
                        + "(def worth (n p) (/ p n))  ; average price\n"
                        + "(list shows (sdk_query \"click\" (dict \"time\" 30 \"adn_id\" \"5\")) (worth shows (sdk_query \"price_sum\" (dict \"time\" 30)))"
                        + " (sdk_query \"views\" (dict \"time\" 30) \"none\"))")).toString());
        RuleEngineImpl engine = new RuleEngineImpl();
        engine.init();
        AdSlotContext slot = TestAds.slot("rule-slot");
        AdnAdapter a = TestAds.ad(slot, 5, "a", "t", 10);
        AdnAdapter b = TestAds.ad(slot, 7, "b", "t", 25);
        final RuleDataManager store = RuleDataManager.getInstance();
        // Waits until the store has its show list before any show is recorded.
        waitFor(() -> RuleDataManager.getShowList(store) != null);
        engine.onAdShow(a);
        engine.onAdShow(b);
        // This show of another slot counts in the store's three but not in the rule-slot queries.
        engine.onAdShow(TestAds.ad(TestAds.slot("other-slot"), 5, "c", "t", 99));
        engine.onAdClick(a);
        engine.onAdClick(b);
        // Show and click records land asynchronously, so the test waits for 3 shows and 2 clicks.
        waitFor(() -> RuleDataManager.getShowList(store).size() == 3 && RuleDataManager.getClickList(store).size() == 2);

        final Object[] result = new Object[1];
        // A count of 2 needs both callbacks; the unknown rule name must answer null rather than
        // never answering.
        final CountDownLatch latch = new CountDownLatch(2);
        engine.evaluateAsync("freq", "cap", new JSONObject().put("slot_key", "rule-slot"), r -> {
            result[0] = r;
            latch.countDown();
        });
        engine.evaluateAsync("freq", "missing", null, r -> {
            assertNull(r);
            latch.countDown();
        });
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Traced for rule-slot: 2 shows (a, b); 1 click from adn 5 (a); price sum 10 + 25 = 35
        // over 2 shows gives 17.5; the unknown views key yields the "none" passed to it.
        assertEquals(Arrays.asList(2, 1, 17.5, "none"), result[0]);

        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/noah_ads/rule_engine/s";
        waitFor(() -> saved(path).size() == 3);
        double priceSum = 0;
        for (AdRecord record : saved(path)) {
            priceSum += record.price;
        }
        // 10 + 25 + 99 = 134: the file holds the shows of both slots.
        assertEquals(134.0, priceSum, 0);
    }

    @Test
    public void languageFormsScopesAndNumberFold() throws Exception {
        // 7 / 2 gives 3.5 while 6 / 2 comes back as integer 3; floor division gives 3; mod -1 3
        // gives 2; with x = 5 the cond falls to else.
        assertEquals(Arrays.asList(3.5, 3, 3, 2, "big"), run(
                "(list (/ 7 2) (/ 6 2) (// 7 2) (mod -1 3) (cond ((< x 1) \"small\") (else \"big\")))", "{\"x\": 5}"));
        // A recursive def: 5! = 120.
        assertEquals(120, run("(def fact (n) (if (<= n 1) 1 (* n (fact (- n 1))))) (fact 5)", "{}"));
        // A lambda bound with var: n = 3 + 2 * 2 = 7, and the f-string reads slot_key from the
        // params and n from the scope, giving "s:7".
        assertEquals("s:7", run("(var twice (lambda (v) (* v 2))) (var n (+ 3 (twice 2))) (f-string \"{slot_key}:{n}\")",
                "{\"slot_key\": \"s\"}"));
        // Splitting "a" on "," gives ["a"], appending 1 gives ["a", 1], and json_dumps writes it
        // compactly.
        assertEquals("[\"a\",1]", run("(json_dumps (append (split \"a\" \",\") 1))", "{}"));
        // An unknown function, adding a number to a string, an unclosed form and an undefined
        // variable.
        for (String bad : new String[]{"(nope 1)", "(+ 1 \"a\")", "(begin (var a 1)", "y"}) {
            try {
                run(bad, "{}");
                throw new AssertionError("no error for " + bad);
            } catch (RuntimeException expected) {
                // each one fails instead of giving a value
            }
        }
    }
}
