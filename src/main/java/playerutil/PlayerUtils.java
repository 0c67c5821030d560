/*
 * Static screen helpers for the player. They find the hosting activity, read screen size with or
 * without system bars, convert dp to px, and detect touches near the screen edge.
 */
package playerutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Screen helpers of the player.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /**
     * The activity behind a context, or null.
     */
    public static Activity getActivity(Context context) {
        // Unwraps base contexts until an Activity is found; a chain with none, such as an
        // application context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getScreenWidth(Context context, boolean isIncludeNav) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics cover the whole display including system bars, while plain metrics leave
        // out areas such as the navigation bar.
        if (isIncludeNav) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context, boolean isIncludeNav) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (isIncludeNav) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates, so 15 dp at density 2.625 is 39.375, which becomes 39 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Whether a touch starts within 40dp of the screen's edge, where the system's own gestures
     * (status bar, back) take it.
     */
    public static boolean isEdge(Context context, MotionEvent e) {
        // At density 2.75 this is 110 px, so on a 1080 px wide screen any x above 970 counts as
        // edge.
        int edge = dp2px(context, 40);
        // Raw coordinates are measured on the whole screen, so the bounds use the real size
        // including bars.
        return e.getRawX() < edge || e.getRawX() > getScreenWidth(context, true) - edge
                || e.getRawY() < edge || e.getRawY() > getScreenHeight(context, true) - edge;
    }
}
