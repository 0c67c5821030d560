/*
 * Sends messages from native code to the Unity side. A CallbackFunction holds a function name and
 * a payload and is serialized to JSON. callCocos posts that string to the UI thread of the current
 * Cocos activity, where UnitySendMessage delivers it to the "DeviceContainer" object's "JuheCall"
 * method.
 */
package com.unity3d.player.bridge;

import androidx.annotation.Keep;

import com.mivono.data_core.helper.GsonHelper;
import com.unity3d.player.AppActivityObserver;
import com.unity3d.player.UnityPlayer;

import app.util.TLogger;

public class NativeCallCocosBridge {

    private static final Object locker = new Object();

    private static final String TAG = "[NativeCallCocosBridge]";

    public static final String FAIL = "fail";

    public static final String SUCCESS = "success";

    @Keep
    public static class CallbackFunction{
        String function;
        Object params;

        public CallbackFunction() {
        }

        public CallbackFunction(String function) {
            this.function = function;
        }

        /**
         * params persists on the object, so a later call that sets only function or nothing reuses
         * this payload.
         */
        public void callback(Object params){
            this.params = params;
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callback(String params){
            this.params = params;
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        /**
         * This overwrites function for good, so later callbacks on the same object also report
         * "gameReload".
         */
        public void callGameReload(){
            this.function = "gameReload";
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callSuccess(){
            this.params = SUCCESS;
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callFail(){
            this.params = FAIL;
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }
    }

    private static final String COCOS_FILE_SUFFIX = "cc.NativeUtils.nativeCallbackJs";

    public static void callCocos(String info) {
        // With no Cocos activity registered, the message is dropped silently. The check is
        // repeated under the lock, but the lock only covers posting the runnable, not running it
        // on the UI thread.
        if (AppActivityObserver.INSTANCE.getCocosActivity() != null) {
            synchronized(locker) {
                if (AppActivityObserver.INSTANCE.getCocosActivity() != null) {
                    try {
                        AppActivityObserver.INSTANCE.getCocosActivity().runOnUiThread(() -> {
                            TLogger.INSTANCE.logWithTag(String.format("Native调用Cocos==>%s", info), TAG);
                            UnityPlayer.UnitySendMessage("DeviceContainer", "JuheCall", info);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

    }

}
