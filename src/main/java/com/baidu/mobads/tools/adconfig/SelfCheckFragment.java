/*
 * Runs the log tools tab. It lists files from the bd_tools_log folder under a storage root,
 * toggles log collection and debug mode in the AdConfigStore singleton, and provides static
 * helpers that LogListAdapter also calls. getStorageDir picks the root. listLogFiles, deleteLogAt
 * and deleteAllLogs each work on a fresh directory listing rather than on the adapter's list, so
 * the adapter's items are updated separately after each action. uploadLog sends one file to object
 * storage on a new thread and posts its result toasts through a main-looper Handler so they run on
 * the UI thread.
 */
package com.baidu.mobads.tools.adconfig;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.tools.R;
import com.baidu.mobads.tools.data.AdConfigStore;
import com.baidu.mobads.tools.data.SdkInfo;
import com.baidu.mobads.tools.utils.CipherUtils;
import com.baidu.mobads.tools.utils.PermissionUtils;
import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;

import java.io.File;
import java.util.ArrayList;

public final class SelfCheckFragment extends Fragment {

    private Context context;
    /**
     * Bound to the main Looper once per process; worker threads post UI work such as toasts
     * through it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * On API 29 and above the app-specific external files dir is used. At or below 28, the shared
     * external root is chosen only when media is mounted, WRITE_EXTERNAL_STORAGE is granted and
     * the stored preference allows it. Mounted storage without both of those gives the
     * app-specific dir, and unmounted storage gives the internal files dir. Any exception falls
     * back to the internal files dir.
     */
    public static File getStorageDir(Context context) {
        try {
            if (Build.VERSION.SDK_INT > 28) {
                return context.getExternalFilesDir(null);
            } else {
                boolean isExternalStorageAllowed = AdConfigStore.getInstance().getPreferences().isExternalStorageAllowed();
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && isExternalStorageAllowed) {
                        return Environment.getExternalStorageDirectory();
                    } else {
                        return context.getExternalFilesDir(null);
                    }
                } else {
                    return context.getFilesDir();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context.getFilesDir();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_self_check, container, false);
        if (view == null) {
            return null;
        }
        ListView logListView = view.findViewById(R.id.log_listview);
        // Concatenating a File uses its path string, so this matches the folder LogListAdapter
        // builds for each row.
        final String logDir = getStorageDir(context) + "/bd_tools_log/";
        ArrayList<String> logFiles = listLogFiles(logDir);
        // The adapter keeps this list object, which the handlers below clear or replace.
        final LogListAdapter adapter = new LogListAdapter(getActivity(), logFiles);
        logListView.setAdapter(adapter);
        Button deleteAllButton = view.findViewById(R.id.log_delete_all_btn);
        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ConfirmDialog dialog = new ConfirmDialog(SelfCheckFragment.this.context);
                dialog.title = "提示";
                dialog.content = SelfCheckFragment.this.context.getResources().getString(R.string.log_dialog_all_message);
                dialog.confirmListener = new ConfirmDialog.ConfirmListener() {

                    public void onConfirm() {
                        // On success the adapter list is cleared to match the now-empty folder; if
                        // any file fails to delete the helper returns false and the list stays
                        // unchanged.
                        boolean state = deleteAllLogs(logDir);
                        if (state) {
                            Toast.makeText(SelfCheckFragment.this.context, "删除成功", Toast.LENGTH_LONG).show();
                            adapter.items.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(SelfCheckFragment.this.context, "删除失败", Toast.LENGTH_LONG).show();
                        }
                    }
                };
                dialog.show();
            }
        });
        final Button button = view.findViewById(R.id.collect_log_btn);
        // The label follows the collecting flag kept in AdConfigStore, so it stays correct when
        // the view is rebuilt.
        button.setText(AdConfigStore.getInstance().isCollecting() ? R.string.log_collect_end : R.string.log_collect_begin);
        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Stopping collection relists the folder so the list shows whatever files are now
                // present; starting only flips the flag and the label.
                if (AdConfigStore.getInstance().isCollecting()) {
                    AdConfigStore.getInstance().setCollecting(false);
                    button.setText(R.string.log_collect_begin);
                    adapter.items = listLogFiles(logDir);
                    adapter.notifyDataSetChanged();
                } else {
                    AdConfigStore.getInstance().setCollecting(true);
                    button.setText(R.string.log_collect_end);
                }
            }
        });
        Switch aSwitch = view.findViewById(R.id.debug_switch);
        // The switch reads debug_mode under key 102 here and writes the new state back under the
        // same key on each change, so both places must change together.
        boolean debugMode = AdConfigStore.getInstance().getPrefs(102).getBoolean("debug_mode");
        aSwitch.setChecked(debugMode);
        aSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                AdConfigStore.getInstance().putValue(102, "debug_mode", checked);
            }
        });
        return view;
    }


    @NonNull
    public static ArrayList<String> listLogFiles(String logDir) {
        File logDirFile = new File(logDir);
        // listFiles returns null when the path is not a readable directory; that case yields an
        // empty list and the page shows no rows.
        File[] logFiles = logDirFile.listFiles();
        ArrayList logLists = new ArrayList();
        if (logFiles == null) {
            return logLists;
        }
        File[] logFile = logFiles;
        int initialCapacity = logFiles.length;

        for (int j = 0; j < initialCapacity; ++j) {
            File logFiless = logFile[j];
            logLists.add(logFiless.getName());
        }
        return logLists;
    }

    /**
     * Lists the folder again and deletes the entry at index. A null listing, an index outside
     * 0..length-1, or a failed delete each give false.
     */
    public static Boolean deleteLogAt(String logDir, int index) {
        File logDirFile = new File(logDir);
        File[] logFiles = logDirFile.listFiles();
        if (logFiles == null) {
            return false;
        }
        if (index < logFiles.length && index >= 0) {
            File logFile = logFiles[index];
            if (logFile != null) {
                return logFile.delete();
            }
        }
        return false;
    }

    /**
     * Returns true for an empty folder; stops at the first file that fails to delete, leaving any
     * later files in place.
     */
    public static Boolean deleteAllLogs(String logDir) {
        File logDirFile = new File(logDir);
        File[] logFiles = logDirFile.listFiles();
        if (logFiles == null) {
            return false;
        }
        File[] temp = logFiles;
        int initialCapacity = logFiles.length;

        for (int j = 0; j < initialCapacity; ++j) {
            File logFile = temp[j];
            if (logFile != null && !logFile.delete()) {
                return false;
            }
        }
        return true;
    }

    public static void uploadLog(final Context context, final String logName) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    BosClientConfiguration cf = new BosClientConfiguration();
                    cf.setEndpoint("https://bj.bcebos.com");
                    cf.setCredentials(new DefaultBceCredentials("YOUR_BOS_ACCESS_KEY_ID", CipherUtils.decrypt("7BKruY80bJHccPs2om+IWqA7hPjBJhJ+TltEIfWMLRLiBSeD3d69A1+gBoYUW8s0")));
                    BosClient client = new BosClient(cf);
                    // Rebuilds the same path the adapter uses from the storage root and the given
                    // file name.
                    String logPath = SelfCheckFragment.getStorageDir(context) + "/bd_tools_log/" + logName;
                    File file = new File(logPath);
                    SdkInfo sdkInfo = AdConfigStore.getInstance().getSdkInfo(context);
                    String timeStamp = System.currentTimeMillis() + "";
                    // Example: app sid A, OAID B and time 1700000000000 give A&B&1700000000000.txt
                    // under /sdk/tools/log/, so repeated uploads of one file get distinct names
                    // unless made in the same millisecond; a null field appears as the text null.
                    String fileName = sdkInfo.getAppsId() + "&" + sdkInfo.getOaid() + "&" + timeStamp + ".txt";
                    String putPath = "/sdk/tools/log/" + fileName;
                    // putObject runs on this worker thread; any Throwable, including classes
                    // missing at runtime, lands in the catch and shows the failure toast.
                    client.putObject("mobads-pre-config", putPath, file);
                    SelfCheckFragment.getMainHandler().post(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Throwable e) {
                    SelfCheckFragment.getMainHandler().post(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "上传失败，请检查是否接入了okhttp和okio的jar包", Toast.LENGTH_LONG).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
