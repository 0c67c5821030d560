/*
 * Routes calls from the game engine side to EventHandler, using the current Cocos activity from
 * AppActivityObserver. Each entry point turns a JSON string or a URL query into a Map. It then
 * takes one of two paths: the synchronous one, which returns a string, or the async one. The async
 * path may carry a CallbackFunction named after the called function, so the reply can be sent back
 * through NativeCallCocosBridge. Every entry point catches its own exceptions instead of letting
 * them reach the caller.
 */
package com.unity3d.player.bridge;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.mivono.data_core.helper.GsonHelper;
import com.mivono.utils.ThreadUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.AppActivityObserver;

import java.util.HashMap;
import java.util.Map;

import app.util.TLogger;

public class CocosCallNativeBridge {

    private static final String TAG = "[CocosCallNativeBridge]";

    public static String callNative(String function, String params) {
        try {
            TLogger.INSTANCE.logWithTag(String.format("Unity3d调用Native==>callNative: function=%s,params=%s", function, params), TAG);
            // A null params string becomes a null map instead of being parsed. Any parse or
            // handler exception goes to the catch below, is reported to Bugly, and the caller gets
            // "".
            Map map = params == null ? null : GsonHelper.INSTANCE.toEntity(params, Map.class);
            return handleEvent(function, map);
        } catch (final Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e, ThreadUtils.buglyThread);
            return "";
        }
    }

    public static void callNativeAsync(String function, @Nullable String params) {
        try {
            TLogger.INSTANCE.logWithTag(String.format("Cocos调用Native==>callNativeAsync: function=%s,params=%s", function, params), TAG);
            Map map = params == null ? null : GsonHelper.INSTANCE.toEntity(params, Map.class);
            // No callback is passed, so the async handler has no object to reply through.
            handleEventAsync(function, map, null);
        } catch (final Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e, ThreadUtils.buglyThread);
        }
    }

    public static void callNativeWithCallbackAsync(String function, @Nullable String params) {
        try {
            TLogger.INSTANCE.logWithTag(String.format("Unity调用Native==>callNativeWithCallbackAsync: function=%s,params=%s", function, params), TAG);
            Map map = params == null ? null : GsonHelper.INSTANCE.toEntity(params, Map.class);
            // The callback carries the same function name, so the game can match the reply to its
            // request.
            handleEventAsync(function, map, new NativeCallCocosBridge.CallbackFunction(function));
        } catch (final Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e, ThreadUtils.buglyThread);
        }
    }

    public static void callWithUrlParams(String url) {
        try {
            // The whole URL is decoded before it is split, so a decoded "&" or "=" inside a value
            // acts as a separator. For "showAd?id=5&type=video" the function is "showAd" and
            // params become {id="5", type="video"}, all as strings.
            String decode = Uri.decode(url);
            // With no "?" this is -1, so substring throws and the catch swallows the call without
            // reporting it.
            int i = decode.indexOf("?");
            String funNameStr = decode.substring(0, i);
            String paramStr = decode.substring(i + 1);
            Map<String, Object> params = new HashMap<>();
            String[] param = paramStr.split("&");
            for (String p : param) {
                String[] split = p.split("=");
                // A pair without "=" makes split[1] throw, which drops the whole call. A repeated
                // key keeps its last value.
                params.put(split[0], split[1]);
            }
            handleEventAsync(funNameStr, params, new NativeCallCocosBridge.CallbackFunction(funNameStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static String handleEvent(String function, @Nullable Map<String, Object> params) {
        return EventHandler.INSTANCE.onHandleImmediately(AppActivityObserver.INSTANCE.getCocosActivity(), function, params);
    }


    private static void handleEventAsync(String function, @Nullable Map<String, Object> params, @Nullable NativeCallCocosBridge.CallbackFunction callbackFunction) {
        Log.d("unityHasCallAdSdk","unitCall unityHasCallAdSdk:"+function);
        EventHandler.INSTANCE.onHandle(AppActivityObserver.INSTANCE.getCocosActivity(), function, params, callbackFunction);
    }

}
