package com.torrerex.check.home

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.check.list.CheckListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The sales check of a draft, opened from the shop's check list: step one is saved on to step two, whose sales the
 * server holds; the shop's figure is entered, saved with the step and read back when the check is opened again;
 * step three lists the check's items and refuses them unsigned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class SalesCheckTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    private fun edits(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun wait(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast()); throw e
    }

    /** From the list's row to step two, through step one's save. */
    private fun openStepTwo(): CheckHomePageActivity {
        ARouter.getInstance().build("/sale/check/list/activity").withString("shopNo", "L1-01").navigation()
        driver.waitFor(CheckListActivity::class.java)
        driver.waitUntil(what = "the check list") { "JC202611001" in driver.texts() }
        driver.tap("JC202611001")
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        wait("step one") { "下一步(1/4)" in driver.texts() && "川味小馆·L1-01" in driver.texts() }
        driver.tap("下一步(1/4)")
        wait("step two") { "52000.00" in driver.texts() }
        return home
    }

    @Test
    fun theShopsSalesAreRefusedWhileEmptyThenSavedWithStepTwoAndReadBack() {
        val home = openStepTwo()
        driver.later(500) // the next button takes one tap per 400 ms
        driver.tap("下一步(2/4)")
        // the shop's figure is required: the step is not sent
        wait("empty sales refused") { "请输入销售额" in driver.texts() }
        assertEquals("有未填项，请检查", driver.latestToast())
        assertNull(month().get("shopSaleSum"))

        // typed, then left: the row keeps the figure once the field loses focus
        edits(home.window.decorView).single().apply { requestFocus(); setText("51800"); clearFocus() }
        driver.later(500)
        driver.tap("下一步(2/4)")
        wait("sales saved") { month().get("shopSaleSum") != null }
        assertEquals("51800", month().get("shopSaleSum").asString)
        assertTrue(driver.server.store.find("saleChecks", "9001")!!.getAsJsonArray("savedSteps").any { it.asString == "stepTwo" })

        home.finish()
        val again = openStepTwo()
        assertEquals("51800", edits(again.window.decorView).single().text.toString())

        // step three lists the check's items from the server; an answer without both signatures is refused, nothing sent
        driver.later(500)
        driver.tap("下一步(2/4)")
        wait("step three") { "1.收银台使用商场收银系统" in driver.texts() && "下一步(3/4)" in driver.texts() }
        driver.tap("是")
        driver.later(500)
        driver.tap("下一步(3/4)")
        wait("signatures required") { "请完成签字信息" in driver.texts() }
        val check = driver.server.store.find("saleChecks", "9001")!!
        assertNull(check.get("tenantSignUrlList"))
        assertTrue(check.getAsJsonArray("savedSteps").none { it.asString == "stepThree" })
    }

    private fun month() = driver.server.store.find("saleChecks", "9001")!!.getAsJsonObject("sales")
        .getAsJsonArray("performanceGroupList")[0].asJsonObject.getAsJsonArray("performanceMonthList")[0].asJsonObject
}
