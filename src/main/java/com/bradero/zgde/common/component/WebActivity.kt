/*
 * Shows the shared web layout as a full screen and passes it to WebFragment.show with no local
 * fallback, so only linkUrl is ever loaded. The close button finishes the activity, and back
 * presses step through the web history first.
 */
package com.bradero.zgde.common.component

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bradero.zgde.R
import com.bradero.zgde.databinding.WebLayoutBinding
import com.mivono.base.ui.NoBindActivity

/**
 * A web page as its own screen (online service, the game's openWebView); its bundle
 * ("bundleParams") names the title and linkUrl. Closing it finishes the screen.
 */
class WebActivity : NoBindActivity() {

    override val layoutId: Int get() = R.layout.__web_layout

    override var containerId: Int = 0

    private lateinit var binding: WebLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding and containerId are set before super.onCreate runs, so both exist by the
        // time the base class starts its own setup.
        binding = DataBindingUtil.setContentView(this, layoutId)
        containerId = binding.root.id
        super.onCreate(savedInstanceState)
    }

    override fun onInit() {
        // If the bundle is missing, the url and title are null: show then calls the fallback,
        // which does nothing because localUrl is null here, leaving a blank page with an empty
        // title.
        val params = intent.getBundleExtra(keyOfBundle)
        WebFragment.show(binding, lifecycleScope, params?.getString("linkUrl"), null,
            params?.getString("title")) { finish() }
    }

    /**
     * Back returns through visited pages and leaves the screen only from the first page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
