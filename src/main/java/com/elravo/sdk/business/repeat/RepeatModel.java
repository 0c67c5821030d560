/*
 * Tracks when one ad was shown. The constructor records the first display, addDisplayTime prunes
 * old times and then records another, and isExpired prunes and then reports whether any time
 * remains. All three public methods lock on the model, and getDisplayTimes returns a copy.
 */
package com.elravo.sdk.business.repeat;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One tracked ad (by its model key) and the times it was shown. Expired once no display time lies
 * within its frequency rule's interval; without a usable rule it is not tracked past the call.
 */
public class RepeatModel {

    private final String key;
    @Nullable
    private final RepeatAdManager.FrequencyRule rule;
    private final List<Long> displayTimes = new ArrayList<>();

    public RepeatModel(String key, @Nullable RepeatAdManager.FrequencyRule rule) {
        this.key = key;
        this.rule = rule;
        displayTimes.add(System.currentTimeMillis());
    }

    public String getKey() {
        return key;
    }

    public synchronized List<Long> getDisplayTimes() {
        return new ArrayList<>(displayTimes);
    }

    public synchronized void addDisplayTime() {
        removeOldTimes();
        displayTimes.add(System.currentTimeMillis());
    }

    public synchronized boolean isExpired() {
        if (rule == null || rule.intervalSeconds < 0 || rule.maxCount < 0) {
            return true;
        }
        removeOldTimes();
        return displayTimes.isEmpty();
    }

    private void removeOldTimes() {
        // With no usable interval nothing is pruned; isExpired already treats that case as
        // expired.
        if (rule == null || rule.intervalSeconds < 0) {
            return;
        }
        // For example, an interval of 60 seconds at a current time of 100 000 ms puts the cutoff
        // at 40 000 ms and drops the display times before it.
        long expireTime = System.currentTimeMillis() - rule.intervalSeconds * 1000;
        Iterator<Long> iterator = displayTimes.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() < expireTime) {
                iterator.remove();
            }
        }
    }
}
