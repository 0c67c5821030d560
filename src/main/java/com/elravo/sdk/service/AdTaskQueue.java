/*
 * Holds ad request tasks on a slot's pending list while the slot is paused and runs them in queue
 * order once it is not. runOrQueue enqueues and, for an unpaused slot, flushes the whole list,
 * first merging the slot's media option params into each task's "media_opt" request param.
 * resumeQueue unpauses the slot and flushes the list in a posted task, without that merge.
 */
package com.elravo.sdk.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.common.model.AdRequestInfo;
import com.elravo.sdk.stats.wa.StatsUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtils2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTaskQueue {

    /**
     * A null runnable only flushes what is already queued, and every queued entry is cast to
     * PendingTask. If the existing media_opt string is not valid JSON, the merge is skipped for
     * that task, but the task still runs.
     */
    public static void runOrQueue(@NonNull final AdSlotContext adSlotContext, @NonNull final AdRequestInfo adModel,
                                  @Nullable final Runnable runnable) {
        if (runnable != null) {
            adSlotContext.getPendingTasks().add(new PendingTask(adModel, runnable));
        }

        if (!adSlotContext.isPaused()) {
            for (Runnable task : adSlotContext.getPendingTasks()) {
                PendingTask pendingTask = (PendingTask) task;
                Map<String, String> twdValue = adSlotContext.getMediaOptParams();
                if (twdValue != null && !twdValue.isEmpty()) {
                    String optJson = pendingTask.getAdModel().getRequestParam("media_opt");
                    JSONObject params = null;
                    if (StringUtils2.isNotEmpty(optJson)) {
                        try {
                            params = new JSONObject(optJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        params = new JSONObject();
                    }

                    if (null != params) {
                        // The slot's map is merged into the task's JSON and the result replaces
                        // media_opt, so an empty param ends up holding just the slot's map.
                        StatsUtils.mergeJson(params, new JSONObject(twdValue));
                        pendingTask.getAdModel().putRequestParam("media_opt", params.toString());
                    }
                }
                pendingTask.run();
            }

            // Cleared after the loop so each task runs once; a paused slot keeps its tasks for
            // resumeQueue.
            adSlotContext.getPendingTasks().clear();
        }
    }

    /**
     * The paused flag is cleared at once, but the queued tasks run later, in queue order, in a
     * task posted via ThreadUtils2 type 4; the list is then cleared.
     */
    public static void resumeQueue(@NonNull final AdSlotContext adSlotContext) {
        adSlotContext.setPaused(false);
        ThreadUtils2.post(4, new Runnable() {
            @Override
            public void run() {
                for (Runnable runnable : adSlotContext.getPendingTasks()) {
                    runnable.run();
                }
                adSlotContext.getPendingTasks().clear();
            }
        });
    }

    /**
     * Pairs a request with its work so runOrQueue can edit the request params before running it.
     */
    public static class PendingTask implements Runnable {

        private Runnable task;
        private AdRequestInfo adModel;

        public PendingTask(@NonNull AdRequestInfo adModel, @NonNull Runnable task) {
            this.adModel = adModel;
            this.task = task;
        }

        public AdRequestInfo getAdModel() {
            return adModel;
        }

        @Override
        public void run() {
            task.run();
        }
    }
}
