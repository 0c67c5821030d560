// Stand-in backend routes of the invite pages: the invite data, the pages of invited
// friends and binding an inviter's code. The server keeps who bound whose code, when, and each
// friend's status (valid once they reach the condition) and the income they brought.
package com.bradero.zgde.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.bradero.zgde.stub.StubServer.API;
import static com.bradero.zgde.stub.StubServer.map;

public final class InviteRoutes {

    /** Levels a friend passes to become valid. */
    static final int VALID_CONDITION = 3;

    /** One bound code: the friend, their inviter, when, the app's sign, status and income (yuan). */
    static final class Binding {
        final long friendId;
        final long masterId;
        final long time;
        final String sign;
        volatile String status = "0";
        volatile float income;

        Binding(long friendId, long masterId, long time, String sign) {
            this.friendId = friendId;
            this.masterId = masterId;
            this.time = time;
            this.sign = sign;
        }
    }

    private InviteRoutes() {
    }

    @SuppressWarnings("unchecked")
    static Map<Long, Binding> bindings(StubServer s) {
        return (Map<Long, Binding>) s.state.computeIfAbsent("inviteBindings", k -> new ConcurrentHashMap<Long, Binding>());
    }

    /** The friend became valid and brought this income to their inviter. */
    public static void markValid(StubServer s, long friendId, float income) {
        Binding b = bindings(s).get(friendId);
        if (b == null) throw new IllegalArgumentException("not bound: " + friendId);
        b.status = "1";
        b.income += income;
    }

    /** The user's friends, newest binding first. */
    static List<Binding> friendsOf(StubServer s, long masterId) {
        List<Binding> out = new ArrayList<>();
        for (Binding b : bindings(s).values()) if (b.masterId == masterId) out.add(b);
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    static void register(StubServer s) {
        bindings(s);

        s.get(API + "invite/info", r -> {
            StubServer.User u = r.user();
            List<Binding> friends = friendsOf(s, u.id);
            float income = 0;
            int valid = 0;
            for (Binding b : friends) {
                income += b.income;
                if ("1".equals(b.status)) valid++;
            }
            Binding mine = bindings(s).get(u.id);
            StubServer.User master = mine == null ? null : s.users.get(mine.masterId);
            List<Integer> range = new ArrayList<>();
            range.add(1);
            range.add(VALID_CONDITION);
            return map("friendCount", friends.size(), "validFriendCount", valid,
                    "income", income, "amount", income,
                    "validCondition", VALID_CONDITION,
                    "validPrenticeDesc", "好友通过" + VALID_CONDITION + "关即为有效好友（有效好友" + valid + "位）",
                    "invited", mine != null,
                    "masterNick", master == null ? null : master.nickname,
                    "masterImage", master == null ? null : master.avatar,
                    "newCoopConf", map("firstRange", range, "firstLimit", 1880000, "secondLimit", 1000000),
                    "friendDiffReward", 0);
        });

        // status 0: not yet valid, 1: valid, anything else: all
        s.get(API + "invite/page", r -> {
            StubServer.User u = r.user();
            int page = Math.max(1, parse(r.param("pageIndex"), 1));
            int size = Math.max(1, parse(r.param("pageSize"), 10));
            String status = r.param("status");
            List<Binding> all = new ArrayList<>();
            for (Binding b : friendsOf(s, u.id)) {
                if ("0".equals(status) || "1".equals(status)) {
                    if (!status.equals(b.status)) continue;
                }
                all.add(b);
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
                Binding b = all.get(i);
                StubServer.User friend = s.users.get(b.friendId);
                Object phone = friend == null ? null : friend.extra.get("phone");
                list.add(map("userId", String.valueOf(b.friendId),
                        "avatar", friend == null ? "" : friend.avatar,
                        "status", b.status,
                        "createTime", f.format(new Date(b.time)),
                        "phone", phone == null ? "" : String.valueOf(phone)));
            }
            return map("list", list, "total", all.size());
        });

        // binding the inviter's code: once per user, never one's own, only a code the server issued
        s.post(API + "invite/detail", r -> {
            StubServer.User u = r.user();
            long masterId = parse(r.param("masterId"), -1);
            StubServer.User master = s.users.get(masterId);
            if (master == null) throw StubServer.Fail.business(2001, "邀请码不存在");
            if (master.id == u.id) throw StubServer.Fail.business(2002, "不能填写自己的邀请码");
            bind(s, u.id, master.id, r.header("sign"));
            return map("masterId", String.valueOf(master.id), "bound", true);
        });
    }

    /** Records that friendId bound masterId's code (refused when already bound or circular). */
    public static void bind(StubServer s, long friendId, long masterId, String sign) {
        Map<Long, Binding> all = bindings(s);
        synchronized (all) {
            if (all.containsKey(friendId)) throw StubServer.Fail.business(2003, "已绑定过邀请码");
            Binding up = all.get(masterId);
            if (up != null && up.masterId == friendId) throw StubServer.Fail.business(2004, "不能填写好友的邀请码");
            // bindings made in one millisecond still keep their order
            long now = System.currentTimeMillis();
            for (Binding b : all.values()) if (b.time >= now) now = b.time + 1;
            all.put(friendId, new Binding(friendId, masterId, now, sign));
        }
    }

    /** The inviter friendId bound, or null. */
    public static Long masterOf(StubServer s, long friendId) {
        Binding b = bindings(s).get(friendId);
        return b == null ? null : b.masterId;
    }

    private static int parse(String v, int fallback) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
