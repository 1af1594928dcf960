/*
 * Opens feature screens that show the shared list dialog or filter sheet, then checks the dialog's
 * texts and their effects. setUp signs in, fetches the user info through AuthApi on the test
 * server, and stores it in the sp_cpms preferences under user_info for the screens to read.
 * dialogTexts reads the texts of the latest dialog Robolectric recorded. The plan rule test also
 * checks what submitting sends, by reading planTaskIssues from the server store.
 */
package com.belberio.lib.common.view

import android.app.Application
import android.view.View
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.belberio.cpms.task.lorroRia.LorroRiaAssignActivity
import com.google.gson.Gson
import com.torrerex.check.home.CheckHomePageActivity
import kotlinx.coroutines.runBlocking
import meter.model.GarsaRelInfoModel
import app.model2.LorroRiaDetailResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The shared list dialog and filter sheet on the screens that offer them, opened by the routes the program uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class SheetsOnScreensTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        // getUserInfo is a suspend call and setUp is not, hence runBlocking. The .data field holds
        // the user taken from the response.
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    /**
     * getLatestDialog is only read without a null check, so callers first wait until a dialog is
     * showing.
     */
    private fun dialogTexts() = driver.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun theCheckedShopsCardListsTheShopsInformationInTheListDialog() {
        ARouter.getInstance().build("/sale/check/list/activity").withString("shopNo", "L1-01").navigation()
        driver.waitFor(com.torrerex.check.list.CheckListActivity::class.java)
        driver.waitUntil(what = "the check list") { "JC202611001" in driver.texts() }
        driver.tap("JC202611001")
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        driver.waitUntil(what = "the shop's card") { "川味小馆·L1-01" in driver.texts() }
        home.findViewById<View>(R.id.clShopInfo).performClick()
        driver.waitUntil(what = "the list dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && "店铺信息" in dialogTexts() }
        driver.later(100) // a frame: the dialog lays its rows out
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("店铺名称", "川味小馆", "店铺号", "L1-01")))
    }

    @Test
    fun thePlanRulesUnitIsPickedInTheFilterSheetAndSentWithTheTask() {
        // The rule starts with timeRequire 3, which the page shows as 小时. Picking 天 and submitting
        // must send timeRequire 4.
        val rule = Gson().fromJson("""{"planId": "pr1", "planType": 1, "taskTypeName": "团队任务", "timeRequire": 3, "timeRequireNum": 8}""", LorroRiaDetailResp::class.java)
        ARouter.getInstance().build("/task/go/plan/rule/assign").withSerializable("lorroRiaDetailItem", rule).navigation()
        val page = driver.waitFor(LorroRiaAssignActivity::class.java)
        assertEquals("小时", page.findViewById<android.widget.TextView>(R.id.tvUnit).text.toString())
        page.findViewById<View>(R.id.clUnit).performClick()
        driver.waitUntil(what = "the unit sheet") { ShadowDialog.getLatestDialog()?.isShowing == true && "天" in dialogTexts() }
        driver.tap("天", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.waitUntil(what = "the sheet closed") { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("天", page.findViewById<android.widget.TextView>(R.id.tvUnit).text.toString())
        driver.later(500) // the click gate lets one click through in 400 ms
        page.findViewById<View>(R.id.btnSubmit).performClick()
        driver.waitUntil(what = "the issued task") { driver.server.store.list("planTaskIssues").isNotEmpty() }
        assertEquals(4, driver.server.store.list("planTaskIssues").single().get("timeRequire").asInt)
        // the answer's notice page, so that it comes before this test ends
        driver.waitUntil(what = "the notice") { while (driver.followNext() != null) Unit; driver.top?.let { "任务下发成功" in driver.texts(it.window.decorView) } == true }
    }

    @Test
    fun aMetersShopNameOpensItsInformationInTheSubtitledListDialog() {
        ARouter.getInstance().build("/meter/detail/ratioUpdate")
            .withSerializable("meterInfo", GarsaRelInfoModel("m-z1", "w-1", null, null, nextMeterRecordId = null)).navigation(driver.app)
        driver.waitFor(com.belberio.cpms.workbench.meter.ratio.MeterRatioUpdateActivity::class.java)
        driver.waitUntil(what = "the meter's shops") { "麦香烘焙" in driver.texts() }
        driver.tap("麦香烘焙")
        driver.waitUntil(what = "the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && "店铺信息" in dialogTexts() }
        driver.later(100)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("麦香烘焙", "店铺编号：S-0102")))
    }
}
