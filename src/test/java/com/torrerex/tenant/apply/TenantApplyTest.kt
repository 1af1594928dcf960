package com.torrerex.tenant.apply

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.model.UserInfo
import app.preference.getPreferences
import app.resource.ResIds
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.picker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The tenant violation apply page, opened as the penalty list's add button and the detail's edit button open it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class TenantApplyTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        // the user's info, as the login keeps it: the detail offers editing to the creator
        val info: UserInfo = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data!!
        getPreferences().putObject("user_info", info)
    }

    private fun <T : View> views(v: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList()

    /** The submit button, then the confirm dialog's confirm. */
    private fun submit(page: TenantApplyActivity) {
        // the click gate lets one click through in a while
        driver.later(1000)
        page.findViewById<View>(com.belberio.cpms.R.id.btnCommitCheck).performClick()
        driver.waitUntil(what = "the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(ResIds.tvConfirm).performClick()
        driver.idle(300)
    }

    @Test
    fun aNewApplyWithNoShopIsRefused() {
        ARouter.getInstance().build("/tenant/apply").navigation()
        val page = driver.waitFor(TenantApplyActivity::class.java)
        driver.waitUntil(what = "the form") { "店铺名称/店铺号" in driver.texts() }
        submit(page)
        driver.waitUntil(what = "the refusal") { driver.latestToast() == "有未填项，请检查" }
        assertEquals(3, driver.server.store.list("tenantViolations").size)
        assertFalse(page.isFinishing)
    }

    @Test
    fun anEditedViolationIsStoredAndReadBack() {
        ARouter.getInstance().build("/tenant/penalty/detail").withString("applyId", "V2003").navigation()
        driver.waitFor(TenantApplyDetailActivity::class.java)
        driver.waitUntil(what = "the violation") { "占道经营" in driver.texts() }
        // a returned application of the user's: the detail's edit button
        driver.tap("编辑")
        val page = driver.waitFor(TenantApplyActivity::class.java)
        driver.waitUntil(what = "the form") { "处罚说明" in driver.texts() }
        // the record's photo reaches the picker off the main thread
        driver.waitUntil(what = "the photo") { views(page.window.decorView, ImagePicker::class.java).single().getSelectedCount() == 1 }
        // the measures are still empty: their field is the one without text
        views(page.window.decorView, EditText::class.java).first { it.text.isNullOrEmpty() }.setText("停业整顿一天")
        submit(page)
        driver.waitUntil(what = "the stored measures") {
            driver.server.store.find("tenantViolations", "V2003", "violationId")!!.get("penaltyMeasures")?.asString == "停业整顿一天"
        }
        driver.waitUntil(what = "the page closed") { page.isFinishing }
        ARouter.getInstance().build("/tenant/penalty/detail").withString("applyId", "V2003").navigation()
        driver.waitFor(TenantApplyDetailActivity::class.java)
        driver.waitUntil(what = "the measures read back") { "停业整顿一天" in driver.texts() }
    }
}
