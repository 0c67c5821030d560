/*
 * Supplies the four tabs of the debug pager. getItem builds a new fragment for each position, and
 * getPageTitle resolves the matching title from tabTitles using the Context given at construction.
 * Positions 0 to 3 map in order to basic info, status check, self check and ad config. The count,
 * the switch cases and the title array must keep the same length and order.
 */
package com.baidu.mobads.tools.adconfig;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidu.mobads.tools.R;

public final class DebugPagerAdapter extends FragmentPagerAdapter {
    /**
     * tab标题
     */
    @StringRes
    private static final int[] tabTitles = new int[]{R.string.tab_basic_info, R.string.tab_status_check, R.string.tab_self_check, R.string.tab_ad_config};

    private final Context context;

    public DebugPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }


    @Override
    public int getCount() {
        // Fixed to match the four cases in getItem and the four entries of tabTitles.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any other position falls through the empty default and returns null.
        switch (position){
            case 0:
                fragment =new DebugInfoFragment();
                break;
            case 1:
                fragment =new StatusCheckFragment();
                break;
            case 2:
                fragment =new SelfCheckFragment();
                break;
            case 3:
                fragment =new AdConfigFragment();
                break;
            default:
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabTitles[position]);
    }
}
