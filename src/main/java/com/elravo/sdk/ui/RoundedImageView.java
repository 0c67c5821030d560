/*
 * Clips the view to a rounded rectangle through its outline. The provider builds the outline from
 * the current size and cornerRadius. setCornerRadius turns clipping on only for a positive radius
 * and asks for the outline to be rebuilt, so a new radius shows without a size change.
 */
package com.elravo.sdk.ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.elravo.common.Image;

/**
 * Image view clipped to rounded corners.
 */
public class RoundedImageView extends ImageView {

    private float cornerRadius;

    public RoundedImageView(Context context, Image image) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        setClipToOutline(radius > 0);
        invalidateOutline();
    }
}
