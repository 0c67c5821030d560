/*
 * Hosts a WebView that loads the "remoteUrl" argument behind a loading overlay and falls back to
 * the "localUrl" argument when the remote page fails or is slow. MarketWebViewClient and the
 * five-second timer started in onInit share pageLoaded and localUrl. Any finished page sets
 * pageLoaded and hides the overlay. A main-frame error loads localUrl, and the timer loads it too
 * if no page has finished by then. Links whose URL does not start with "http" go to other apps,
 * downloads open in an external browser, and a "title" argument sets the bar title and is reported
 * through HHit.appPageView.
 */
package com.bradero.zgde.business.market

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentMarketWebBinding
import com.bradero.zgde.helper.hit.HHit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketWebFragment : BaseFragment<FragmentMarketWebBinding>() {

    companion object

    var webClient: MarketWebViewClient? = null

    private fun initWebView(){
        binding.run {
            val webSettings = webView.settings
            // Lets an https page load http subresources instead of blocking them.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            //加载页面适屏
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true

            //  设置WebView属性，能够执行Javascript脚本
            webSettings.javaScriptEnabled = true

            //使用localStorage则必须打开
            webSettings.domStorageEnabled = true

            //缩放操作
            webSettings.setDisplayZoomControls(false)
            webSettings.builtInZoomControls = false
            webSettings.textZoom = 100

            webSettings.cacheMode = WebSettings.LOAD_DEFAULT

            //其他细节操作
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.setSupportZoom(true) //支持缩放
            webSettings.allowFileAccess = true
            webSettings.setSavePassword(false)

            // The page sees the default agent string followed by a space and this token.
            webSettings.userAgentString = webSettings.userAgentString + " " + "gank/1.1.3"

            //图片允许加载
            webSettings.loadsImagesAutomatically = true

            val client = MarketWebViewClient()
            webClient = client

            webView.webViewClient = client
            webView.webChromeClient = ChromeClient()

            // The WebView downloads nothing itself; only the URL is passed on to openInBrowser.
            webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                openInBrowser(url)
            }
        }
    }

    fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    class ChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

    }

    inner class MarketWebViewClient : WebViewClient() {

        override fun onLoadResource(webView: WebView?, url: String?) {
            super.onLoadResource(webView, url)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            // Set for any finished page, the local fallback included, which stops the timer in
            // onInit from loading again afterwards.
            pageLoaded = true
            hideLoading()
        }

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, url, favicon)
        }

        override fun onReceivedError(
            webView: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(webView, request, error)
            // Only a failed main-frame load falls back. Skipping when the failed URL already is
            // localUrl stops a failing local page from reloading itself without end.
            if (request?.isForMainFrame == true && request.url?.toString() != localUrl) {
                webView?.loadUrl(localUrl)
            }
        }

        override fun shouldInterceptRequest(
            webView: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(webView, request)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
            // A scheme such as tel: or intent: is opened by another app instead. Clearing
            // component and selector leaves the intent to be resolved by its data alone. Returning
            // true keeps the WebView from loading the URL even when no app takes it.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    var flag: Int = 0

    override fun click(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override val layoutId get() = R.layout.fragment_market_web

    private var pageLoaded = false

    private var localUrl = ""

    override fun onInit() {
        binding.run {
            // Missing arguments and a missing key both give 0.
            flag = arguments?.getInt("flag", 0) ?: 0

            val title = arguments?.getString("title")
            if (title != null) {
                actionBar.setTitle(title)
                HHit.appPageView(title)
            }

            // Settings and clients must be in place before the first loadUrl below, or that load
            // would run without them.
            initWebView()

            val localUrl = arguments?.getString("localUrl")
            if (localUrl != null) {
                // Stored before the remote load starts, so the error handler and the timer already
                // see it.
                this@MarketWebFragment.localUrl = localUrl
            }

            val remoteUrl = arguments?.getString("remoteUrl")
            if (remoteUrl != null) {
                webView.loadUrl(remoteUrl)
                showLoading()
                // fall back to the local page if the remote one has not finished loading in time
                lifecycleScope.launch {
                    // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed within the 5000 ms. The fallback load does not hide the overlay
                    // itself; the local page's onPageFinished does.
                    delay(5000)

                    if (!pageLoaded) {
                        webView.loadUrl(this@MarketWebFragment.localUrl)
                    }
                }
            }

            actionBar.setBackClickListener {
                onBackPressed()
            }
        }
    }


    private fun showLoading() {
        binding.run {
            loading.load.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        binding.run {
            // INVISIBLE hides the overlay but keeps its space in the layout.
            loading.load.visibility = View.INVISIBLE
        }
    }
}
