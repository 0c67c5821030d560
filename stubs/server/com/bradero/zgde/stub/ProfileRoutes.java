// Stand-in backend routes of the profile, update and real-name pages: the
// user's message, the share data, unregister, the version check with its APK file, and the
// real-name submission and status. Answers come from the StubServer's state.
package com.bradero.zgde.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.bradero.zgde.stub.StubServer.API;
import static com.bradero.zgde.stub.StubServer.map;

final class ProfileRoutes {

    /** Where the current release's APK is served. */
    static final String APK_PATH = API + "app/zgde.apk";

    private ProfileRoutes() {
    }

    static void register(StubServer s) {
        // the official QQ group the profile page shows and copies
        s.state.put("qqGroup", "612345678");
        // the newest release the server offers; tests may change version or force
        Map<String, Object> release = new ConcurrentHashMap<>();
        release.put("version", "1.1.4");
        release.put("desc", "1. 修复已知问题\n2. 优化游戏体验");
        release.put("force", 0);
        s.state.put("release", release);

        s.get(API + "user/message", r -> map("userData", userData(s, r.user())));

        s.get(API + "invite/shareUrl", r -> {
            StubServer.User u = r.user();
            String url = s.baseUrl() + "invite?code=" + u.id;
            return map("url", url,
                    "content", "我在玩抓个大鹅，填我的邀请码" + u.id + "一起来玩",
                    "message", url,
                    "nickname", u.nickname, "photoUrl", u.avatar, "userId", String.valueOf(u.id),
                    "backgroundUrl", "");
        });

        // unregister: the user and every key, device and WeChat binding of it are dropped
        StubServer.Handler unregister = r -> {
            StubServer.User u = r.user();
            s.users.remove(u.id);
            s.usersByKey.values().removeIf(x -> x == u);
            s.usersByDevice.values().removeIf(x -> x == u);
            s.usersByWxCode.values().removeIf(x -> x == u);
            return map("userId", u.id, "unregistered", true);
        };
        s.post("/user/unregister", unregister);
        s.post(API + "user/unregister", unregister);

        s.get(API + "app/version", r -> {
            r.user();
            return map("version", release.get("version"), "desc", release.get("desc"),
                    "force", release.get("force"), "downloadUrl", s.baseUrl() + APK_PATH.substring(1));
        });

        s.get(APK_PATH, r -> new StubServer.Raw("application/vnd.android.package-archive",
                apk(String.valueOf(release.get("version")))));

        // real-name submission: the ID's form is checked; a good one is kept on the user
        s.post(API + "user/certificate", r -> {
            StubServer.User u = r.user();
            JsonObject o = r.json();
            String name = o == null || !o.has("userName") ? "" : o.get("userName").getAsString().trim();
            String card = o == null || !o.has("cardNumber") ? "" : o.get("cardNumber").getAsString().trim();
            if (name.isEmpty()) return map("success", false, "message", "请输入真实姓名");
            LocalDate birth = birthOf(card);
            if (birth == null) return map("success", false, "message", "身份证号码有误");
            u.extra.put("realName", name);
            u.extra.put("idCard", card);
            u.adult = !birth.plusYears(18).isAfter(LocalDate.now());
            return map("success", true, "message", "认证成功");
        });

        s.post(API + "user/realName/query", r -> {
            StubServer.User u = r.user();
            return map("verified", u.extra.containsKey("idCard"), "adult", u.adult);
        });
    }

    static Map<String, Object> userData(StubServer s, StubServer.User u) {
        Object grade = u.extra.getOrDefault("grade", 1);
        return map("userId", u.id, "nickName", u.nickname, "photoUrl", u.avatar,
                "anonymousUser", u.anonymous, "isRestricted", u.locked, "qQCode", s.state.get("qqGroup"),
                "userGrade", grade, "amount", u.extra.getOrDefault("amount", 0),
                "showInvite", !u.anonymous);
    }

    /** The release's package: a fixed-size body named by its version, so a download shows progress. */
    static String apk(String version) {
        StringBuilder b = new StringBuilder(256 * 1024);
        b.append("PK zgde ").append(version).append('\n');
        while (b.length() < 256 * 1024) b.append("0123456789abcdef");
        b.setLength(256 * 1024);
        return b.toString();
    }

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** The birth date of an 18-character ID with a right check character, else null. */
    static LocalDate birthOf(String card) {
        if (card == null || card.length() != 18 || !card.substring(0, 17).matches("\\d{17}")) return null;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * WEIGHTS[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(card.charAt(17))) return null;
        try {
            LocalDate d = LocalDate.parse(card.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return d.isAfter(LocalDate.now()) ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
