package com.bradero.zgde.business.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.helper.UrlHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The agreement popup's links open the web page - remote first, the local copy when it can't load. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Before
    fun setUp() = AppRun.reset()

    private fun openLink(splash: SplashActivity, index: Int): WebFragment {
        val text = splash.findViewById<TextView>(R.id.tv_desc)
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(3, links.size)
        AppRun.pass(1)
        links[index].onClick(text)
        AppRun.pass(0)
        return splash.currentFragment as WebFragment
    }

    @Test
    fun thirdPartyListFallsBackToTheLocalCopy() {
        val splash = AppRun.launch().get()
        val web = shadowOf(openLink(splash, 2).binding.webView)
        assertEquals(AppRun.server.baseUrl() + "thirdPage.html", web.lastLoadedUrl.substringBefore('?'))

        AppRun.pass(6)
        assertEquals(UrlHelper.localThirdUrl(), web.lastLoadedUrl)
    }

    @Test
    fun loadedRemotePageStaysAndCloseReturnsToTheAgreement() {
        val splash = AppRun.launch().get()
        val page = openLink(splash, 1)
        val web = shadowOf(page.binding.webView)
        page.binding.webView.webViewClient.onPageFinished(page.binding.webView, web.lastLoadedUrl)
        AppRun.pass(6)
        assertTrue(web.lastLoadedUrl.startsWith(AppRun.server.baseUrl() + "app/privacy/zgde/zgde-privacy.html"))

        page.binding.panel.ivClose.performClick()
        AppRun.pass(0)
        assertTrue(splash.currentFragment is PopupAgreement)
    }
}
