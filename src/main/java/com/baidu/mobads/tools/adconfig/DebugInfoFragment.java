/*
 * Shows a read-only page of device and SDK identifiers. It inflates the basic-info layout, takes
 * one SdkInfo snapshot from the AdConfigStore singleton using the Context saved in onAttach, and
 * copies that snapshot's fields into TextViews. For IMEI, OAID, app sid and SDK vid, an empty
 * string is shown as the info_null placeholder text. Any other value, including null, is passed to
 * setText unchanged. The view reads the store only while it is being built, so a rebuilt view gets
 * a fresh snapshot.
 */
package com.baidu.mobads.tools.adconfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.tools.R;
import com.baidu.mobads.tools.data.AdConfigStore;
import com.baidu.mobads.tools.data.SdkInfo;

public final class DebugInfoFragment extends Fragment {
    /**
     * Saved in onAttach and passed to getSdkInfo when the view is built; attach always comes
     * before view creation, so it is set by then.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_basic_info, container, false);
        if (view == null) {
            return null;
        }
        TextView modelView = view.findViewById(R.id.info_model);
        TextView sysidView = view.findViewById(R.id.info_sysid);
        TextView imeiView = view.findViewById(R.id.info_imei);
        TextView oaidView = view.findViewById(R.id.info_oaid);
        TextView appsid = view.findViewById(R.id.info_appsid);
        TextView packageNameView = view.findViewById(R.id.info_package_name);
        TextView sdkVidView = view.findViewById(R.id.info_sdk_vid);
        // A single snapshot feeds every field below, so all shown values come from the same call.
        SdkInfo sdkInfo = AdConfigStore.getInstance().getSdkInfo(context);
        // Example: getImei() returning "" shows info_null, while returning "123" shows 123; a null
        // IMEI skips the placeholder branch.
        if (sdkInfo.getImei() != null && sdkInfo.getImei().equals("")) {
            imeiView.setText(R.string.info_null);
        } else {
            imeiView.setText(sdkInfo.getImei());
        }
        // model, sysId and packageName get no empty check, so an empty value appears as a blank
        // field.
        modelView.setText(sdkInfo.model);
        sysidView.setText(sdkInfo.sysId);
        if (sdkInfo.getOaid() != null && sdkInfo.getOaid().equals("")) {
            oaidView.setText(R.string.info_null);
        } else {
            oaidView.setText(sdkInfo.getOaid());
        }

        if (sdkInfo.getAppsId() != null && sdkInfo.getAppsId().equals("")) {
            appsid.setText(R.string.info_null);
        } else {
            appsid.setText(sdkInfo.getAppsId());
        }

        packageNameView.setText(sdkInfo.packageName);
        if (sdkInfo.sdkVid != null && sdkInfo.sdkVid.equals("")) {
            sdkVidView.setText(R.string.info_null);
        } else {
            sdkVidView.setText(sdkInfo.sdkVid);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
