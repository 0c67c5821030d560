/* Stand-in for the Pangle (ByteDance) ad SDK: a draw (full-height video feed) ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Map;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, String codeId, Map<String, Object> extra) {
        super(context, codeId, extra);
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }
}
