/*
 * Sets up the shared web layout for either a popup fragment or WebActivity through the companion
 * show function. show loads the remote address and races it against a REMOTE_TIMEOUT coroutine. A
 * main-frame error, or the timeout passing without a finished page, switches to the local copy
 * once. The loaded and fellBack flags are shared by the web client and the coroutine, and both run
 * on the main thread.
 */
package com.bradero.zgde.common.component

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bradero.zgde.R
import com.bradero.zgde.databinding.WebLayoutBinding
import com.bradero.zgde.helper.RetrofitHelper
import com.bradero.zgde.helper.hit.HHit
import com.mivono.base.ui.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A web page in a popup (arguments: remoteUrl, localUrl, title). The remote address loads first;
 * the local copy takes its place when it fails or hasn't finished in time.
 */
class WebFragment : BaseFragment<WebLayoutBinding>() {

    override val layoutId: Int get() = R.layout.__web_layout

    override fun onInit() {
        val args = arguments
        show(binding, lifecycleScope, args?.getString("remoteUrl"), args?.getString("localUrl"),
            args?.getString("title")) { remove() }
    }

    override fun onDestroyView() {
        // Stops the current page load when the popup's view is destroyed.
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    companion object {
        /** How long the remote page may take before the local copy is shown. */
        const val REMOTE_TIMEOUT = 5000L

        /**
         * Loads [remoteUrl] (pointed at the server setting) into the binding's web view, falling back to
         * [localUrl]; the close button calls [close].
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun show(
            binding: WebLayoutBinding,
            scope: LifecycleCoroutineScope,
            remoteUrl: String?,
            localUrl: String?,
            title: String?,
            close: () -> Unit
        ) {
            binding.panel.tvTitle.text = title ?: ""
            title?.let { HHit.appPageView(it) }
            binding.panel.ivClose.setOnClickListener { close() }
            val webView = binding.webView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.allowFileAccess = true
            var loaded = false
            var fellBack = false
            // Runs at most once: fellBack blocks a second switch when both an error and the
            // timeout fire. A null or empty localUrl makes it a no-op, leaving whatever the view
            // already shows.
            val fallback = {
                if (!fellBack && !localUrl.isNullOrEmpty()) {
                    fellBack = true
                    webView.loadUrl(localUrl)
                }
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Any finished page counts, including an error page or the local copy, and
                    // this keeps the timeout check from falling back.
                    loaded = true
                    binding.loading.load.visibility = View.INVISIBLE
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // A null request also counts as the main frame, because null != false is true;
                    // only errors of subresources such as images are ignored.
                    if (request?.isForMainFrame != false) fallback()
                }
            }
            if (remoteUrl.isNullOrEmpty()) {
                fallback()
                return
            }
            binding.loading.load.visibility = View.VISIBLE
            // Only the remote address goes through pointed; localUrl is loaded unchanged.
            webView.loadUrl(RetrofitHelper.pointed(remoteUrl))
            scope.launch {
                // Example: a remote page that finishes after 3 s sets loaded, and the check at
                // 5000 ms does nothing. A page still loading at 5 s is replaced by the local copy,
                // and the spinner is hidden.
                delay(REMOTE_TIMEOUT)
                if (!loaded) {
                    fallback()
                    binding.loading.load.visibility = View.INVISIBLE
                }
            }
        }
    }
}
