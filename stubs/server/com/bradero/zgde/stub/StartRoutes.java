// Stand-in backend routes of the start chain: access keys by device and by WeChat code,
// common config, lock status, user info, real-name status, online report, policy, recent packages,
// device info. Answers come from the StubServer's state.
package com.bradero.zgde.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.bradero.zgde.stub.StubServer.API;
import static com.bradero.zgde.stub.StubServer.map;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer s) {
        // the common config: the server's own settings, handed out to every key holder
        s.config.put("hotTime", 150);
        s.config.put("splashAdTimeOut", 5200);
        // under review the app runs its full chain: lock status, WeChat login, splash ad
        s.config.put("marketReview", true);
        s.config.put("onlineReport", true);
        s.config.put("androidAdConf", map("splash", 1001, "rewardVideo", 1002, "insert", 1003,
                "staticImage", 1004, "largeImage", 1005, "ttAppId", "tt-app", "gdtAppId", "gdt-app",
                "ksAppId", "ks-app"));
        s.config.put("agreements", new ArrayList<>());
        Map<String, Integer> reports = new ConcurrentHashMap<>();
        s.state.put("onlineReports", reports);
        Map<Long, List<Object>> packages = new ConcurrentHashMap<>();
        s.state.put("recentPackages", packages);
        Map<Long, Map<String, Object>> devices = new ConcurrentHashMap<>();
        s.state.put("deviceInfo", devices);

        // access key by device: the device's user (a new anonymous one the first time)
        s.post("/user/accessKey", r -> {
            String device = firstNonEmpty(r.param("deviceId"), r.param("androidId"), r.param("oaid"),
                    r.header("deviceId"), r.header("androidId"));
            // a device that sends no id can't be recognised again: it gets a new user each time
            StubServer.User u = device == null ? s.newUser() : s.usersByDevice.computeIfAbsent(device, d -> {
                StubServer.User nu = s.newUser();
                nu.deviceId = d;
                return nu;
            });
            return keyReply(s, u, s.issueKey(u));
        });

        // access key by WeChat auth code: the code names a WeChat account; its user is bound
        s.post("/user/wxLogin", r -> {
            String code = r.param("code");
            if (code == null || !code.startsWith("code-")) throw StubServer.Fail.business(1401, "invalid code");
            String wx = code.substring("code-".length());
            StubServer.User u = s.usersByWxCode.get(wx);
            if (u == null) {
                // the account of the key that asked, when there is one, else a fresh user
                String key = r.header("accessKey");
                u = key == null ? null : s.usersByKey.get(key);
                if (u == null) u = s.newUser();
                u.wxCode = wx;
                u.anonymous = false;
                u.nickname = "微信用户" + u.id;
                s.usersByWxCode.put(wx, u);
            }
            String key = s.issueKey(u);
            return userJson(u, key);
        });

        s.get("/user/info", r -> {
            StubServer.User u = r.user();
            return userJson(u, r.header("accessKey"));
        });

        s.get("/user/lock", r -> {
            StubServer.User u = r.user();
            return map("lockKey", "lock_" + u.id, "locked", u.locked);
        });

        s.post("/user/packages", r -> {
            StubServer.User u = r.user();
            Object list = r.json() == null ? null : s.gson.fromJson(r.json().get("packages"), List.class);
            packages.put(u.id, list == null ? new ArrayList<>() : (List<Object>) list);
            return map("count", packages.get(u.id).size());
        });

        s.post("/device/info", r -> {
            StubServer.User u = r.user();
            Map<String, Object> info = r.json() == null ? new ConcurrentHashMap<>() : s.gson.fromJson(r.json(), Map.class);
            devices.put(u.id, info);
            return map("saved", info.size());
        });

        s.get(API + "app/config", r -> {
            r.user();
            return s.config;
        });

        // the policy: the agreement versions the login page checks, from the config
        s.get(API + "app/policy", r -> map("agreements", s.config.get("agreements"),
                "protocolCompany", s.config.get("protocolCompany")));

        s.post(API + "app/online", r -> {
            StubServer.User u = r.user();
            int n = reports.merge(String.valueOf(u.id), 1, Integer::sum);
            return map("userId", u.id, "count", n);
        });

        // the web pages the agreement links open (static.example, web.example)
        String company = "protocolCompany";
        for (String[] page : new String[][]{
                {"/app/privacy/zgde/zgde-agreement.html", "用户协议"},
                {"/app/privacy/zgde/zgde-privacy.html", "隐私政策"},
                {"/thirdPage.html", "三方共享清单"}}) {
            s.get(page[0], r -> new StubServer.Raw("text/html; charset=utf-8",
                    "<html><head><meta charset=\"utf-8\"><title>" + page[1] + "</title></head><body><h3>"
                            + page[1] + "</h3><p>" + s.config.getOrDefault(company, "") + "</p></body></html>"));
        }

        // real-name status of the caller's device: shown to users the server has no adult record of
        s.post(API + "user/realName/show", r -> {
            StubServer.User u = keyUser(s, r);
            Boolean adult = u == null ? null : u.adult;
            return map("isShow", adult == null, "adultSymbol", adult,
                    "isChannelMatch", "test".equals(r.param("channel")));
        });
    }

    static StubServer.User keyUser(StubServer s, StubServer.Request r) {
        String key = r.header("accessKey");
        return key == null ? null : s.usersByKey.get(key);
    }

    static Object keyReply(StubServer s, StubServer.User u, String key) {
        return map("accessKey", key, "userId", u.id, "user", userJson(u, key));
    }

    static Map<String, Object> userJson(StubServer.User u, String key) {
        return map("id", u.id, "nickName", u.nickname, "photoUrl", u.avatar, "accessKey", key,
                "wxCode", u.wxCode == null ? "" : u.wxCode, "anonymousUser", u.anonymous);
    }

    private static String firstNonEmpty(String... v) {
        for (String s : v) if (s != null && !s.isEmpty()) return s;
        return null;
    }
}
