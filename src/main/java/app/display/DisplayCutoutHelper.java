/*
 * Copies a display cutout mode into the given WindowManager.LayoutParams unchanged; it takes
 * effect once those params are applied.
 */
package app.display;

import android.view.WindowManager;

public abstract class DisplayCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
