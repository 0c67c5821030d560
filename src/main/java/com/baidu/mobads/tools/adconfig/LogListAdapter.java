/*
 * Lists log file names for the self-check page and gives each row delete, upload, copy-path and
 * open actions. A row's full path is getStorageDir from SelfCheckFragment, plus bd_tools_log/,
 * plus the file name held in items. Delete and upload first pass through a ConfirmDialog, then
 * call SelfCheckFragment.deleteLogAt or uploadLog. Uploads are capped per day by a counter kept in
 * the ad_tools SharedPreferences together with the date of the last reset. items is public so the
 * owning fragment can clear or replace it before calling notifyDataSetChanged.
 */
package com.baidu.mobads.tools.adconfig;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baidu.mobads.tools.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LogListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Assigned only in getView, so the static counter helpers below can be used only after at
     * least one row has been built.
     */
    private SharedPreferences prefs;
    /**
     * SelfCheckFragment clears or replaces this list, and row deletion removes entries from it;
     * getCount and getItem read it directly.
     */
    public List<String> items;

    /**
     * Returns today in yyyy-MM-dd form using the device locale; it is the key that decides whether
     * the daily counter is stale.
     */
    private static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    public LogListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    // Upload count of the current day; the counter is reset when the stored date is not today
    public static int getUploadCountToday(LogListAdapter adapter) {
        // Example: the stored date is yesterday's, so isToday is false; the count is written as 0
        // with today's date, and 0 is returned. A missing date key never matches a date and resets
        // the same way.
        boolean isToday = getTodayDate().equals(adapter.prefs.getString("log_last_upload_date", ""));
        SharedPreferences prefs = adapter.prefs;
        if (!isToday) {
            prefs.edit().putInt("log_upload_count", 0).putString("log_last_upload_date", getTodayDate()).apply();
            return 0;
        }
        return prefs.getInt("log_upload_count", 0);
    }

    /**
     * Changes only the count and leaves the date alone, so it relies on getUploadCountToday having
     * reset the day first, as the upload dialog does.
     */
    public static void incrementUploadCount(LogListAdapter adapter) {
        int count = adapter.prefs.getInt("log_upload_count", 0);
        adapter.prefs.edit().putInt("log_upload_count", count + 1).apply();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row reuses the ViewHolder stored in its tag; a new row is inflated and its
        // views are looked up once.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.log_list_item, null);
            holder = new ViewHolder();
            holder.logName = view.findViewById(R.id.item_log_name);
            holder.deleteButton = view.findViewById(R.id.item_delete_btn);
            holder.uploadButton = view.findViewById(R.id.item_upload_btn);
            holder.copyButton = view.findViewById(R.id.item_copy);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        prefs = context.getSharedPreferences("ad_tools", Context.MODE_PRIVATE);
        // Final copy so the anonymous listeners can read the holder.
        final ViewHolder _holder = holder;
        final String dir = SelfCheckFragment.getStorageDir(this.context).getPath() + "/bd_tools_log/";
        // Example: for item app.log the path is <storage dir>/bd_tools_log/app.log, the same
        // folder SelfCheckFragment lists.
        final String fileLogPath = dir + (String)this.items.get(i);
        holder.logName.setText(this.items.get(i));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ConfirmDialog dialog = new ConfirmDialog(LogListAdapter.this.context);
                dialog.title = "提示";
                dialog.content = LogListAdapter.this.context.getResources().getString(R.string.log_dialog_message);
                dialog.confirmListener = new ConfirmDialog.ConfirmListener() {
                    public void onConfirm() {
                        // On success the entry at index i is removed from items and the list is
                        // redrawn; on failure items is left as is.
                        boolean state = SelfCheckFragment.deleteLogAt(dir, i);
                        if (state) {
                            LogListAdapter.this.items.remove(i);
                            LogListAdapter.this.notifyDataSetChanged();
                            Toast.makeText(LogListAdapter.this.context, "删除成功", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(LogListAdapter.this.context, "日志不存在，删除失败", Toast.LENGTH_LONG).show();
                        }
                    }
                };
                dialog.show();
            }
        });
        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ConfirmDialog dialog = new ConfirmDialog(LogListAdapter.this.context);
                dialog.title = "提示";
                dialog.content = "你确定要上传这条日志吗？";
                dialog.confirmListener = new ConfirmDialog.ConfirmListener() {
                    public void onConfirm() {
                        // Example: with 9 uploads today the check passes, the counter becomes 10
                        // and the upload starts; the next attempt sees 10 and only shows the limit
                        // toast. The counter rises before the upload runs, so a failed upload
                        // still counts.
                        int todayUploadCount = getUploadCountToday(LogListAdapter.this);
                        if (todayUploadCount < 10) {
                            incrementUploadCount(LogListAdapter.this);
                            // The name comes from the row's TextView, which getView filled from
                            // items; uploadLog does its work on a background thread.
                            SelfCheckFragment.uploadLog(LogListAdapter.this.context, _holder.logName.getText().toString());
                        } else {
                            Toast.makeText(LogListAdapter.this.context, "今日上传次数已用完", Toast.LENGTH_LONG).show();
                        }
                    }
                };
                dialog.show();
            }
        });
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Copies the absolute path as plain text, for use with adb pull, rather than the
                // file itself.
                ClipboardManager clipboardManager = (ClipboardManager)LogListAdapter.this.context.getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText("label", fileLogPath);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(LogListAdapter.this.context.getApplicationContext(), "文件路径已复制，可使用adb pull导出", Toast.LENGTH_SHORT).show();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    File logFile = new File(fileLogPath);
                    if (!logFile.exists()) {
                        logFile.mkdirs();
                    }
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under its configured roots; otherwise getUriForFile throws and the
                    // catch below logs it.
                    Uri uri = FileProvider.getUriForFile(LogListAdapter.this.context, "com.baidu.mobads.tools.fileprovider", logFile);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "*/*");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    LogListAdapter.this.context.startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * Holds the row's views in the row's tag so recycled rows skip findViewById.
     */
    public static final class ViewHolder {
        TextView logName;
        Button deleteButton;
        Button copyButton;
        Button uploadButton;
    }
}
