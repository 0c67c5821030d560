package com.bradero.zgde.common.component

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView for its web pages (web layout).
 */
class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
