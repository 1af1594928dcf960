/*
 * Reaches the batch submit page through the records tab's 批量提交 button, then ticks rows by their
 * shop name and taps 提交. Each outcome is judged three ways: the latest toast, whether
 * MultiSubmitActivity is finishing, and the applyStatus of checks 9005 and 9003 in the server
 * store. A refused submit leaves the page open and every status unchanged.
 */
package com.torrerex.check.list

import android.app.Application
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The batch submit (/sale/check/multi/submit), opened from the check records' 批量提交 (/sale/check/list): it lists the user's checks
 * signed by both sides (not those whose difference awaits confirmation); with none ticked the server refuses and the
 * page stays; the ticked one goes to approval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class MultiSubmitTest {
    /**
     * A new driver per test, set up before sign-in.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        // The signed-in user must be stored before the list opens.
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    @Test
    fun theTickedSignedCheckGoesToApprovalAndNoneTickedIsRefused() {
        ARouter.getInstance().build("/sale/check/list").navigation()
        driver.waitFor(CheckActivity::class.java)
        driver.later(500)
        driver.tap("稽查记录")
        waitDbg(what = "the check records") { "批量提交" in driver.texts() }
        driver.tap("批量提交")
        val page = driver.waitFor(MultiSubmitActivity::class.java)
        waitDbg(what = "the signed checks") { "稽查单号：JC202611005" in driver.texts() }
        assertFalse("稽查单号：JC202611003" in driver.texts()) // its difference awaits confirmation
        assertFalse("稽查单号：JC202611001" in driver.texts()) // a draft not yet signed

        driver.later(500)
        // Nothing is ticked yet, so the submit is refused with a toast.
        driver.tap("提交")
        waitDbg(what = "the refusal") { driver.latestToast() == "请选择要提交的单据" }
        assertFalse(page.isFinishing)

        driver.later(500)
        // Tapping the row by its shop name ticks that check.
        driver.tap("麦香烘焙·L1-02")
        driver.later(500)
        driver.tap("提交")
        waitDbg(what = "the submit") { page.isFinishing }
        assertEquals("批量提交成功", driver.latestToast())
        // Only the ticked check moves to processing; 9003, never listed, keeps its draft_affirm
        // status.
        assertEquals("processing", driver.server.store.find("saleChecks", "9005")!!.get("applyStatus").asString)
        assertEquals("draft_affirm", driver.server.store.find("saleChecks", "9003")!!.get("applyStatus").asString)
    }

    @Test
    fun aCheckUntickedAfterSelectAllIsNotSubmitted() {
        ARouter.getInstance().build("/sale/check/list").navigation()
        driver.waitFor(CheckActivity::class.java)
        driver.later(500)
        driver.tap("稽查记录")
        waitDbg(what = "the check records") { "批量提交" in driver.texts() }
        driver.tap("批量提交")
        val page = driver.waitFor(MultiSubmitActivity::class.java)
        waitDbg(what = "the signed checks") { "稽查单号：JC202611005" in driver.texts() }

        // Select all ticks the listed checks, and the next tap unticks this one; the refusal that
        // follows shows no other listed check stayed ticked.
        driver.tap("全选")
        driver.later(500)
        driver.tap("麦香烘焙·L1-02")
        driver.later(500)
        driver.tap("提交")
        waitDbg(what = "the refusal") { driver.latestToast() == "请选择要提交的单据" }
        assertFalse(page.isFinishing)
        // The refused batch left the check untouched in the store.
        assertEquals("draft_affirm", driver.server.store.find("saleChecks", "9005")!!.get("applyStatus").asString)
    }

    /**
     * Same as the driver's wait, but prints texts, toast and top activity before rethrowing a
     * failed wait.
     */
    private fun waitDbg(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast() + " TOP " + driver.top); throw e
    }
}
