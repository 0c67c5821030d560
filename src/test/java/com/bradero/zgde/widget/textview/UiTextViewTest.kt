/*
 * Renders the custom text view and shape layout with Robolectric's native graphics so that output
 * pixels can be checked. render measures and lays out a view at an exact size and draws it into an
 * ARGB bitmap. attrs builds the AttributeSet through which each view gets its shape and text
 * options. textRows sorts text pixels by colour to locate the gradient and the stroke. Other tests
 * cover switching the stroke off, AutoSize density after a reset, and the recycle extension.
 */
package com.bradero.zgde.widget.textview

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import com.bradero.zgde.R
import com.mivono.adapt.AutoSize
import com.mivono.extension.view.recycle
import com.bradero.zgde.widget.textview.shapeview.ShapeConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiTextViewTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Values are given as strings, the way they would be written in layout XML, such as "12dp" or
     * "#00FF00".
     */
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun render(view: View, w: Int, h: Int): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        // A standalone view gets params matching the render size, while views already added to a
        // parent keep the params they were added with.
        if (view.layoutParams == null) view.layoutParams = ViewGroup.LayoutParams(w, h)
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun strokedGradientText() = UiTextView(context, attrs(
        R.attr.shape_solidColor to "#00FF00", R.attr.shape_radius to "12dp",
        R.attr.ui_textType to "1", R.attr.ui_textGradientEnabled to "true",
        R.attr.ui_textStartColor to "#FF0000", R.attr.ui_textEndColor to "#0000FF",
        R.attr.ui_textStrokeEnabled to "true", R.attr.ui_textStrokeColor to "#000000", R.attr.ui_textStrokeSize to "4dp",
    )).apply { textSize = 60f; text = "HOME" }

    /** Mean row of the text pixels of each kind: reddish, bluish, black (the stroke). */
    private fun textRows(bmp: Bitmap, x0: Int, y0: Int, x1: Int, y1: Int): Map<String, Double> {
        val rows = mutableMapOf<String, MutableList<Int>>()
        for (y in y0 until y1) for (x in x0 until x1) {
            val c = bmp.getPixel(x, y)
            val (r, g, b) = Triple(Color.red(c), Color.green(c), Color.blue(c))
            // Thresholds put each pixel into one kind or none, and the rest are skipped by
            // continue. Black also needs full alpha, so transparent pixels, whose channels read 0,
            // are not counted as stroke.
            val kind = when {
                r > 150 && g < 80 && b < 100 -> "red"
                b > 150 && g < 80 && r < 100 -> "blue"
                r < 40 && g < 40 && b < 40 && Color.alpha(c) == 255 -> "black"
                else -> continue
            }
            rows.getOrPut(kind) { mutableListOf() }.add(y)
        }
        // Maps each kind found to its average y, so a smaller value lies higher on screen. Kinds
        // with no pixels are absent from the map.
        return rows.mapValues { it.value.average() }
    }

    @Test
    fun drawsGradientStrokedTextOnShapeAndRoundedLayout() {
        val text = strokedGradientText()
        val layout = ShapeConstraintLayout(context, attrs(R.attr.shape_solidColor to "#FFFF00", R.attr.shape_radius to "30dp"))
        val screen = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The text takes rows 0 to 119 and the layout rows 120 to 269. The pixel checks rely
            // on this split: (299, 60) lies in the text's background and (150, 195) in the middle
            // of the layout.
            addView(text, LinearLayout.LayoutParams(300, 120))
            addView(layout, LinearLayout.LayoutParams(300, 150))
        }
        val bmp = render(screen, 300, 270)
        File("target").mkdirs()
        File("target/j33-views.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The text's rounded green background: cut corner, solid edge.
        assertEquals(0, Color.alpha(bmp.getPixel(0, 0)))
        assertEquals(Color.GREEN, bmp.getPixel(299, 60))
        // Gradient from red at the glyph tops to blue at their bottoms, outlined in black.
        val rows = textRows(bmp, 0, 0, 300, 120)
        assertTrue(rows.toString(), rows.keys.containsAll(listOf("red", "blue", "black")))
        assertTrue(rows.toString(), rows.getValue("red") < rows.getValue("blue"))
        // The layout: rounded corner left clear, yellow inside.
        assertEquals(0, Color.alpha(bmp.getPixel(1, 121)))
        assertEquals(Color.YELLOW, bmp.getPixel(150, 195))
    }

    @Test
    fun shapeIsAppliedForGradientOrStrokeAloneButNotWithoutShapeAttributes() {
        val gradient = ShapeConstraintLayout(context, attrs(
            R.attr.shape_solidGradientStartColor to "#FF0000", R.attr.shape_solidGradientEndColor to "#0000FF"))
        val bmp = render(gradient, 100, 100)
        // A start/end gradient with no other attribute fills from red at row 2 to blue at row 97.
        // A 3dp stroke alone colours column 1. With no shape attribute at all, no background
        // drawable is created.
        assertTrue(Color.red(bmp.getPixel(50, 2)) > 200 && Color.blue(bmp.getPixel(50, 97)) > 200)
        val stroke = ShapeConstraintLayout(context, attrs(R.attr.shape_strokeSize to "3dp", R.attr.shape_strokeColor to "#0000FF"))
        assertEquals(Color.BLUE, render(stroke, 100, 100).getPixel(1, 50))
        assertNull(ShapeConstraintLayout(context).background)
    }

    @Test
    fun turningTheStrokeOffRemovesIt() {
        val text = UiTextView(context, attrs(
            R.attr.ui_textStrokeEnabled to "true", R.attr.ui_textStrokeColor to "#000000", R.attr.ui_textStrokeSize to "4dp",
        )).apply { textSize = 60f; setTextColor(Color.RED); text = "HOME" }
        assertTrue(textRows(render(text, 300, 120), 0, 0, 300, 120).containsKey("black"))
        // The same view is rendered again after the change and must show no black pixels, so the
        // stroke is dropped without recreating the view.
        text.setStrokeEnble(false)
        assertTrue(!textRows(render(text, 300, 120), 0, 0, 300, 120).containsKey("black"))
    }

    @Test
    fun autoSizeAdaptsAgainAfterAReset() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The expected density is the screen width in pixels divided by the design width.
        // Adapting, resetting and adapting again must land on that same value.
        val designDensity = context.resources.displayMetrics.widthPixels / AutoSize.designWidth
        AutoSize.adaptActivityDensity(activity, context)
        AutoSize.resetActivityDensity(activity)
        AutoSize.adaptActivityDensity(activity, context)
        assertEquals(designDensity, activity.resources.displayMetrics.density, 0.001f)
    }

    @Test
    fun recycledImageAndBackgroundLeaveTheView() {
        val image = ImageView(context)
        image.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        image.background = BitmapDrawable(context.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // After recycle, both the image drawable and the background are gone. The final render
        // checks that drawing the emptied view does not throw.
        image.recycle()
        assertNull(image.drawable)
        assertNull(image.background)
        render(image, 4, 4)
    }
}
