/*
 * Builds a vertical, centered stack of an icon, a white text and a horizontal bar in code, with no
 * layout file. Callers update each part through the setters while a gesture runs.
 */
package com.meltezo.player.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The box in the middle of the player that shows what a gesture changes: an icon, a text and a
 * progress bar.
 */
public class CenterView extends LinearLayout {
    private final ImageView icon;
    private final TextView text;
    private final ProgressBar pro;

    public CenterView(Context context) {
        this(context, null);
    }

    public CenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        pro = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar works in plain percent, so setProPercent(40) fills 40 of 100.
        pro.setMax(100);
        addView(icon);
        addView(text);
        addView(pro);
        // These are FrameLayout params, so the box centers itself when a FrameLayout parent adds
        // it without params of its own.
        setLayoutParams(new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
        // The resource id is also kept as the view's tag, so the icon now shown can be read back
        // later.
        icon.setTag(resId);
    }

    public void setTextView(CharSequence content) {
        text.setText(content);
    }

    public CharSequence getText() {
        return text.getText();
    }

    public void setProVisibility(int visibility) {
        pro.setVisibility(visibility);
    }

    public void setProPercent(int percent) {
        // Setting a percent always shows the bar, even if setProVisibility hid it before.
        pro.setVisibility(VISIBLE);
        pro.setProgress(percent);
    }
}
