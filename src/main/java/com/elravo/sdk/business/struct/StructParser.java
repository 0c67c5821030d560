/*
 * Contract for turning a StructRequest into parsed ad details, delivered through ParseCallback.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdSlotContext;

import java.util.List;

/**
 * 广告信息解析器
 */

public interface StructParser {

    /**
     * 广告信息解析
     */
    void parse(@NonNull AdSlotContext adSlotContext, @NonNull StructRequest structRequest, @NonNull ParseCallback parseCallback);

    /**
     * 解析结果回调
     */
    interface ParseCallback {

        /**
         * A null list means no result was produced.
         */
        void onParsed(@Nullable List<AdExtraInfo> adExtraInfoList);
    }
}
