/*
 * Holds the global rule-engine on/off flag, read from the "common_rule_enable" config, where 1
 * means on and the default is 0. The constructor reads the flag and registers a config listener.
 * When the value changes, the listener notifies every EnableListener with the old and new values
 * and only then updates the stored flag. getInstance returns a lazily created singleton through a
 * holder class, although the constructor is also public.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.service.AdContextProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RuleEngineSwitch {

    private boolean isEnable;
    /**
     * A CopyOnWriteArrayList, so listeners may add or remove themselves while notifyListeners is
     * iterating.
     */
    private List<EnableListener> listeners;

    public interface EnableListener {
        void onEnableChanged(boolean oldEnable, boolean newEnable);
    }

    public static final class SingletonHolder {
        private static final RuleEngineSwitch INSTANCE = new RuleEngineSwitch();

        private SingletonHolder() {
        }

        public static RuleEngineSwitch get() {
            return INSTANCE;
        }
    }

    public static RuleEngineSwitch getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Needs AdContextProvider's context to be available, because it reads config and registers a
     * listener at construction time.
     */
    public RuleEngineSwitch() {
        listeners = new CopyOnWriteArrayList<>();
        isEnable = loadEnableFromConfig();
        AdContextProvider.getAdContext().getSdkConfig().registerConfigListener(new ServerConfig.ConfigChangeListener("common_rule_enable") {
            @Override
            public void onConfigChanged(String key, Object newValue) {
                if ("common_rule_enable".equals(key)) {
                    boolean newEnable = refreshEnable(RuleEngineSwitch.this);
                    if (readEnable(RuleEngineSwitch.this) != newEnable) {
                        // Listeners run before the field is updated, so a callback that calls
                        // isEnable() still sees the old value.
                        notifyEnableChanged(RuleEngineSwitch.this, readEnable(RuleEngineSwitch.this), newEnable);
                        // Updated only when the value really changed, so repeated notifications
                        // with the same value do not reach listeners.
                        setEnabled(RuleEngineSwitch.this, newEnable);
                    }
                }
            }
        });
    }

    public void removeListener(@NonNull EnableListener listener) {
        listeners.remove(listener);
    }

    public void addListener(@NonNull EnableListener listener) {
        // Duplicate registrations, as judged by equals, are ignored, so each listener is called at
        // most once per change.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    private boolean loadEnableFromConfig() {
        // Any value other than 1, including a missing key, which yields the default 0, means the
        // engine is off.
        int enableFromServer = AdContextProvider.getAdContext().getSdkConfig().getIntConfig("common_rule_enable", 0);
        return enableFromServer == 1;
    }

    private void notifyListeners(boolean oldEnable, boolean newEnable) {
        for (EnableListener listener : listeners) {
            listener.onEnableChanged(oldEnable, newEnable);
        }
    }

    public boolean isEnable() {
        return isEnable;
    }

    public static void notifyEnableChanged(RuleEngineSwitch ruleEngineSwitch, boolean curEnable, boolean newEnable) {
        ruleEngineSwitch.notifyListeners(curEnable, newEnable);
    }

    public static boolean readEnable(RuleEngineSwitch ruleEngineSwitch) {
        return ruleEngineSwitch.isEnable;
    }

    public static boolean refreshEnable(RuleEngineSwitch ruleEngineSwitch) {
        return ruleEngineSwitch.loadEnableFromConfig();
    }

    /**
     * Returns the value it assigned.
     */
    public static boolean setEnabled(RuleEngineSwitch ruleEngineSwitch, boolean newEnable) {
        return ruleEngineSwitch.isEnable = newEnable;
    }
}
