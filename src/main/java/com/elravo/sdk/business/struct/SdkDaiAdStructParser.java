/*
 * Parser that forwards a StructRequest to the struct engine held by DaiManager and relays its
 * result list to the parse callback.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.dai.DaiManager;
import com.elravo.sdk.business.engine.AdSlotContext;

import java.util.List;

public class SdkDaiAdStructParser implements StructParser {

    private static final String TAG = "SdkDaiAdStructParser";

    @Override
    public void parse(@NonNull AdSlotContext adSlotContext, @NonNull StructRequest structRequest, @NonNull ParseCallback parseCallback) {
        // The engine is looked up on every call; if none is registered the callback gets null
        // synchronously instead of waiting.
        StructEngine computer = DaiManager.getInstance().getStructEngine();
        if (computer == null) {
            RunLog.i(TAG, "dynamic submit ads but computer is null");
            parseCallback.onParsed(null);
            return;
        }

        computer.submit(structRequest, new StructEngine.ResultCallback() {
            @Override
            public void onResult(@Nullable List<AdExtraInfo> adExtraInfoList) {
                parseCallback.onParsed(adExtraInfoList);
            }
        });
    }
}
