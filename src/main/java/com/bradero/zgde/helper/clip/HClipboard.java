/*
 * Reads and writes the system clipboard through the application context and pulls an invite code
 * out of it. getInviteCode walks the items returned by getAll and accepts either a text that
 * starts with sign or one that contains sign2 followed by digits. Each failure becomes a null
 * return rather than an exception.
 */
package com.bradero.zgde.helper.clip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mivono.base.ui.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HClipboard {

    public static final String sign = "zgde://";
    public static final String sign2 = "邀请码";

    public static void copy(String content) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    public static String get() {
        try {
            ClipboardManager cm = (ClipboardManager) BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cm.getPrimaryClip();
            // Any failure, such as no clip or a first item without text, lands in the catch and
            // returns null.
            return clipData.getItemAt(0).getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static List<String> getAll() {
        try {
            ClipboardManager cm = (ClipboardManager) BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cm.getPrimaryClip();

            int itemCount = clipData.getItemCount();

            // An empty clip returns null, not an empty list. One item with null text throws inside
            // the loop, which also makes the whole result null.
            if (itemCount > 0) {
                List<String> result = new ArrayList<>(itemCount);

                for (int i = 0; i < itemCount; i++) {
                    result.add(clipData.getItemAt(i).getText().toString());
                }

                return result;
            }

        } catch (Exception ignored) {

        }
        return null;
    }

    /*
     * 有邀请码返回邀请码
     * 没有则返回null
     * */
    public static String getInviteCode() {
        try {
            List<String> items = getAll();
            if (items != null && items.size() > 0) {
                for (String item : items) {
                    if (item.startsWith(sign)) {
                        return item.substring(sign.length());
                    } else if (item.contains(sign2)) {
                        Pattern pattern = Pattern.compile(sign2 + "(\\d+)");
                        Matcher matcher = pattern.matcher(item);
                        if (matcher.find()) {
                            return matcher.group(1);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
