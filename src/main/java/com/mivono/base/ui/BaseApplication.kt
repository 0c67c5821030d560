/*
 * Installs crash handling when the application starts: onCreate publishes the instance and calls
 * install, which registers a CrashCallback with ForegroundTracker. The callback logs caught and
 * uncaught throwables and sends uncaught ones to ExceptionReporter. When the subclass's isDebug
 * returns true, it also shows toasts and, on safe mode, opens DebugSafeModeTipActivity. A
 * suspected black screen is handed to the default uncaught-exception handler that was captured
 * before registration.
 */
package com.mivono.base.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.meltezo.cockroach.R
import com.meltezo.cockroach.support.DebugSafeModeTipActivity
import crash.CrashCallback
import crash.ForegroundTracker
import safemode.BandageHeader
import safemode.ExceptionReporter

abstract class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication
    }

    fun install() {
        // Captured before ForegroundTracker.install runs, so onMayBeBlackScreen forwards to the
        // handler that was in place beforehand.
        val sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler()
        // A single toast is built up front and reused by onUncaughtExceptionHappened, which only
        // changes its text.
        val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
        if (isDebug()) {
            BandageHeader.init(this)
        }
        ForegroundTracker.install(this, object : CrashCallback {
            override fun onBandageExceptionHappened(throwable: Throwable) {
                throwable.printStackTrace()
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:<---", throwable)
            }

            override fun onEnterSafeMode() {
                if (isDebug()) {
                    val safe_mode_tips = R.string.safe_mode_tips
                    @SuppressLint("ShowToast") val toast = Toast.makeText(
                        applicationContext, this@BaseApplication.resources.getString(safe_mode_tips),
                        Toast.LENGTH_LONG
                    )
                    toast.show()
                    BandageHeader.notifySafeMode()
                    val intent = Intent(applicationContext, DebugSafeModeTipActivity::class.java)
                    // Needed because startActivity is called from the application context rather
                    // than from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }

            override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:$thread<---", throwable)
                ExceptionReporter.report(applicationContext, throwable)
                if (isDebug()) {
                    // The callback may run on any thread, so showing the toast is posted to the
                    // main looper.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        toast.setText(R.string.safe_mode_excep_tips)
                        toast.show()
                    }
                }
            }

            override fun onMayBeBlackScreen(e: Throwable) {
                val thread = Looper.getMainLooper().thread
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:$thread<---", e)
                sysExcepHandler.uncaughtException(thread, RuntimeException("black screen"))
            }
        })
    }

    abstract fun isDebug(): Boolean

    override fun onCreate() {
        super.onCreate()
        instance = this
        install()
    }
}
