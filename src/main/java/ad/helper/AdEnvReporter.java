/*
 * Fills a GuiDispenseRequest from the SDK's stored user property: android id, IP, oaid, product,
 * user id as text and active channel. It fixes OS type 0 and "android", then passes the request
 * and the caller's callback to the SDK's requestGuiDispense.
 */
package ad.helper;

import com.meltezo.adsdkgroup.hit.UserProperty;

import adrequest.GuiDispenseRequest;

import adcallback.AdCallback;
import ad.util.AdSdk;

public abstract class AdEnvReporter {
    public static void sendEnvReport(AdCallback adCallback) {
        AdSdk adSdkManager = AdSdk.getInstance();
        UserProperty property = AdSdk.getInstance().getUserProperty();
        GuiDispenseRequest guiDispenseRequest = new GuiDispenseRequest();
        guiDispenseRequest.setAndroidId(property.getAndroidId());
        guiDispenseRequest.setIp(property.getIp());
        guiDispenseRequest.setOaid(property.getOaid());
        guiDispenseRequest.setOsType(0);
        guiDispenseRequest.setOs("android");
        guiDispenseRequest.setProduct(property.getProduct());
        guiDispenseRequest.setUserId("" + property.getUserid());
        guiDispenseRequest.setActiveChannel(property.getActiveChannel());
        adSdkManager.requestGuiDispense(guiDispenseRequest, adCallback);
    }
}
