// Stand-in for MMKV (a native key-value store): the members the app calls, kept in memory per store id
// and written to a file under the app's files folder after each change, so values survive a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final HashMap<String, Object> values;

    @SuppressWarnings("unchecked")
    private MMKV(String id) {
        file = new File(rootDir, id);
        HashMap<String, Object> read = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                read = (HashMap<String, Object>) in.readObject();
            } catch (Exception ignored) {
            }
        }
        values = read;
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        synchronized (stores) {
            stores.clear();
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        synchronized (stores) {
            MMKV kv = stores.get(id);
            if (kv == null) {
                kv = new MMKV(id);
                stores.put(id, kv);
            }
            return kv;
        }
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T def) {
        Object v = values.get(key);
        // The cast is checked only where a typed decode method unboxes or returns the value, so
        // reading a key with the wrong type (for example decodeInt on a key stored by encode(key,
        // "5")) throws ClassCastException here, while MMKV itself does not throw for a type
        // mismatch.
        return v == null ? def : (T) v;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return put(key, new ParcelBytes(bytes));
    }

    public boolean decodeBool(String key, boolean def) { return get(key, def); }
    public int decodeInt(String key, int def) { return get(key, def); }
    public long decodeLong(String key, long def) { return get(key, def); }
    public float decodeFloat(String key, float def) { return get(key, def); }
    public double decodeDouble(String key, double def) { return get(key, def); }
    public String decodeString(String key) { return get(key, null); }
    public String decodeString(String key, String def) { return get(key, def); }
    public byte[] decodeBytes(String key, byte[] def) { return get(key, def); }
    public Set<String> decodeStringSet(String key, Set<String> def) { return get(key, def); }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        return decodeParcelable(key, type, null);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type, T def) {
        ParcelBytes stored = get(key, null);
        if (stored == null) return def;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(stored.bytes, 0, stored.bytes.length);
        parcel.setDataPosition(0);
        T value = parcel.readParcelable(type.getClassLoader());
        parcel.recycle();
        return value == null ? def : value;
    }

    public void removeValueForKey(String key) { put(key, null); }

    public synchronized void clearAll() {
        values.clear();
        file.delete();
    }

    private static class ParcelBytes implements java.io.Serializable {
        final byte[] bytes;
        ParcelBytes(byte[] bytes) { this.bytes = bytes; }
    }
}
