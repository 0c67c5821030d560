// Stand-in backend routes of withdraw and the promo videos: the balance and
// products, a withdrawal, the records, the app info with its videos, and the video files and
// thumbnails themselves. Answers come from the StubServer's state: the rewards AdRoutes recorded and
// the withdrawals kept here.
package com.bradero.zgde.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.bradero.zgde.stub.StubServer.API;
import static com.bradero.zgde.stub.StubServer.map;

final class WithdrawRoutes {

    /** State key: user id -> the user's withdrawals, newest first. */
    static final String WITHDRAWALS = "withdrawals";
    /** State key: the promo videos (id -> name), in the order the app info lists them. */
    static final String VIDEOS = "videos";

    /** The products on offer: id -> amount in cents. */
    static final int[][] PRODUCTS = {{1, 30}, {2, 100}, {3, 500}};

    /** Business code of a withdrawal past the balance. */
    static final int NOT_ENOUGH = 4001;

    /** The path a video file is served under (the id follows). */
    static final String VIDEO_PATH = "/static/video/";

    private WithdrawRoutes() {
    }

    static void register(StubServer s) {
        withdrawals(s);
        Map<String, String> videos = videos(s);
        videos.put("1", "农场的一天");
        videos.put("2", "丰收时节");

        s.get(API + "withdraw/info", r -> {
            StubServer.User u = r.user();
            List<Object> products = new ArrayList<>();
            for (int[] p : PRODUCTS) products.add(map("id", p[0], "amount", p[1]));
            return map("balance", balance(s, u.id), "products", products);
        });

        // a withdrawal of one product: refused past the balance; else recorded, and the new balance
        // answered
        s.post(API + "withdraw/apply", r -> {
            StubServer.User u = r.user();
            int amount = -1;
            for (int[] p : PRODUCTS) if (String.valueOf(p[0]).equals(r.param("productId"))) amount = p[1];
            if (amount < 0) throw StubServer.Fail.business(400, "no such product");
            List<Map<String, Object>> mine = withdrawals(s).computeIfAbsent(u.id, k -> new ArrayList<>());
            synchronized (mine) {
                if (amount > balance(s, u.id)) throw StubServer.Fail.business(NOT_ENOUGH, "余额不足");
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                mine.add(0, map("name", "微信提现", "dateTime", time, "moneyValue", amount));
            }
            return map("balance", balance(s, u.id));
        });

        s.get(API + "withdraw/records", r -> {
            StubServer.User u = r.user();
            List<Map<String, Object>> mine = withdrawals(s).get(u.id);
            if (mine == null) return new ArrayList<>();
            synchronized (mine) {
                return new ArrayList<>(mine);
            }
        });

        // the app info: its promo videos, each with the server's address of its file and thumbnail
        s.get(API + "app/videos", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> v : videos.entrySet()) {
                String base = s.baseUrl() + VIDEO_PATH.substring(1) + v.getKey();
                list.add(map("id", v.getKey(), "name", v.getValue(), "thumb", base + ".bmp", "url", base + ".mp4"));
            }
            return map("videos", list);
        });

        for (String id : videos.keySet()) {
            s.get(VIDEO_PATH + id + ".mp4", r -> new StubServer.Raw("video/mp4", videoBody(id)));
            s.get(VIDEO_PATH + id + ".bmp", r -> new StubServer.Raw("image/bmp", THUMB));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<Long, List<Map<String, Object>>> withdrawals(StubServer s) {
        return (Map<Long, List<Map<String, Object>>>) s.state.computeIfAbsent(WITHDRAWALS,
                k -> new ConcurrentHashMap<Long, List<Map<String, Object>>>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> videos(StubServer s) {
        return (Map<String, String>) s.state.computeIfAbsent(VIDEOS,
                k -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<String, String>()));
    }

    /** The rewards paid for watched videos less what the user has withdrawn, in cents. */
    static int balance(StubServer s, long userId) {
        int out = 0;
        List<Map<String, Object>> mine = withdrawals(s).get(userId);
        if (mine != null) {
            synchronized (mine) {
                for (Map<String, Object> m : mine) out += (Integer) m.get("moneyValue");
            }
        }
        return AdRoutes.total(s, userId, "reward") - out;
    }

    /** A video file's content: 32 KB of the id's marker (ASCII, so the text body keeps its bytes). */
    static String videoBody(String id) {
        StringBuilder b = new StringBuilder(32 * 1024);
        while (b.length() < 32 * 1024) b.append("video-").append(id).append(';');
        return b.substring(0, 32 * 1024);
    }

    /** A 2x2 24-bit BMP whose every byte is below 0x80, so it survives the text body. */
    static final String THUMB;

    static {
        int[] bytes = {
                'B', 'M', 70, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0,
                40, 0, 0, 0, 2, 0, 0, 0, 2, 0, 0, 0, 1, 0, 24, 0, 0, 0, 0, 0, 16, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0x20, 0x60, 0x10, 0x20, 0x60, 0x10, 0, 0,
                0x20, 0x60, 0x10, 0x20, 0x60, 0x10, 0, 0};
        StringBuilder b = new StringBuilder();
        for (int x : bytes) b.append((char) x);
        THUMB = b.toString();
    }
}
