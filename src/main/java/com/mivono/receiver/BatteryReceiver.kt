/*
 * Keeps the battery state in companion fields that any code can read. register subscribes a single
 * receiver to the system battery broadcast and feeds the current sticky intent straight into
 * onReceive. onReceive then updates both values on every later broadcast.
 */
package com.mivono.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Keeps the last battery state the system broadcast: whether it is charging and the level in
 * percent. The broadcast is sticky, so register() fills both at once.
 */
class BatteryReceiver : BroadcastReceiver() {

    companion object {
        @JvmStatic
        var status: Boolean = false
            private set

        /**
         * Stays -1 until a broadcast arrives with a level and a positive scale.
         */
        @JvmStatic
        var battery: Int = -1
            private set

        private var registered: BatteryReceiver? = null

        fun register(context: Context) {
            // Repeat calls return at once, so only one receiver is ever registered.
            if (registered != null) return
            val receiver = BatteryReceiver()
            registered = receiver
            // The receiver is registered on the application context. The returned sticky intent
            // holds the current state, so both fields are filled without waiting for the next
            // broadcast.
            context.applicationContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                ?.let { receiver.onReceive(context, it) }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        val state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging; a missing status reads -1 and gives false.
        status = state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // The level is scaled to percent, so level 45 of scale 50 gives 90. Missing extras keep
        // the previous value.
        if (level >= 0 && scale > 0) battery = level * 100 / scale
    }
}
