/*
 * Drives the web view's bridge handlers under Robolectric by standing in for the page's script.
 * open routes to a web view activity and finds its NestedScrollWebView. send hands that view a
 * JSON message carrying a fresh callback id, then idles the main looper. answer reads the reply
 * back from the last JavaScript the shadowed WebView evaluated and checks that it belongs to that
 * id. answerLater polls answer for replies that come from background jobs, and started takes the
 * next activity the application launched. setUp must run before open, because open navigates by
 * route and the drafts test expects an empty draft list.
 */
package app.jsbridge

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.webkit.MimeTypeMap
import app.core.ImageLoader
import app.core.PermissionFactory
import app.draft.DraftManager
import app.init2.ThirdPartySdkModule
import com.belberio.cpms.module_device.util.PDFViewerActivity
import com.belberio.lib.common.view.picker.CameraPictureActivity
import com.belberio.lib.common.view.picker.PictureViewerActivity
import com.google.gson.JsonObject
import com.torrerex.flutter.SingleFlutterActivity
import com.torrerex.shop.summary.SummaryListActivity
import com.torrerex.tenant.users.select.PrinoRaUserActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import store.ResultStore
import testing.SignedIn
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import oss.OssClient
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import com.belberio.cpms.workbench.view.CreateWorkOrderPublicAreaActivity
import com.belberio.lib.common.view.CheckResultActivity
import com.torrerex.login.view.activity.PasswordForgetActivity
import form2.CreateWorkOrder
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.view.webview.FullscreenWebViewActivity
import com.belberio.lib.common.view.webview.WebViewActivity
import com.torrerex.shop.search.ShopSelectListActivity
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import app.resource.ResIds
import router.RouterHelper
import testing.AppDriver

/** A web page opened in the app's web views calls the handlers WebViewRegisterHandler registers, and gets answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewRegisterHandlerTest {

    /**
     * Created anew in setUp; the tests use it for the stub server, waiting, tapping and reading
     * texts on screen.
     */
    private lateinit var driver: AppDriver
    /**
     * Counts the sends of one test, so the ids run cb_1, cb_2, and so on, and answer can tell one
     * call's reply from another's.
     */
    private var calls = 0

    @Before
    fun setUp() {
        driver = AppDriver()
        // The router must be initialised before open can navigate by route.
        RouterHelper.init(RuntimeEnvironment.getApplication())
        // Starts from no drafts: the drafts test expects draftEntranceStatus to be 0 before it
        // submits, and exactly one id afterwards.
        DraftManager.saveIdList(arrayListOf())
    }

    /** Opens the web page through its route, as the app's links do; its bridge is loaded. */
    private fun open(route: String, page: Class<out android.app.Activity> = WebViewActivity::class.java): NestedScrollWebView {
        // The page is the stub server's h5/task.html, passed as the web_url extra; navigation()
        // starts whichever activity the route names.
        RouterHelper.getInstance().build(route).withString("web_url", driver.server.baseUrl + "h5/task.html").withString("title", "任务").navigation()
        // The route and the expected class must agree, which is why the fullscreen test passes
        // FullscreenWebViewActivity.
        val activity = driver.waitFor(page)
        // Depth-first search from the decor view that returns the first NestedScrollWebView it
        // meets, or null when the tree has none.
        fun find(v: View): NestedScrollWebView? = v as? NestedScrollWebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test at once if the page holds no bridge view; flushStartupMessages
        // runs on the view before any test message is sent.
        return find(activity.window.decorView)!!.also { it.flushStartupMessages() }
    }

    /** What the page's bridge script does for `callHandler(name, data)`; returns the callback id. */
    private fun NestedScrollWebView.send(handler: String, data: String): String {
        // The third send of a test, for example, gets "cb_3".
        val id = "cb_${++calls}"
        // data stays a JSON string inside the message rather than a nested object, as the page's
        // callHandler sends it.
        handleMessageFromPage(JSONObject().put("handlerName", handler).put("data", data).put("callbackId", id).toString())
        // Idling runs the handler's main-thread work, so a synchronous reply is already in place
        // when send returns; background replies need answerLater.
        driver.idle()
        return id
    }

    /** [send], then the answer's envelope. */
    private fun NestedScrollWebView.call(handler: String, data: String): JSONObject = answer(send(handler, data))

    /** The envelope of the page's latest answer, which is to the call [id]. */
    private fun NestedScrollWebView.answer(id: String): JSONObject {
        // Only the latest evaluated script can be read, so each reply must be read before the next
        // send or click evaluates another script.
        val script = shadowOf(view as android.webkit.WebView).lastEvaluatedJavascript
        // Takes the string literal passed to _handleMessageFromNative: from
        // `x._handleMessageFromNative("{\"responseId\":\"cb_1\"}");` it keeps
        // `"{\"responseId\":\"cb_1\"}"`.
        val quoted = script.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
        // Wrapping the quoted literal as the value of m lets JSONObject unescape it; getString
        // then yields the message text, which is parsed a second time.
        val message = JSONObject(JSONObject("{\"m\":$quoted}").getString("m"))
        // Throws when the latest reply belongs to another call; answerLater relies on this to keep
        // polling.
        assertEquals(id, message.getString("responseId"))
        // responseData is itself JSON text; the tests read code, msg and data from it, with 0
        // meaning success and 2 a refused parameter.
        return JSONObject(message.getString("responseData"))
    }

    @Test
    fun aPageKeepsValuesInTheTaskCache() {
        val web = open("/common/go/webView")
        // The data is a JSON string, so the Chinese value travels through both the message layer
        // and the envelope layer of JSON.
        assertEquals(0, web.call("setCache", """{"module":"ObnoRex","key":"k1","value":"填写中"}""").getInt("code"))
        val answer = web.call("getCache", """{"module":"ObnoRex","key":"k1"}""")
        assertEquals(0, answer.getInt("code"))
        assertEquals("填写中", answer.getString("data"))
        // another module is refused
        assertEquals(2, web.call("setCache", """{"module":"other","key":"k1","value":"x"}""").getInt("code"))
    }

    @Test
    fun aSubmittedFormGoesIntoTheDraftsBox() {
        // This route opens FullscreenWebViewActivity, so open must wait for that class.
        val web = open("/common/go/webView_with_full_screen", FullscreenWebViewActivity::class.java)
        // draftEntranceStatus answers 0 while the drafts box is empty.
        assertEquals(0, web.call("draftEntranceStatus", "{}").getInt("data"))
        // draftData is JSON nested as a string inside the data string.
        val draft = """{"id":"t-9","title":"消防巡检","type":"submit_form_data","time":"10:00","timestamp":"1","desc":"一层","draftData":"{}"}"""
        assertEquals(0, web.call("submitFormData", draft).getInt("code"))
        // The submitted id lands in DraftManager's list, and its title can be loaded back from the
        // stored draft.
        assertEquals(listOf("t-9"), DraftManager.getIdList())
        assertEquals("消防巡检", DraftManager.loadDraft("t-9")!!.title)
        assertEquals(1, web.call("draftEntranceStatus", "{}").getInt("data"))
    }

    @Test
    fun uploadingAMissingFileIsAParameterError() {
        val web = open("/common/go/webView")
        val answer = web.call("uploadImage", """{"filePath":"/no/such/file.jpg"}""")
        assertEquals(2, answer.getInt("code"))
        // Only a non-empty message is required, not any particular wording.
        assertTrue(answer.getString("msg").isNotEmpty())
    }

    /** The page the app starts next through ARouter (its interceptors run on their own thread). */
    private fun started(): Intent {
        // waitUntil keeps polling while ARouter's interceptors run on their own thread.
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so it is saved as soon
        // as it appears, and each started() call consumes one launch.
        driver.waitUntil(what = "a started page") { shadowOf(driver.app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun handlersThatNameAPageOpenItWithThePagesValues() {
        val web = open("/common/go/webView")
        // Handlers that open a page are checked through the intent they start, not through a
        // reply.
        web.send("viewWorkOrder", """{"workOrderId":"WO202401001"}""")
        started().let {
            assertEquals(WorkOrderDetailActivity::class.java.name, it.component?.className)
            assertEquals("WO202401001", it.getStringExtra("workOrderId"))
        }
        web.send("initiateWorkOrder", """{"taskItemId":"pti1","problemDesc":"消防栓漏水"}""")
        started().let {
            assertEquals(CreateWorkOrderPublicAreaActivity::class.java.name, it.component?.className)
            // The data arrives as a serialized CreateWorkOrder extra whose problemDesc carries the
            // page's value.
            assertEquals("消防栓漏水", (it.getSerializableExtra("js_plan_job_item") as CreateWorkOrder).problemDesc)
        }
        // jump_url is the percent-encoded path /login/go/password/forget, opened through the app's
        // own link scheme.
        web.send("openPage", """{"url":"cpms://native_page?jump_url=%2Flogin%2Fgo%2Fpassword%2Fforget"}""")
        assertEquals(PasswordForgetActivity::class.java.name, started().component?.className)
        // an exceptions page needs its type
        assertEquals("缺少跳转type", web.call("goPlanTaskExceptionsPage", """{"taskItemId":"pti1"}""").getString("msg"))
        // With the type "abnormal" the intent opens AbnormalListApplyActivity, and taskItemId is
        // passed along.
        web.send("goPlanTaskExceptionsPage", """{"taskItemId":"pti1","type":"abnormal"}""")
        started().let {
            assertEquals(com.torrerex.check.foodCheck.operation.AbnormalListApplyActivity::class.java.name, it.component?.className)
            assertEquals("pti1", it.getStringExtra("taskItemId"))
        }
        // the decoration result replaces the web page
        web.send("jumpDecorationResultPage", """{"detailUrl":"https://example.com/d1"}""")
        started().let {
            assertEquals(CheckResultActivity::class.java.name, it.component?.className)
            assertEquals("https://example.com/d1", it.getStringExtra("detailUrl"))
            // Besides the page's detailUrl, the intent is marked with from = "shop_decorate".
            assertEquals("shop_decorate", it.getStringExtra("from"))
        }
        assertTrue(driver.top !is WebViewActivity)
    }

    @Test
    @Config(application = CpmsApplication::class)
    @LazyApplication(LazyLoad.ON)
    fun aPageOpenedAfterTheLoginGetsTheUsersInfo() {
        // These two login tests start the full application and sign in through its own screens
        // before any web page opens.
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        val info = open("/common/go/webView").call("appInfo", "{}").getJSONObject("data")
        // Each key maps to its value in info, so the four values are compared as one list in key
        // order.
        assertEquals(listOf("10001", "zhangwei", "张伟", "1.26.0"), listOf("userId", "loginName", "empName", "appVersion").map(info::getString))
    }

    @Test
    @Config(application = CpmsApplication::class)
    @LazyApplication(LazyLoad.ON)
    fun chooseStoreItemOpensTheShopChoiceAndAnswersTheChosenShop() {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        val web = open("/common/go/webView")
        // Taken before the call, because this activity receives the choice's result and then
        // answers the page.
        val page = driver.top!!
        val id = web.send("chooseStoreItem", """{"rawParameters":{}}""")
        val choice = driver.waitFor(ShopSelectListActivity::class.java)
        // Firing the search action on the search field loads the shop list, so the shop can be
        // tapped.
        choice.findViewById<EditText>(ResIds.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntil(what = "the shops") { "麦香烘焙·L1-02" in driver.texts() }
        driver.tap("麦香烘焙·L1-02")
        assertTrue(choice.isFinishing)
        // Robolectric does not deliver activity results by itself, so the choice's result code and
        // intent are handed to the page with request code 200.
        shadowOf(page).callOnActivityResult(200, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        assertEquals("L1-02", web.answer(id).getJSONObject("data").getJSONObject("storeInfo").getString("shopNo"))
    }

    @Test
    fun theToolbarItemThePageSetsCallsThePageBackAndClosePageClosesIt() {
        val web = open("/common/go/webView")
        val page = driver.top!!
        // Besides the icon's address, the message names the page function to call and the argument
        // to pass it.
        web.send("setNavRightItem", """{"btnImageUrl":"https://example.com/share.png","functionName":"onShare","actionName":"share"}""")
        val item = page.findViewById<View>(com.belberio.cpms.R.id.ivRight)
        assertEquals(View.VISIBLE, item.visibility)
        item.performClick()
        // The click calls the named window function with actionName as its single string argument.
        assertEquals("window[\"onShare\"](\"share\")", shadowOf(web.view as android.webkit.WebView).lastEvaluatedJavascript)

        web.send("closePage", "{}")
        // closePage finishes the activity that holds the web view.
        assertTrue(page.isFinishing)
    }

    /** Waits for the page's answer to the call [id], which comes from a background job. */
    private fun NestedScrollWebView.answerLater(id: String): JSONObject {
        // answer throws while there is no script, while the latest reply is to another id, or
        // while the reply cannot be parsed; runCatching turns each of these into "not yet".
        driver.waitUntil(what = "the answer to $id") { runCatching { answer(id) }.isSuccess }
        // Read once more for its value, since the polling only kept success or failure.
        return answer(id)
    }

    @Test
    fun chooseImageTakesAPictureAndAnswersItsFileAndThumbnail() {
        // Camera and storage permissions are granted beforehand, so chooseImage reaches its source
        // dialog.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, *PermissionFactory.storagePermissions())
        ui.click.ClickDebouncer.reset() // the click gate is process-wide; an earlier test's click may have left it shut
        val web = open("/common/go/webView")
        val page = driver.top!!
        val id = web.send("chooseImage", """{"maxLength":1}""")
        // no source named: the user is asked, and takes a picture
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val camera = driver.waitFor(CameraPictureActivity::class.java)
        // Tapping iv_play takes the picture and moves on to the viewer.
        camera.findViewById<View>(ResIds.iv_play).performClick()
        val viewer = driver.waitFor(PictureViewerActivity::class.java)
        driver.later(500)
        viewer.findViewById<View>(ResIds.tvFinish).performClick()
        // The taken picture's path is read from ResultStore under key_picture_result, where
        // exactly one entry is expected.
        val picture = (ResultStore.getInstance().get("key_picture_result") as List<*>).single() as String
        // The camera page's result is delivered to the web page by hand, as in the store choice
        // test.
        shadowOf(page).callOnActivityResult(200, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // The reply's data is an array with one entry per picture, holding its path and a
        // non-empty base64 thumbnail.
        val image = web.answerLater(id).getJSONArray("data").getJSONObject(0)
        assertEquals(picture, image.getString("filePath"))
        assertTrue(image.getString("base64").isNotEmpty())
    }

    @Test
    fun uploadImageStoresThePagesPictureAndAnswersWhereItIs() {
        SignedIn.logIn()
        // the phone's MIME table, which Robolectric starts empty (the OSS client types the upload by it)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // as MainActivity does at start: the storage client gets the server's credentials
        ImageLoader.initAll()
        // initAll gets the credentials without blocking, so the test waits until the storage
        // client has a provider.
        driver.waitUntil(what = "the storage client") { OssClient.provider != null }
        // The bytes follow their index and wrap past 127, so index 300 is stored as 44.
        val picture = File(driver.app.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(500) { it.toByte() }) }
        val web = open("/common/go/webView")
        // The upload's reply comes from a background job; its fileId is the file's name.
        val uploaded = web.answerLater(web.send("uploadImage", """{"filePath":"${picture.path}"}""")).getJSONObject("data")
        assertEquals(picture.name, uploaded.getString("fileId"))
        // Downloading from the answered url and comparing bytes shows the upload arrived unchanged
        // at the stub server.
        val bytes = OkHttpClient().newCall(Request.Builder().url(uploaded.getString("url")).build()).execute().body!!.bytes()
        assertArrayEquals(picture.readBytes(), bytes)
        // the app's own files are not the page's
        val notes = File(driver.app.filesDir, "notes.txt").apply { writeText("notes") }
        assertEquals(2, web.answerLater(web.send("uploadImage", """{"filePath":"${notes.path}"}""")).getInt("code"))
    }

    @Test
    fun previewDownloadsThePagesPdfAndOpensItInThePdfViewer() {
        SignedIn.logIn()
        // The stub server serves these bytes at files/pdf1/plan.pdf, the path the page asks to
        // preview.
        driver.server.store.fileContents["pdf1"] = "%PDF-1.4 plan".toByteArray()
        val web = open("/common/go/webView")
        web.send("preview", """{"pdf":{"path":"${driver.server.baseUrl}files/pdf1/plan.pdf"}}""")
        started().let {
            assertEquals(PDFViewerActivity::class.java.name, it.component?.className)
            // key_pdf_path names a local copy of the download, which holds the same text.
            assertEquals("%PDF-1.4 plan", File(it.getStringExtra("key_pdf_path")!!).readText())
        }
    }

    @Test
    fun summaryRefreshReloadsTheSummaryListAndBothRefreshesGoToTheShopDetail() {
        SignedIn.logIn()
        // Both are set up before the summary list is built, since here no application startup does
        // it.
        com.blankj.utilcode.util.Utils.init(driver.app)
        ThirdPartySdkModule().onCreate(driver.app)
        // Built directly with shopNo L1-01 rather than through a route, so the test holds its
        // controller.
        val list = Robolectric.buildActivity(SummaryListActivity::class.java, Intent(driver.app, SummaryListActivity::class.java).putExtra("shopNo", "L1-01")).setup()
        driver.waitUntil(what = "the notes") { "续租意向沟通" in driver.texts(list.get().window.decorView) }
        // Paused and stopped so the list sits behind the web page until it is resumed below.
        list.pause().stop()
        val web = open("/common/go/webView")
        // the summary page of the web view saves a note, then tells the app
        driver.server.store.insert("shopSummaries", JsonObject().apply {
            listOf("pageId" to "tenantSummary", "shopNo" to "L1-01", "updateTime" to "2026-12-01 09:00:00", "title" to "开业筹备").forEach { (k, v) -> addProperty(k, v) }
        })
        web.send("summaryRefresh", "{}")
        started().let {
            assertEquals(SingleFlutterActivity::class.java.name, it.component?.className)
            // summaryRefresh starts SingleFlutterActivity with url "shop_detail_refresh";
            // refreshShopDetail below starts the same url and also answers code 0.
            assertEquals("shop_detail_refresh", it.getStringExtra("url"))
        }
        assertEquals(0, web.call("refreshShopDetail", "{}").getInt("code"))
        assertEquals("shop_detail_refresh", started().getStringExtra("url"))
        web.send("closePage", "{}")
        list.start().resume()
        // The new note's title appearing after the resume shows the list reloaded on its return.
        driver.waitUntil(what = "the new note") { "开业筹备" in driver.texts(list.get().window.decorView) }
    }

    @Test
    fun chooseStoreAssistantOpensTheShopsStaffAndAnswersTheChosenOne() {
        SignedIn.logIn()
        val web = open("/common/go/webView")
        val page = driver.top!!
        // addEnabled is false, so the staff page is opened only for choosing.
        val id = web.send("chooseStoreAssistant", """{"shopNo":"L1-01","addEnabled":false}""")
        val choice = driver.waitFor(PrinoRaUserActivity::class.java)
        driver.waitUntil(what = "the shop's staff") { "王芳" in driver.texts() }
        driver.tap("王芳")
        // The confirm button's label carries the number of people chosen.
        driver.tap("确定(已选1人)")
        assertTrue(choice.isFinishing)
        shadowOf(page).callOnActivityResult(200, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        assertEquals("王芳", web.answer(id).getJSONObject("data").getJSONObject("person").getString("name"))
    }
}
