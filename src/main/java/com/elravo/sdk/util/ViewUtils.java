/*
 * Hands back the LayoutInflater for a context via LayoutInflater.from.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.view.LayoutInflater;

public class ViewUtils {

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
