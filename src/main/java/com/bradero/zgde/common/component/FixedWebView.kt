package com.bradero.zgde.common.component

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView the web layouts hold; the pages set its settings and clients themselves. */
open class FixedWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
