package app.jsbridge

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.draft.DraftManager
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.view.webview.FullscreenWebViewActivity
import com.belberio.lib.common.view.webview.WebViewActivity
import org.json.JSONObject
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

/** A web page opened in the app's web views calls the handlers WebViewRegisterHandler registers, and gets answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewRegisterHandlerTest {

    private lateinit var driver: AppDriver
    private var calls = 0

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
        DraftManager.saveIdList(arrayListOf())
    }

    private fun open(cls: Class<out android.app.Activity>): NestedScrollWebView {
        val intent = Intent(driver.app, cls).putExtra("web_url", driver.server.baseUrl + "h5/task.html").putExtra("title", "任务")
        val activity = driver.launch(cls, intent)
        fun find(v: View): NestedScrollWebView? = v as? NestedScrollWebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.also { it.flushStartupMessages() }
    }

    /** What the page's bridge script does for `callHandler(name, data)`; returns the answer's envelope. */
    private fun NestedScrollWebView.call(handler: String, data: String): JSONObject {
        val id = "cb_${++calls}"
        handleMessageFromPage(JSONObject().put("handlerName", handler).put("data", data).put("callbackId", id).toString())
        driver.idle()
        val script = shadowOf(view as android.webkit.WebView).lastEvaluatedJavascript
        val quoted = script.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
        val message = JSONObject(JSONObject("{\"m\":$quoted}").getString("m"))
        assertEquals(id, message.getString("responseId"))
        return JSONObject(message.getString("responseData"))
    }

    @Test
    fun aPageKeepsValuesInTheTaskCache() {
        val web = open(WebViewActivity::class.java)
        assertEquals(0, web.call("setCache", """{"module":"ObnoRex","key":"k1","value":"填写中"}""").getInt("code"))
        val answer = web.call("getCache", """{"module":"ObnoRex","key":"k1"}""")
        assertEquals(0, answer.getInt("code"))
        assertEquals("填写中", answer.getString("data"))
        // another module is refused
        assertEquals(2, web.call("setCache", """{"module":"other","key":"k1","value":"x"}""").getInt("code"))
    }

    @Test
    fun aSubmittedFormGoesIntoTheDraftsBox() {
        val web = open(FullscreenWebViewActivity::class.java)
        assertEquals(0, web.call("draftEntranceStatus", "{}").getInt("data"))
        val draft = """{"id":"t-9","title":"消防巡检","type":"submit_form_data","time":"10:00","timestamp":"1","desc":"一层","draftData":"{}"}"""
        assertEquals(0, web.call("submitFormData", draft).getInt("code"))
        assertEquals(listOf("t-9"), DraftManager.getIdList())
        assertEquals("消防巡检", DraftManager.loadDraft("t-9")!!.title)
        assertEquals(1, web.call("draftEntranceStatus", "{}").getInt("data"))
    }

    @Test
    fun uploadingAMissingFileIsAParameterError() {
        val web = open(WebViewActivity::class.java)
        val answer = web.call("uploadImage", """{"filePath":"/no/such/file.jpg"}""")
        assertEquals(2, answer.getInt("code"))
        assertTrue(answer.getString("msg").isNotEmpty())
    }
}
