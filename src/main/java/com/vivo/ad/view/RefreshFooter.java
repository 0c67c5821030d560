/*
 * Builds each row in code as a padded vertical pair, a black title over a grey description. On
 * refresh it fills the pair from the holder's current Permission.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

/**
 * Row of the permission list: the permission's name over what it allows.
 */
public class RefreshFooter extends ViewHolder<Permission> {
    private TextView titleView;
    private TextView describeView;

    public RefreshFooter(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 8 dp to px, so at density 3 the padding is 24 px on every side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(14);
        describeView = new TextView(context);
        describeView.setTextColor(Color.GRAY);
        describeView.setTextSize(12);
        row.addView(titleView);
        row.addView(describeView);
        return row;
    }

    @Override
    public void refresh() {
        // refresh uses the views that createView made, so it must run after createView.
        Permission permission = getData();
        // A null permission clears both texts instead of keeping the previous row's.
        titleView.setText(permission == null ? "" : permission.getTitle());
        describeView.setText(permission == null ? "" : permission.getDescribe());
    }
}
