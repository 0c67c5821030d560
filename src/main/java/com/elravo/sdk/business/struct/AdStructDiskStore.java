/*
 * Singleton cache of parsed ad info keyed by asset id, held in an insertion-ordered map and
 * mirrored to one JSON file. The file is read lazily and once, on the first save or load. Each
 * save merges the new entries, trims the oldest and rewrites the whole file. Both public paths
 * lock on the store, and a load hands the listener a copy so it can be read outside the lock.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.FileUtils;
import com.elravo.sdk.util.StringUtils2;

import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parsed ad info kept on disk by asset id (filesDir/noah_ads/struct/structs), newest 200 kept.
 */
public class AdStructDiskStore {

    private static final String TAG = "dai-struct-service";
    private static final int MAX_COUNT = 200;
    private static final AdStructDiskStore INSTANCE = new AdStructDiskStore();

    private final LinkedHashMap<String, AdExtraInfo> structs = new LinkedHashMap<>();
    /**
     * Set before the read starts, so a missing, empty or unreadable file is not tried again.
     */
    private boolean loaded;

    public interface AdStructDiskListener {
        void onStructsLoaded(@Nullable Map<String, AdExtraInfo> structMap);
    }

    public static AdStructDiskStore getInstance() {
        return INSTANCE;
    }

    public synchronized void saveStructs(@NonNull List<AdExtraInfo> structList) {
        readIfNeeded();
        for (AdExtraInfo info : structList) {
            if (info != null && info.isValid() && StringUtils2.isNotEmpty(info.assetId)) {
                // Removing before putting moves a re-saved asset to the end. A plain put would
                // keep its old place, and it could be trimmed next.
                structs.remove(info.assetId);
                structs.put(info.assetId, info);
            }
        }
        Iterator<String> iterator = structs.keySet().iterator();
        // The oldest entries come first in iteration; for example, 203 entries lose the first
        // three.
        while (structs.size() > MAX_COUNT && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
        JSONObject content = new JSONObject();
        try {
            for (Map.Entry<String, AdExtraInfo> entry : structs.entrySet()) {
                content.put(entry.getKey(), entry.getValue().toJson());
            }
        } catch (Exception e) {
            RunLog.e(TAG, "save structs error", e);
            // A serialization failure leaves the previous file as it was.
            return;
        }
        File file = getFile();
        // Without an application context there is no file, and the merged entries stay only in
        // memory.
        if (file != null) {
            FileUtils.writeFile(file, content.toString());
        }
    }

    public void loadStructs(@NonNull AdStructDiskListener listener) {
        Map<String, AdExtraInfo> copy;
        synchronized (this) {
            readIfNeeded();
            copy = new LinkedHashMap<>(structs);
        }
        // Called outside the lock, with the copy, on the caller's thread.
        listener.onStructsLoaded(copy);
    }

    private void readIfNeeded() {
        if (loaded) {
            return;
        }
        loaded = true;
        File file = getFile();
        String content = file != null ? FileUtils.readFile(file.getPath()) : null;
        if (StringUtils2.isEmpty(content)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(content);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String assetId = keys.next();
                JSONObject item = json.optJSONObject(assetId);
                if (item != null) {
                    AdExtraInfo info = AdExtraInfo.fromJson(item);
                    info.assetId = assetId;
                    structs.put(assetId, info);
                }
            }
        } catch (Exception e) {
            RunLog.e(TAG, "load structs error", e);
        }
    }

    @Nullable
    private File getFile() {
        if (AdEngine.getApplicationContext() == null) {
            return null;
        }
        return new File(AdEngine.getApplicationContext().getFilesDir(), "noah_ads/struct/structs");
    }
}
