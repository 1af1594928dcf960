/*
 * Tests the food-safety check edit page, with the full application class loaded lazily, against
 * the fake server's foodChecks store. open() routes to the edit page for a task and waits for its
 * first step; partnerInput and find search the view tree depth first. The first test covers step
 * one: the required checker, the picker whose result is handed back by hand, the draft saved and
 * read back, and the save offer on back. toStepThree seeds a draft, answers the step-two web
 * page's bridge call by hand and reaches step three. The last two tests submit from there, with
 * and without signatures.
 */
package com.torrerex.check.foodCheck.edit

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import com.google.gson.JsonParser
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.torrerex.check.checker.SelectCheckerActivity
import com.torrerex.check.foodCheck.detail.CheckDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver
import testing.SignedIn

/**
 * The food-safety check edit, opened by its route for a draft the server holds (the app's start registers the picker's
 * people cards): the first step, its 现场检查人 picked, is saved and read back; back saves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class FoodEditTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        // The draft holds no tenantPartner, so the first check that nothing was sent is to find
        // that field still absent.
        driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "T1", "taskId": "T1", "taskItemId": "IT1", "shopNo": "L1-01"}"""
        ).asJsonObject)
    }

    /**
     * The shop number and name travel in the route. The first step's heading, which the wait looks
     * for, shows that name.
     */
    private fun open(task: String = "T1"): FoodEditActivity {
        ARouter.getInstance().build("/food/check/edit")
            .withString("taskId", task).withString("shopNo", "L1-01").withString("shopName", "川味小馆").navigation()
        val page = driver.waitFor(FoodEditActivity::class.java)
        driver.waitUntil(what = "first step loaded") { "川味小馆 · 1F 餐饮" in driver.texts() }
        return page
    }

    /**
     * Returns the first EditText found depth first. The tests treat it as the tenant partner
     * field, so they rely on that field coming before any other input on the form.
     */
    private fun partnerInput(root: View): EditText? = when (root) {
        is EditText -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { partnerInput(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theFirstStepIsSavedAndReadBackAndAnEmptyCheckerIsRefused() {
        val page = open()
        driver.tap("下一步")
        // the checker is required, the tenant partner (no required mark) is not: the step is not sent
        driver.waitUntil(what = "checker refused") { "请选择现场检查人" in driver.texts() }
        assertFalse("请输入租户配合人" in driver.texts())
        // The refused step sent nothing, so the record still has no tenantPartner.
        assertNull(driver.server.store.find("foodChecks", "T1")!!.get("tenantPartner"))

        // the 现场检查人 card's add button opens the picker on the server's people
        val heads = page.findViewById<RecyclerView>(R.id.contact_list)
        (heads.findViewHolderForAdapterPosition(heads.adapter!!.itemCount - 1)!!.itemView as ViewGroup).getChildAt(0).performClick()
        val picker = driver.waitFor(SelectCheckerActivity::class.java)
        driver.waitUntil(what = "the people") { listOf("选择现场检查人", "张伟", "李娜", "王芳").all { it in driver.texts() } }
        driver.later(500)
        driver.tap("张伟")
        driver.later(500)
        picker.findViewById<View>(R.id.btn).performClick()
        driver.waitUntil(what = "the choice") { picker.isFinishing }
        // Robolectric does not hand the finished picker's result to the page, so the test passes
        // on the picker's result code and intent with request code 200, the code the page is
        // expected to match.
        shadowOf(page).callOnActivityResult(200, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        driver.waitUntil(what = "the checker on the card") { "张伟" in driver.texts(page.window.decorView) }

        partnerInput(page.window.decorView)!!.setText("刘洋")
        driver.later(500) // the next button takes one tap per 400 ms
        // The tap is limited to the page's own views, so no 下一步 in another window is matched.
        driver.tap("下一步", page.window.decorView)
        driver.waitUntil(what = "draft saved") { driver.server.store.find("foodChecks", "T1")!!.get("tenantPartner") != null }
        val saved = driver.server.store.find("foodChecks", "T1")!!
        assertEquals("刘洋", saved.get("tenantPartner").asString)
        // The picked person is stored as the first selectedChecker, with userId 10001.
        assertEquals("10001", saved.getAsJsonArray("selectedChecker")[0].asJsonObject.get("userId").asString)

        page.finish()
        // Closing the page and opening the same task again makes the form load the draft back from
        // the server.
        val again = open()
        driver.waitUntil(what = "partner read back") { partnerInput(again.window.decorView)?.text?.toString() == "刘洋" }

        // back on the loaded form offers to save it
        partnerInput(again.window.decorView)!!.setText("周敏")
        again.onBackPressed()
        // Waits until the latest dialog is showing and holds the 保存并退出 button. Until back is
        // handled there may be no dialog, or an older one, hence the null-safe chain.
        driver.waitUntil(what = "the save offer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { "保存并退出" in driver.texts(it.window!!.decorView) } == true }
        driver.tap("保存并退出", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.waitUntil(what = "the draft saved on leaving") { again.isFinishing }
        // The record must hold the value typed just before back, which shows the dialog's save
        // went to the server.
        assertEquals("周敏", driver.server.store.find("foodChecks", "T1")!!.get("tenantPartner").asString)
    }

    /**
     * Searches the tree depth first for the first view of the class, or returns null.
     */
    private fun <T : View> find(root: View, cls: Class<T>): T? = if (cls.isInstance(root)) cls.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /** A saved draft with its partner: step one goes on, the H5 step two answers as its page would, step three loads. */
    private fun toStepThree(task: String, signed: Boolean): FoodEditActivity {
        // Builds one signature whose file names derive from the task, so T2 gives sign/T2.png. A
        // signed draft carries it as both the tenant partner's and the checker's signature; an
        // unsigned one gets empty arrays.
        val sign = """[{"name": "刘洋", "userId": "u1", "attachment": {"ossFileName": "sign/$task.png", "fileName": "$task.png", "ossFileUrl": "http://oss/$task.png"}}]"""
        driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "$task", "taskId": "$task", "taskItemId": "I$task", "shopNo": "L1-01", "shopName": "川味小馆", "status": "DRAFT", "tenantPartner": "刘洋",
               "selectedChecker": [{"userName": "张伟", "userId": "10001"}], "abnormalTotal": 1,
               "tenantPartnerSignature": ${if (signed) sign else "[]"}, "selectedCheckerSignature": ${if (signed) sign else "[]"}}"""
        ).asJsonObject)
        val page = open(task)
        driver.tap("下一步")
        // Step two is shown as a web page, so the wait looks for its NestedScrollWebView.
        driver.waitUntil(what = "step two's web page") { find(page.window.decorView, NestedScrollWebView::class.java) != null }
        val web = find(page.window.decorView, NestedScrollWebView::class.java)!!
        web.flushStartupMessages() // the page's bridge script has loaded
        driver.later(500)
        // Tapping next on step two makes the page call into the web page rather than save a form
        // itself.
        driver.tap("下一步")
        // Reads the last JavaScript the shadow WebView was asked to run, as an empty string when
        // there is none, so the wait below can keep testing it.
        fun script() = shadowOf(web.view as android.webkit.WebView).lastEvaluatedJavascript.orEmpty()
        driver.waitUntil(what = "the call to the web page") { "submitStepTwo" in script() }
        // The call has the form _handleMessageFromNative(<JSON string literal>); and this keeps
        // only the argument, between the first "(" and the last ");".
        val quoted = script().substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
        // The argument is a quoted JSON string. Parsed as the value of "m", it is unquoted, and
        // the text inside is parsed again to reach the message's callbackId.
        val call = JSONObject(JSONObject("{\"m\":$quoted}").getString("m"))
        // Answers as the page would, with responseId set to the call's callbackId so the bridge
        // matches the reply to the call. The data lists one item with ok false, the one abnormal
        // item step three is expected to total.
        web.handleMessageFromPage(JSONObject().put("responseId", call.getString("callbackId"))
            .put("responseData", """{"code": 0, "data": {"submitFormContent": "[{\"item\":\"冷藏\",\"ok\":false}]"}}""").toString())
        driver.waitUntil(what = "step three") { "合计 1 项异常" in driver.texts() }
        driver.later(500)
        return page
    }

    @Test
    fun theHealthPageListsTheStaffAndTheSignedCheckIsSubmittedAndShownInItsDetail() {
        val first = open()
        driver.tap("店内人员健康证情况")
        val health = driver.waitFor(FoodHealthActivity::class.java)
        driver.waitUntil(what = "the staff") { driver.texts().containsAll(listOf("赵强", "钱丽", "孙磊")) }
        // Both pages are finished, so the next open starts from a clean stack and finds only the
        // new task's page.
        health.finish()
        first.finish()

        toStepThree("T2", signed = true)
        driver.tap("提 交")
        val result = driver.waitFor(FoodEditResultActivity::class.java)
        val saved = driver.server.store.find("foodChecks", "T2")!!
        assertEquals("SUBMITTED", saved.get("status").asString)
        assertTrue("冷藏" in saved.get("submitFormContent").asString)
        // The signature went in under attachment, but the submitted record is expected to carry it
        // under ossFile, with the same ossFileName.
        assertEquals("sign/T2.png", saved.getAsJsonArray("tenantPartnerSignature")[0].asJsonObject.getAsJsonObject("ossFile").get("ossFileName").asString)
        // an abnormal item is open: the work order button shows; the detail reads the check back
        assertEquals(View.VISIBLE, result.findViewById<View>(com.belberio.cpms.module_check.R.id.order).visibility)
        driver.later(500)
        driver.tap("查看详情")
        // 查看详情 on the result page opens the detail, which reads the submitted T2 back from the
        // server.
        driver.waitFor(CheckDetailActivity::class.java)
        driver.waitUntil(what = "the detail") { driver.texts().containsAll(listOf("川味小馆·L1-01", "待整改", "张伟")) }
    }

    @Test
    fun anUnsignedCheckIsNotSubmitted() {
        toStepThree("T3", signed = false)
        driver.tap("提 交")
        driver.waitUntil(what = "the signature refused") { "请完成签字信息" in driver.texts() }
        // Without signatures the submit must stop at the message, and the record keeps its DRAFT
        // status.
        assertNotEquals("SUBMITTED", driver.server.store.find("foodChecks", "T3")!!.get("status").asString)
    }
}
