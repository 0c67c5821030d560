/*
 * Builds a three-group status page for an expandable list: permissions the host app holds,
 * permission switches stored in the tool's preferences, and the SDK's init state. onCreate fills
 * groups once, and onCreateView wraps that same list in a StatusListAdapter. Each row is a
 * ConfigGroup.PermissionItem holding a label and a boolean, so the page shows the state at
 * creation time; later changes appear only when the fragment is created again.
 */
package com.baidu.mobads.tools.adconfig;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.tools.R;
import com.baidu.mobads.tools.data.AdConfigStore;
import com.baidu.mobads.tools.data.SdkInfo;
import com.baidu.mobads.tools.data.ToolsPreferences;
import com.baidu.mobads.tools.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public final class StatusCheckFragment extends Fragment {

    private Context context;

    private ExpandableListView listView;


    /**
     * Filled in onCreate and handed to the adapter in onCreateView, so the fragment and the
     * adapter share one list.
     */
    private final List<ConfigGroup> groups = new ArrayList<>();

     @Override
     public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
     }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用权限
        if (context != null) {
            // Shadows the field and is used for the permission checks below.
            Context context = getContext();
            ArrayList<Pair<String, Boolean>> appPermissionsAll = new ArrayList<>();
            // Each pair holds a permission name and whether PermissionUtils reports it as granted
            // right now; list order is the order of the rows on screen.
            appPermissionsAll.add(new Pair<>(Manifest.permission.ACCESS_FINE_LOCATION, PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.INTERNET, PermissionUtils.hasPermission(context, Manifest.permission.INTERNET)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.ACCESS_NETWORK_STATE, PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.ACCESS_WIFI_STATE, PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.READ_PHONE_STATE, PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.ACCESS_COARSE_LOCATION, PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.ACCESS_FINE_LOCATION, PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.REQUEST_INSTALL_PACKAGES, PermissionUtils.hasPermission(context, Manifest.permission.REQUEST_INSTALL_PACKAGES)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.WAKE_LOCK, PermissionUtils.hasPermission(context, Manifest.permission.WAKE_LOCK)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.FOREGROUND_SERVICE, PermissionUtils.hasPermission(context, Manifest.permission.FOREGROUND_SERVICE)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.READ_EXTERNAL_STORAGE, PermissionUtils.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)));
            appPermissionsAll.add(new Pair<>(Manifest.permission.SYSTEM_ALERT_WINDOW, PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)));

            List<ConfigGroup.PermissionItem> appPermissions = new ArrayList<>();
            // Copies each pair into a PermissionItem, keeping the order.
            for (int i = 0, size = appPermissionsAll.size(); i < size; ++i) {
                appPermissions.add(new ConfigGroup.PermissionItem(appPermissionsAll.get(i).first, appPermissionsAll.get(i).second));
            }
            ConfigGroup configGroup = new ConfigGroup(getString(R.string.check_app_permmision), appPermissions);
            groups.add(configGroup);


            // sdk 权限
            getContext();

            ArrayList<Pair<String, Boolean>> sdkPermissionsAll = new ArrayList<>();
            ToolsPreferences preferences = AdConfigStore.getInstance().getPreferences();
            // These values come from stored preferences, not from the system, so a row here can
            // read true while the matching app-level row above reads false, or the reverse.
            sdkPermissionsAll.add(new Pair<>(Manifest.permission.ACCESS_FINE_LOCATION, preferences.data.getBoolean("permission_location")));
            sdkPermissionsAll.add(new Pair<>(Manifest.permission.WRITE_EXTERNAL_STORAGE, preferences.isExternalStorageAllowed()));
            // Uses the preference key itself as the row label.
            sdkPermissionsAll.add(new Pair<>("permission_app_list", preferences.data.getBoolean("permission_app_list")));
            sdkPermissionsAll.add(new Pair<>(Manifest.permission.READ_PHONE_STATE, preferences.data.getBoolean("permission_read_phone_state")));

            List<ConfigGroup.PermissionItem> sdkPermissions = new ArrayList<>();
            for (int i = 0, size = sdkPermissionsAll.size(); i < size; ++i) {
                sdkPermissions.add(new ConfigGroup.PermissionItem(sdkPermissionsAll.get(i).first, sdkPermissionsAll.get(i).second));
            }
            configGroup = new ConfigGroup(getString(R.string.check_sdk_permmision), sdkPermissions);
            groups.add(configGroup);

            SdkInfo sdkInfo = AdConfigStore.getInstance().getSdkInfo(this.context);
            List<ConfigGroup.PermissionItem> initSdk = new ArrayList<>();

            // Example: an SDK that has initialized but has an empty app sid shows true in the
            // first row and false in the second; TextUtils.isEmpty treats null the same as an
            // empty string.
            initSdk.add(new ConfigGroup.PermissionItem(getString(R.string.check_sdk_init_state), sdkInfo.initialized));
            initSdk.add(new ConfigGroup.PermissionItem(getString(R.string.info_appsid), !TextUtils.isEmpty(sdkInfo.getAppsId())));

            configGroup = new ConfigGroup(getString(R.string.check_sdk_init), initSdk);
            groups.add(configGroup);
        }


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_status_check, container, false);
        // When no view is inflated, listView stays unset here, and the check below skips attaching
        // the adapter.
        if (view != null) {
            listView = view.findViewById(R.id.listView);
        }
        //创建自定义listView适配器
        StatusListAdapter adapter = new StatusListAdapter(getActivity(), groups);
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
