// Stand-in backend routes of the ads: the watched-video report (look/ad/video) that pays
// a reward video's red bag, gold and saving, and the ad SDK's backend (adsdk/config): an app's settings.
// Answers come from the StubServer's state: each user's recorded rewards, the network slots it keeps
// for each kind of app position and the common config's positions.
package com.bradero.zgde.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.bradero.zgde.stub.StubServer.API;
import static com.bradero.zgde.stub.StubServer.map;

final class AdRoutes {

    /** State key: user id -> the rewards paid for watched videos, oldest first (also read for the balance). */
    static final String REWARDS = "adRewards";

    /** Red bag of a user's first video; each later one pays 10 % less, at least MIN_RED_BAG. */
    static final int FIRST_RED_BAG = 100;
    static final int MIN_RED_BAG = 1;
    static final int GOLD_PER_VIDEO = 10;

    /** State key: the ad SDK's network slots per kind of app position (androidAdConf's keys). */
    static final String SDK_SLOTS = "adSdkSlots";

    private AdRoutes() {
    }

    static void register(StubServer s) {
        rewards(s);

        // the network slots (Pangle, GDT, Sigmob) of each kind of position, with their floor eCPMs
        Map<String, List<Map<String, Object>>> slots = new ConcurrentHashMap<>();
        slots.put("splash", Arrays.asList(slot("tt-splash", 1014, 1, 10.0)));
        slots.put("rewardVideo", Arrays.asList(slot("tt-video-a", 1015, 2, 12.0), slot("sig-video", 1094, 3, 0.0),
                slot("tt-video-b", 1015, 4, 5.0)));
        for (String kind : new String[]{"insert", "staticImage", "largeImage"}) {
            slots.put(kind, Arrays.asList(slot("tt-feed-" + kind, 1002, 5, 3.0), slot("gdt-native-" + kind, 1011, 6, 8.0)));
        }
        s.state.put(SDK_SLOTS, slots);

        // the ad SDK's settings for an app, asked with a key: the slots of each position the common
        // config names, the Sigmob bidding slots among them, the networks' tie-break order, the
        // repeat-history cap, no debug upload and no daily video limit
        s.get("/adsdk/config", r -> {
            r.user();
            if (r.param("appId") == null) throw StubServer.Fail.business(400, "no appId");
            @SuppressWarnings("unchecked")
            Map<String, Object> positions = (Map<String, Object>) s.config.get("androidAdConf");
            Map<String, Object> byPosition = new LinkedHashMap<>();
            List<Map<String, Object>> bidding = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : slots.entrySet()) {
                Object position = positions.get(e.getKey());
                if (position == null) continue;
                byPosition.put(String.valueOf(position), e.getValue());
                for (Map<String, Object> slot : e.getValue()) {
                    if (slot.get("adType").equals(1094)) bidding.add(map("posId", slot.get("posId"), "adType", 1094, "adId", slot.get("adId")));
                }
            }
            return map("adCfEcpmVoMap", byPosition, "gdtBidPos", bidding, "gdtENum", 2, "csjENum", 1, "ksENum", 0,
                    "maxrSetNum", 50, "uploadDebug", 0, "videoLimit", 0);
        });

        // a watched video: the key names the user, the sign header (TokenBuilder's) must be sent; the
        // red bag shrinks with the videos the user has already been paid for, a tenth of it goes to
        // the saving; the answer carries this video's red bag, the user's gold and saving totals
        s.get(API + "look/ad/video", r -> {
            StubServer.User u = r.user();
            if (r.header("sign") == null) throw StubServer.Fail.business(400, "no sign");
            int position;
            try {
                position = Integer.parseInt(r.param("position"));
            } catch (RuntimeException e) {
                throw StubServer.Fail.business(400, "no position");
            }
            List<Map<String, Object>> paid = rewards(s).computeIfAbsent(u.id, k -> new ArrayList<>());
            synchronized (paid) {
                int redBag = FIRST_RED_BAG;
                for (int i = 0; i < paid.size(); i++) redBag = Math.max(MIN_RED_BAG, redBag * 9 / 10);
                paid.add(map("position", position, "reward", redBag, "gold", GOLD_PER_VIDEO,
                        "saving", redBag / 10, "time", System.currentTimeMillis()));
                return map("reward", redBag, "gold", sum(paid, "gold"), "saving", sum(paid, "saving"));
            }
        });
    }

    private static Map<String, Object> slot(String posId, int adType, int adId, double ecpm) {
        return map("posId", posId, "adType", adType, "adId", adId, "ecpm", ecpm);
    }

    @SuppressWarnings("unchecked")
    static Map<Long, List<Map<String, Object>>> rewards(StubServer s) {
        return (Map<Long, List<Map<String, Object>>>) s.state.computeIfAbsent(REWARDS,
                k -> new ConcurrentHashMap<Long, List<Map<String, Object>>>());
    }

    /** The user's total of one field ("reward", "gold" or "saving") over the videos paid. */
    static int total(StubServer s, long userId, String field) {
        List<Map<String, Object>> paid = rewards(s).get(userId);
        if (paid == null) return 0;
        synchronized (paid) {
            return sum(paid, field);
        }
    }

    private static int sum(List<Map<String, Object>> paid, String field) {
        int n = 0;
        for (Map<String, Object> m : paid) n += (Integer) m.get(field);
        return n;
    }
}
