/*
 * Applies the created span's draw state to a fresh TextPaint and requires the paint to carry the
 * very Typeface passed in, by identity rather than equality.
 */
package app.typeface;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TypefaceSpanFactoryTest {

    @Test
    public void spanDrawsTextInTheGivenTypeface() {
        Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        TextPaint paint = new TextPaint();
        TypefaceSpanFactory.createTypefaceSpan(typeface).updateDrawState(paint);
        assertSame(typeface, paint.getTypeface());
    }
}
