/*
 * Starts the launcher activity through AppRun against its test server and, when asked, taps agree
 * and follows the app to whatever opens next. It then walks the window's view tree to print texts
 * and clickable ids, and renders the decor view into a PNG. AppRun.reset has to run first so the
 * server and the app's stored state start empty. The pass calls move the app's clock so that
 * posted and delayed work has run before the screen is read.
 */
package com.bradero.zgde

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the backend stand-in, launches
 * the app from its launcher under Robolectric, prints the screen's texts and clickable views, and
 * saves the screen to target/screen.png. With -Dstart.agree=true it taps agree and follows the app
 * to the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppRun.reset()
        println("stand-in server: " + AppRun.server.baseUrl())
        // A var because the agree path may replace it with the activity the splash starts.
        var screen: Activity = AppRun.launch().get()
        AppRun.pass(1)
        if (System.getProperty("start.agree") == "true") {
            AppRun.tap(screen, R.id.iv_agree)
            // Either outcome ends the wait: the splash shows its login fragment in place, or some
            // activity start is recorded. The limit is 15 s.
            AppRun.waitFor(15_000) {
                (screen as? com.bradero.zgde.business.splash.SplashActivity)?.currentFragment is
                        com.bradero.zgde.business.splash.LoginFragment || AppRun.startedActivity() != null
            }
            // A recorded start is built and set up from its own intent, so the printout and the
            // picture come from the new screen; without one, the splash stays.
            AppRun.startedActivity()?.let { next ->
                screen = org.robolectric.Robolectric.buildActivity(
                    Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            AppRun.pass(1)
        }
        println("screen: " + screen.javaClass.name)
        print(screen.window.decorView, 0)
        val root = screen.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero width or height when the decor
        // view was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved " + out.absolutePath)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Only ids whose top byte is 1..0x7f are looked up as resource names; for example,
        // 0x7f0a0123 ushr 24 is 0x7f. NO_ID (-1) gives 0xff and generated ids give 0, so both
        // print without a name.
        val id = if (view.id ushr 24 in 1..0x7f) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        val text = (view as? TextView)?.text?.toString().orEmpty()
        // A view is listed if it has text, or if it is clickable and named; the visibility check
        // has already dropped hidden views together with all their children.
        if (text.isNotEmpty() || (view.isClickable && id.isNotEmpty())) {
            // Indentation stops growing after 12 levels so deep trees stay readable.
            println("  ".repeat(depth.coerceAtMost(12)) + (if (view.isClickable) "[click] " else "") +
                    (if (id.isNotEmpty()) "#$id " else "") + text.replace('\n', ' '))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
