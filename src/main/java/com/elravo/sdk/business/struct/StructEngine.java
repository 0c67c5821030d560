/*
 * Contract for the DAI engine: canHandle gates whether a slot is parsed at all, and submit
 * delivers the parsed ad list, possibly null, through ResultCallback.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdSlotContext;

import java.util.List;

/**
 * DAI计算接口
 */
public interface StructEngine {

    /**
     * 是否能处理
     */
    boolean canHandle(@NonNull AdSlotContext adSlotContext);

    void submit(StructRequest structRequest, @NonNull ResultCallback resultCallback);

    /**
     * 广告信息计算结果回调
     */
    interface ResultCallback {

        /**
         * 计算结果回调
         */
        void onResult(@Nullable List<AdExtraInfo> adExtraInfoList);
    }
}
