/*
 * Opens LicenseHandleDetailActivity for WO-L1 by route on a plain Application, so each test
 * initialises the router with the driver's app and signs in first. The refusal test checks the
 * shown date and pass label. It refuses through the input dialog and waits until the fake server
 * stores status 14 with the typed reason. It then expects TaskResultActivity to say 驳回. The second
 * test checks that no dialog is still showing 500 ms after the status arrived.
 */
package com.belberio.cpms.task.view

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belberio.cpms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A construction licence waiting for its audit, as its todo opens it: a refusal is stored with the reason typed and its result page says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseHandleTest {

    @Test
    fun aRefusalIsStoredWithItsReason() {
        val driver = AppDriver()
        // A plain Application does not set up the router, so it is set up here before any build
        // call.
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/license/handle/detail").withString("workOrderId", "WO-L1").navigation()
        val page = driver.waitFor(LicenseHandleDetailActivity::class.java)
        // the refuse button shows before the answer; the status comes with it
        driver.waitUntil(what = "the licence") { page.findViewById<TextView>(R.id.tvStatus).text == "待审核" }
        assertEquals("申请时间：2024-06-01 09:00", page.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("审核通过", page.findViewById<TextView>(R.id.btnPass).text.toString())

        page.findViewById<View>(R.id.btnRefuse).performClick()
        // The latest dialog is the one the refuse button just opened; the !! fails the test if it
        // has no window.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<EditText>(R.id.etInput).setText("施工图纸不全")
        driver.later(500)
        dialog.findViewById<View>(R.id.btn).performClick()
        // The test waits until the server store holds status 14 for WO-L1, the value this refusal
        // leaves.
        driver.waitUntil(what = "the refusal stored") { driver.server.store.find("licenseApplications", "WO-L1")!!.get("status").asInt == 14 }
        // Read after the status has changed, so the record already holds the refusal.
        assertEquals("施工图纸不全", driver.server.store.find("licenseApplications", "WO-L1")!!.get("reason").asString)
        // the result page says what was done, from its route's extras
        val result = driver.waitFor(TaskResultActivity::class.java)
        // The title and subtitle come from the extras the detail page routes with.
        assertEquals("驳回", result.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("驳回后申请将退回申请人", result.findViewById<TextView>(R.id.subtitle).text.toString())
    }

    @Test
    fun theLoaderClosesOnceTheLicenceCame() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/license/handle/detail").withString("workOrderId", "WO-L1").navigation()
        val page = driver.waitFor(LicenseHandleDetailActivity::class.java)
        driver.waitUntil(what = "the licence") { page.findViewById<TextView>(R.id.tvStatus).text == "待审核" }
        driver.later(500)
        // Checks every dialog shown so far, the loader included: none may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
