// Stand-in backend routes of the game host's native side: the risk report that
// SecurityAgent posts (sapi.example/sf/rk/cs). Answers come from the StubServer's state.
package com.bradero.zgde.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bradero.zgde.stub.StubServer.map;

final class BridgeRoutes {

    private BridgeRoutes() {
    }

    static void register(StubServer s) {
        List<Map<String, Object>> riskReports = new ArrayList<>();
        s.state.put("riskReports", riskReports);

        // a risk report of a scene (reward, withdrawal): kept per device; the answer counts the
        // reports the server holds for that device and that transaction type
        s.post("/sf/rk/cs", r -> {
            JsonObject body = r.json();
            if (body == null) throw StubServer.Fail.business(400, "no body");
            String did = str(body, "did");
            if (did == null || did.isEmpty()) throw StubServer.Fail.business(400, "no device id");
            int dtype = body.has("dtype") ? body.get("dtype").getAsInt() : 0;
            Map<String, Object> report = map(
                    "userId", str(body, "userId"),
                    "did", did,
                    "dtype", dtype,
                    "subDType", body.has("subDType") ? body.get("subDType").getAsInt() : -1,
                    "transId", str(body, "transId"),
                    // the app sends the system name under a blank key
                    "os", str(body, ""));
            int count = 0;
            synchronized (riskReports) {
                riskReports.add(report);
                for (Map<String, Object> m : riskReports) {
                    if (did.equals(m.get("did")) && Integer.valueOf(dtype).equals(m.get("dtype"))) count++;
                }
            }
            return map("did", did, "dtype", dtype, "count", count);
        });
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
