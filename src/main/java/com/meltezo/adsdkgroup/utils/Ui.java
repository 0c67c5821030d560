/*
 * Reads screen size and density from the SDK context's default display, converts dp to pixels, and
 * toggles view visibility while tolerating null views. Every metric call builds a fresh
 * DisplayMetrics.
 */
package com.meltezo.adsdkgroup.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import ad.util.AdSdk;

public class Ui {
    /**
     * These four fields are read once, at class initialization. If the SDK has no context yet,
     * they stay 0 and are never refreshed.
     */
    public static float density = getScreenMetrics().density;//手机密度
    public static float densityDpi = getScreenMetrics().densityDpi;
    public static int screenHeight = getScreenHeight();
    public static int screenWidth = getScreenWidth();

    public Ui() {
    }

    /**
     * Without a context the dp value is returned unchanged. Otherwise it is scaled by density and
     * truncated, so 10 dp at density 2.75 gives 27 px.
     */
    public static int dipToPx(int dip) {
        return AdSdk.getInstance().getContext() == null ? dip : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dip, AdSdk.getInstance().getContext().getResources().getDisplayMetrics());
    }

    public static DisplayMetrics getScreenMetrics() {
        return getDisplayMetrics2(AdSdk.getInstance().getContext());
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // A null context leaves all metrics at 0, so the width and height getters return 0.
        if (context != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        }
        return dm;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = getDisplayMetrics2(AdSdk.getInstance().getContext());
        return dm.heightPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = getDisplayMetrics2(context);
        return dm.heightPixels;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = getDisplayMetrics2(AdSdk.getInstance().getContext());
        return dm.widthPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics2(context);
        return dm.widthPixels;
    }

    /**
     * Returns the same view so calls can be chained; a null view is passed back untouched.
     */
    public static View hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        return view;
    }

    public static View show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
