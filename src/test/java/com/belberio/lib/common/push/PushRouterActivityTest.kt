/*
 * Checks that a tapped push opens the page its link names, through two entries. One is
 * PushRouterActivity started with a payload extra; the other is PushDelivery.notificationClicked
 * with a GTNotificationMessage. The payload is JSON whose bizActionUrl is a cpms native_page link.
 * CheckResultActivity must start with the link's detailUrl decoded, plus msgId, msgType and a from
 * extra of push. Because started drains Robolectric's record of started activities, each call
 * returns only intents not yet read.
 */
package com.belberio.lib.common.push

import android.app.Application
import android.content.Intent
import com.belberio.lib.common.view.CheckResultActivity
import com.igexin.sdk.PushDelivery
import com.igexin.sdk.message.GTNotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver

/** A tapped push notification opens the page its link names: through the router page (which closes) or GeTui's intent service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRouterActivityTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
    }

    /**
     * A null payload is allowed; the extra is then put as null.
     */
    private fun click(payload: String?): PushRouterActivity =
        driver.launch(PushRouterActivity::class.java, Intent(driver.app, PushRouterActivity::class.java).putExtra("payload", payload))

    /** The pages started since, by class name (the main screen first when it was not running). */
    private fun started(): List<Intent> = generateSequence { shadowOf(driver.app).nextStartedActivity }.toList()

    @Test
    fun aPushLinkOpensItsNativePage() {
        val link = "cpms://native_page?jump_url=%2Fcheck%2Fedit%2Fresult&detailUrl=https%3A%2F%2Fexample.com%2Fd7"
        val router = click("""{"bizActionUrl":"$link","msgId":"m-1","msgType":3}""")
        assertTrue(router.isFinishing)
        // last with a class filter skips the main screen, which may be recorded first.
        val page = started().last { it.component?.className == CheckResultActivity::class.java.name }
        assertEquals("https://example.com/d7", page.getStringExtra("detailUrl"))
        assertEquals("m-1", page.getStringExtra("msgId"))
        assertEquals("push", page.getStringExtra("from"))
    }

    @Test
    fun anEmptyPayloadOnlyClosesTheRouter() {
        // With no payload, the router still finishes and starts no result page.
        val router = click(null)
        assertTrue(router.isFinishing)
        assertTrue(started().none { it.component?.className == CheckResultActivity::class.java.name })
    }

    @Test
    fun aTappedGeTuiNotificationWithoutPayloadOpensNothing() {
        PushDelivery.notificationClicked(driver.app, GTNotificationMessage())
        driver.idle()
        assertTrue(started().none { it.component?.className == CheckResultActivity::class.java.name })
    }

    @Test
    fun aTappedGeTuiNotificationOpensThePageOfItsLink() {
        val link = "cpms://native_page?jump_url=%2Fcheck%2Fedit%2Fresult&detailUrl=https%3A%2F%2Fexample.com%2Fd8"
        val message = GTNotificationMessage().apply { payload = """{"bizActionUrl":"$link","msgId":"m-2","msgType":3}""" }
        PushDelivery.notificationClicked(driver.app, message)
        var page: Intent? = null
        // The GeTui path may start the page later, so the wait keeps polling. The elvis keeps an
        // intent found on an earlier poll, because started() consumes whatever it reads.
        driver.waitUntil(what = "the link's page") {
            page = started().lastOrNull { it.component?.className == CheckResultActivity::class.java.name } ?: page
            page != null
        }
        // msgType is a JSON number (3) in the payload but must arrive as the string extra "3".
        assertEquals(listOf("https://example.com/d8", "m-2", "3", "push"),
            listOf("detailUrl", "msgId", "msgType", "from").map { page!!.getStringExtra(it) })
    }
}
