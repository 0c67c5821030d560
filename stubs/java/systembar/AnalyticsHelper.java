// Stand-in for the immersive system-bar library: hides the navigation bar through the window's
// system UI flags, with the call chain the app uses.
package systembar;

import android.app.Activity;
import android.view.View;

public class AnalyticsHelper {
    private final Activity activity;
    private BarHideFlag hideFlag = BarHideFlag.FLAG_SHOW_BAR;

    private AnalyticsHelper(Activity activity) {
        this.activity = activity;
    }

    public static AnalyticsHelper with(Activity activity) {
        return new AnalyticsHelper(activity);
    }

    public AnalyticsHelper prepare() {
        return this;
    }

    public AnalyticsHelper hideBar(BarHideFlag flag) {
        hideFlag = flag;
        return this;
    }

    public void commit() {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (hideFlag == BarHideFlag.FLAG_HIDE_NAVIGATION_BAR || hideFlag == BarHideFlag.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if (hideFlag == BarHideFlag.FLAG_HIDE_STATUS_BAR || hideFlag == BarHideFlag.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
    }
}
