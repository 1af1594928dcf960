/*
 * Feeds JPush notifications to the app's receiver through JPushDelivery and follows them through
 * the message provider and ARouter. An arrival must mark a message unread. An open must start the
 * page named in the extras, with the message's id and type attached, and later mark it read.
 * PushRouterActivity is driven with good and bad payloads: a good one opens its page tagged as
 * from push, and a bad one closes with nothing started. Routing and read-marking finish off the
 * test thread, so the test polls for results with deadlines.
 */
package com.belberio.lib.message

import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushDelivery
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.login.view.activity.PasswordForgetActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.RouterHelper

/** A JPush notification is stored when it arrives, and a click opens the page its link names. */
@RunWith(RobolectricTestRunner::class)
class MixcMessageReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The jump_url is percent-encoded, and both tests that use this link expect it to open
     * PasswordForgetActivity.
     */
    private val link = "cpms://native_page?jump_url=%2Flogin%2Fgo%2Fpassword%2Fforget"

    /** ARouter keeps the first application it was given; each test's application gets it afresh. */
    @Before
    fun setUp() {
        // Clears ARouter's private static hasInit through reflection so the init below binds the
        // current application.
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        RouterHelper.init(app)
    }

    /**
     * Collects the provider's unread flow for this application into a list; one emission gives a
     * one-element list.
     */
    private fun unread(provider: IMixcMessageProvider) = runBlocking { provider.hasUnreadMessage(app, 0).toList() }

    /** ARouter runs its interceptors on its own executor and starts the page on the main thread after. */
    private fun nextStarted(waitMillis: Long = 3000): Intent? {
        val end = System.currentTimeMillis() + waitMillis
        do {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return null
    }

    @Test
    fun aTappedNotificationOpensItsPageAndMarksTheMessageRead() {
        val message = NotificationMessage().apply {
            msgId = "jp-1"
            notificationTitle = "工单提醒"
            notificationContent = "有新的工单"
            // The extras carry the message id and type that the opened page must receive, and the
            // link that names the page.
            notificationExtras = """{"msgId":"m-7","msgType":"2","bizActionUrl":"$link"}"""
        }
        JPushDelivery.notificationArrived(app, message)
        val provider = ARouter.getInstance().navigation(IMixcMessageProvider::class.java)
        // The arrival alone stores the message and flips the unread flag to true.
        assertEquals(listOf(true), unread(provider))

        JPushDelivery.notificationOpened(app, message)
        val opened = nextStarted()!!
        assertEquals(PasswordForgetActivity::class.java.name, opened.component?.className)
        // msgId and msgType come from the extras, not from the JPush msgId of jp-1.
        assertEquals("m-7", opened.getStringExtra("msgId"))
        assertEquals("2", opened.getStringExtra("msgType"))
        // The message is marked read after the page starts and off the test thread, so the flag is
        // polled for up to three seconds.
        val end = System.currentTimeMillis() + 3000
        while (unread(provider) != listOf(false) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(false), unread(provider))
    }

    @Test
    fun aNotificationWithoutExtrasIsStored() {
        JPushDelivery.notificationArrived(app, NotificationMessage().apply {
            msgId = "jp-2"
            notificationTitle = "系统通知"
            notificationContent = "今晚停电检修"
        })
        val provider = ARouter.getInstance().navigation(IMixcMessageProvider::class.java)
        // A notification with no extras is still stored, and its title comes back from the
        // provider's lookup.
        assertEquals(listOf("系统通知"), runBlocking { provider.findMessageById("").toList() })
    }

    @Test
    fun thePushRouterOpensThePayloadsPageAndClosesOnABadPayload() {
        // msgType is a number here, while the notification above used a string.
        val payload = """{"bizActionUrl":"$link","msgId":"m-8","msgType":3}"""
        val router = Robolectric.buildActivity(PushRouterActivity::class.java,
            Intent(app, PushRouterActivity::class.java).putExtra("payload", payload)).setup().get()
        val opened = nextStarted()!!
        assertEquals(PasswordForgetActivity::class.java.name, opened.component?.className)
        // Pages opened through this router get "from" set to push.
        assertEquals("push", opened.getStringExtra("from"))
        assertTrue(router.isFinishing)

        // An empty payload, one without bizActionUrl, and text that is not JSON each finish the
        // router. None of them starts a page within 300 ms.
        for (bad in listOf("", """{"msgId":"m-9"}""", "not json")) {
            val closed = Robolectric.buildActivity(PushRouterActivity::class.java,
                Intent(app, PushRouterActivity::class.java).putExtra("payload", bad)).setup().get()
            assertTrue(closed.isFinishing)
            assertNull(nextStarted(300))
        }
    }
}
