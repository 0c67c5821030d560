package com.baidu.mobads.tools;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.tools.adconfig.DebugPagerAdapter;

/**
 * The ad SDK's debug tool: a pager with the info, status check, self check and ad config tabs.
 */
public class AdToolsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_main);
        ViewPager pager = findViewById(R.id.tools_pager);
        pager.setAdapter(new DebugPagerAdapter(this, getSupportFragmentManager()));
    }
}
