/*
 * Shows a network image cropped to fill the view and, once a positive corner radius is set,
 * clipped to a rounded rectangle. The constructor starts a decode through SdkImgLoader, and its
 * callback puts the bitmap in the view. The outline provider reads cornerRadius each time the
 * outline is rebuilt, and setCornerRadius triggers that rebuild.
 */
package com.elravo.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.common.Image;
import com.elravo.sdk.common.glide.SdkImgLoader;

/**
 * Image view clipped to rounded corners, showing the image once it is fetched and decoded.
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
        SdkImgLoader.getInstance().decodeNetImage(image.getUrl(), new ImageDecodeListener() {
            @Override
            public void onImageDecoded(String url, @Nullable Bitmap bitmap) {
                setImageBitmap(bitmap);
            }
        });
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Clipping stays off for zero or negative radii, which includes the initial state because
        // cornerRadius starts at 0.
        setClipToOutline(radius > 0);
        invalidateOutline();
    }
}
