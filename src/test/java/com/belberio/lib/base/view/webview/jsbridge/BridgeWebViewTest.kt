/*
 * Wraps a BridgeWebView around a plain activity and drives both bridge directions through the
 * shadow WebView. pageSends() calls the registered interface's send method by reflection, as the
 * page script does. lastMessageToPage() parses the argument of the last _handleMessageFromNative
 * script that was evaluated. flushStartupMessages() stands for the page having loaded its bridge
 * script; until then, nothing is evaluated in the page.
 */
package com.belberio.lib.base.view.webview.jsbridge

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The JS bridge's two directions, driven the way the page script drives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeWebViewTest {

    private lateinit var web: BridgeWebView

    @Before
    fun setUp() {
        // A new activity and bridge for each test.
        web = BridgeWebView(Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    private val inner get() = shadowOf(web.view as android.webkit.WebView)

    /** What the page script's send() does: a message through the CpmsBridge interface. */
    private fun pageSends(json: String) {
        val channel = inner.getJavascriptInterface(BridgeWebView.BRIDGE_NAME)
        // Reflection reaches send as the page would, without naming the interface's class.
        channel.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }.invoke(channel, json)
        // Runs what the bridge posted to the main looper, such as the handler and its answer.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message native handed to _handleMessageFromNative last. */
    private fun lastMessageToPage(): JSONObject {
        val script = inner.lastEvaluatedJavascript
        // The argument between the call's opening bracket and the last ");" is a quoted JSON
        // string.
        val quoted = script.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
        // Wrapping it as the value of "m" lets JSONObject unquote it; the unquoted text is then
        // parsed as the message.
        return JSONObject(JSONObject("{\"m\":$quoted}").getString("m"))
    }

    @Test
    fun aPageCallIsAnsweredAfterThePageHasLoaded() {
        web.registerHandler("echo") { data, answer -> answer.respond("got $data") }
        // data is a string holding JSON, and the handler gets it unchanged, as the answer shows.
        pageSends("""{"handlerName":"echo","data":"{\"a\":1}","callbackId":"cb_1"}""")
        // nothing reaches the page before its bridge script is loaded
        assertNull(inner.lastEvaluatedJavascript)
        web.flushStartupMessages()
        val answer = lastMessageToPage()
        assertEquals("cb_1", answer.getString("responseId"))
        assertEquals("got {\"a\":1}", answer.getString("responseData"))
    }

    @Test
    fun aCallToAnUnknownHandlerIsAnsweredWithNothing() {
        web.flushStartupMessages()
        pageSends("""{"handlerName":"nope","callbackId":"cb_2"}""")
        val answer = lastMessageToPage()
        assertEquals("cb_2", answer.getString("responseId"))
        // The response carries no data, which reads as JSON null.
        assertTrue(answer.isNull("responseData"))
    }

    @Test
    fun aNativeCallGetsThePagesAnswer() {
        web.flushStartupMessages()
        var answered: String? = null
        web.callHandler("keyboardDidShow", "{}") { answered = it }
        val call = lastMessageToPage()
        assertEquals("keyboardDidShow", call.getString("handlerName"))
        // Answering with the call's callbackId as responseId routes "ok" to the callback.
        pageSends(JSONObject().put("responseId", call.getString("callbackId")).put("responseData", "ok").toString())
        assertEquals("ok", answered)
    }
}
