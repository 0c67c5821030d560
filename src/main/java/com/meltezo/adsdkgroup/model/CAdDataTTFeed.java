/*
 * Uses the self-rendered TTNativeAd behaviour unchanged for a Pangle feed ad, adding no members of
 * its own.
 */
package com.meltezo.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Pangle feed ad, self-rendered.
 */
public class CAdDataTTFeed extends CAdDataTTAdNative {
    public CAdDataTTFeed(TTFeedAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }
}
