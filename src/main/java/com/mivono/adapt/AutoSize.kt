/*
 * Rescales display metrics so that a design width of 375 units spans the whole screen width, while
 * keeping the user's font-size ratio. The first adapt call stores the original density,
 * scaledDensity and densityDpi in shared fields. It also registers a callback that re-reads
 * scaledDensity after configuration changes. adaptDensity rewrites both the application's and the
 * activity's metrics, whereas adaptActivityDensity rewrites only the activity's. The reset methods
 * write the stored values back and skip any field still at zero, so they only act after an adapt
 * call has recorded the originals.
 */
package com.mivono.adapt

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.util.DisplayMetrics

/**
 * 屏幕适配：按设计图宽度 [designWidth] 修改 density、scaledDensity 与 densityDpi。
 */
object AutoSize {
    /**
     * Divisor for the screen width: after adapting, one density unit equals widthPixels / 375
     * pixels, so 375 units fill the width.
     */
    const val designWidth = 375f
    const val designHeight = 667f
    const val designHeightPx = 1334f
    
    //记录原始值
    private var nonCompatDensity = 0f
    /**
     * All three stored originals use zero to mean "not recorded". The adapt methods test only
     * nonCompatDensity, while the reset methods test each field on its own.
     */
    private var nonCompatScaleDensity = 0f
    private var nonCompatDpi = 0
    
    /**
     * 首次调用时记录原始值，并按 [designWidth] 同时修改 application 与 activity 的显示参数。
     */
    fun adaptDensity(activity: Activity, application: Application) {
        val displayMetrics = application.resources.displayMetrics
        // A zero density means the originals are not yet recorded, so only the first call records
        // them; every call adapts.
        if (nonCompatDensity == 0f) {
            nonCompatDensity = displayMetrics.density
            nonCompatScaleDensity = displayMetrics.scaledDensity
            nonCompatDpi = displayMetrics.densityDpi
            // The callback is registered together with the first snapshot, so repeated adapt calls
            // do not stack listeners.
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        // Re-reads the application's current scaledDensity so that later adapt
                        // calls derive the font ratio from the new value.
                        nonCompatScaleDensity = application.resources.displayMetrics.scaledDensity
                    }
                }
                
                override fun onLowMemory() {
                }
            })
        }
        // Example: a screen 1080 pixels wide gives 1080 / 375 = 2.88 pixels per unit.
        val targetDensity = displayMetrics.widthPixels / designWidth
        // Keeps the original font-to-density ratio. With density 3.0 and scaledDensity 3.3, the
        // result is 3.3 / 3.0 * 2.88 = 3.168.
        val targetScaleDensity = nonCompatScaleDensity / nonCompatDensity * targetDensity
        // 160 dpi corresponds to density 1.0. Here 160 * 2.88 = 460.8, which is truncated to 460.
        val targetDpi = (160 * targetDensity).toInt()
        
        
        // The application's metrics are changed first, so values read through application
        // resources use the new scale.
        displayMetrics.density = targetDensity
        displayMetrics.scaledDensity = targetScaleDensity
        displayMetrics.densityDpi = targetDpi
        
        
        // The activity's resources expose their own DisplayMetrics, so the same three values are
        // written there as well.
        activity.resources.displayMetrics.density = targetDensity
        activity.resources.displayMetrics.scaledDensity = targetScaleDensity
        activity.resources.displayMetrics.densityDpi = targetDpi
    }
    
    /**
     * 相对于[adaptDensity],适配单个activity
     */
    fun adaptActivityDensity(activity: Activity, application: Application) {
        val displayMetrics = application.resources.displayMetrics
        // This shares the same recorded values as adaptDensity, so whichever one runs first
        // records them.
        if (nonCompatDensity == 0f) {
            nonCompatDensity = displayMetrics.density
            nonCompatScaleDensity = displayMetrics.scaledDensity
            nonCompatDpi = displayMetrics.densityDpi
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        nonCompatScaleDensity = application.resources.displayMetrics.scaledDensity
                    }
                }
                
                override fun onLowMemory() {
                }
            })
        }
        val targetDensity = displayMetrics.widthPixels / designWidth
        val targetScaleDensity = nonCompatScaleDensity / nonCompatDensity * targetDensity
        val targetDpi = (160 * targetDensity).toInt()
        // Only the activity is rescaled. The application's metrics keep whatever values they
        // already hold.
        activity.resources.displayMetrics.density = targetDensity
        activity.resources.displayMetrics.scaledDensity = targetScaleDensity
        activity.resources.displayMetrics.densityDpi = targetDpi
    }
    
    /**
     * 重置最初的值
     */
    fun resetDensity(activity: Activity, application: Application) {
        val displayMetrics = application.resources.displayMetrics
        // Each field is restored only if it was recorded, so calling this before any adapt call
        // changes nothing.
        if (nonCompatDensity != 0f) {
            displayMetrics.density = nonCompatDensity
            activity.resources.displayMetrics.density = nonCompatDensity
        }
        if (nonCompatScaleDensity != 0f) {
            displayMetrics.scaledDensity = nonCompatScaleDensity
            activity.resources.displayMetrics.scaledDensity = nonCompatScaleDensity
        }
        if (nonCompatDpi != 0) {
            displayMetrics.densityDpi = nonCompatDpi
            activity.resources.displayMetrics.densityDpi = nonCompatDpi
        }
    }
    
    /**
     * 重置最初的值
     */
    fun resetActivityDensity(activity: Activity) {
        // Restores only the activity's metrics and leaves the application's metrics as they are.
        if (nonCompatDensity != 0f) {
            activity.resources.displayMetrics.density = nonCompatDensity
        }
        if (nonCompatScaleDensity != 0f) {
            activity.resources.displayMetrics.scaledDensity = nonCompatScaleDensity
        }
        if (nonCompatDpi != 0) {
            activity.resources.displayMetrics.densityDpi = nonCompatDpi
        }
    }
}
