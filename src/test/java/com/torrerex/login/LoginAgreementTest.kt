/*
 * Drives the account login page in Robolectric through the driver. With a phone and a password
 * typed, the next button stays disabled until the agreement box is ticked. The clickable spans of
 * the agreement text, ordered by their position, each open the web page on their own path. Each
 * web page is finished before the next span is clicked, so the following waitFor meets only the
 * page that click opened.
 */
package com.torrerex.login

import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import com.belberio.lib.common.view.webview.WebViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import res.Ids
import text.util.AgreementClickableSpan
import testing.AppDriver

/** The login page's agreement: no login before it is ticked; its two texts open in the web page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class LoginAgreementTest {

    @Test
    fun theLoginWaitsForTheTickAndTheAgreementsOpenUnderTheEnvironmentsH5Address() {
        val driver = AppDriver()
        val page = driver.startToLogin()
        page.findViewById<EditText>(Ids.etPhone).setText("zhangwei")
        page.findViewById<EditText>(Ids.etPassword).setText("Cpms@2024")
        // The phone and password alone must not enable the next button; the tick is the only thing
        // changed before the next check.
        assertFalse(page.findViewById<View>(Ids.btnNext).isEnabled)
        page.findViewById<CheckBox>(Ids.cbReadProtocol).isChecked = true
        assertTrue(page.findViewById<View>(Ids.btnNext).isEnabled)

        val protocol = page.findViewById<TextView>(R.id.tvProtocol)
        val text = protocol.text as Spanned
        // getSpans gives no order, so sorting by start offset makes index 0 the span that comes
        // first in the text, which is matched to the service path.
        val spans = text.getSpans(0, text.length, AgreementClickableSpan::class.java).sortedBy(text::getSpanStart)
        // The index pairs each path with the span at that place in the sorted list, so a third
        // span would go unchecked and a missing second span would throw.
        for ((i, path) in listOf("h5/service", "h5/privacy").withIndex()) {
            spans[i].onClick(protocol)
            val web = driver.waitFor(WebViewActivity::class.java)
            // Only the end of the URL is compared, so the check holds whatever base address the
            // environment supplies.
            assertTrue(web.intent.getStringExtra("web_url")!!.endsWith(path))
            web.finish()
        }
    }
}
