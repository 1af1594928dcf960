package com.torrerex.tenant.apply

import android.app.Application
import android.view.View
import android.widget.TextView
import app.resource.ResIds
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
        SignedIn.logIn()
    }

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
}
