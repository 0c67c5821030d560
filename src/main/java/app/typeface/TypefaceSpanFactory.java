/*
 * Wraps a given Typeface object in a new TypefaceSpan for styling text ranges.
 */
package app.typeface;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpanFactory {
    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
