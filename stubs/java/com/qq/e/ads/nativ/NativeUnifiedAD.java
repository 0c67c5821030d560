/* Stand-in for the GDT (Tencent) ad SDK: native loader; loadData answers on the main thread with the
 * asked number of ads (at least one); an empty slot id answers onNoAD. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private static int requestCounter = 0;

    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        Handler main = new Handler(Looper.getMainLooper());
        if (posId == null || posId.isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(5004, "no ad")));
            return;
        }
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            requestCounter++;
            // Request ids are made up here, counting across all loaders in the process: gdt1,
            // gdt2, and so on.
            ads.add(new NativeUnifiedADData(posId, "gdt" + requestCounter));
        }
        main.post(() -> listener.onADLoaded(ads));
    }
}
