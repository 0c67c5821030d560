// Stand-in backend routes of the ads (job J12): the watched-video report (look/ad/video) that pays a
// reward video's red bag, gold and saving. Answers come from the StubServer's state: each user's
// recorded rewards.
package com.bradero.zgde.stub;

import java.util.ArrayList;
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

    private AdRoutes() {
    }

    static void register(StubServer s) {
        rewards(s);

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
