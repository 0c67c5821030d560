package com.meltezo.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * What the app lets the ad networks read (the members of Pangle's custom controller). By default
 * everything is allowed and the ids are left to the networks; the app overrides what it restricts
 * or supplies. The SDK hands it to the networks' start (Pangle takes it as its custom controller).
 */
public abstract class AdAuthCustomerController extends TTCustomController {
}
