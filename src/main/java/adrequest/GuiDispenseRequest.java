/*
 * Mutable holder that is filled through setters and turned into a JSON object for the dispense
 * report.
 */
package adrequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and user identity sent with the ad SDK's dispense request.
 */
public class GuiDispenseRequest {
    private String androidId;
    private String ip;
    private String oaid;
    /**
     * osType is an int, so it always appears in the JSON, as 0 when unset.
     */
    private int osType;
    private String os;
    private String product;
    private String userId;
    private String activeChannel;

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActiveChannel(String activeChannel) {
        this.activeChannel = activeChannel;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null, so unset string fields are left out rather
            // than sent as null.
            json.put("androidId", androidId).put("ip", ip).put("oaid", oaid).put("osType", osType)
                    .put("os", os).put("product", product).put("userId", userId)
                    .put("activeChannel", activeChannel);
        } catch (JSONException ignored) {
        }
        // put throws only for a null key or a non-finite number, and neither is possible here, so
        // the catch is not reached.
        return json;
    }
}
