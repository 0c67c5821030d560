/* Stand-in for the Pangle (ByteDance) ad SDK: a feed ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Map;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, String codeId, Map<String, Object> extra) {
        super(context, codeId, extra);
    }
}
