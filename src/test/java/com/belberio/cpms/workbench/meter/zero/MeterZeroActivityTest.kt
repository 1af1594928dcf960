/*
 * Opens the zeroing page through the router for a given meter id and drives it with an AppDriver
 * that each test makes and passes in. inputs() collects only the fields with id editText, in
 * layout order; the refusal test indexes these as the three dials. texts() gathers the TextView
 * texts under a view and is used to read the latest toast. The tests cover the stored zeroing with
 * the next read starting from zero, a reading below the last being refused, and the loading dialog
 * closing once a meter reading is answered.
 */
package com.belberio.cpms.workbench.meter.zero

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.meter.data.MeterService
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import meter.model.GarsaRelInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Zeroing a meter (/meter/detail/zero, as the well page's button opens it): what is stored, and a reading refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1800dp")
class MeterZeroActivityTest {

    /**
     * Only the meter id is set in meterInfo; the method returns once the after-zeroing label shows
     * the form is up.
     */
    private fun open(driver: AppDriver, meterId: String): MeterZeroActivity {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/meter/detail/zero")
            .withSerializable("meterInfo", GarsaRelInfoModel(meterId, null, null, null, nextMeterRecordId = null))
            .navigation(driver.app)
        val page = driver.waitFor(MeterZeroActivity::class.java)
        driver.waitUntil(what = "the zeroing form") { "归零后读数" in driver.texts() }
        return page
    }

    /**
     * Other EditTexts are skipped, so index 0, 1 and 2 are the editText fields in layout order.
     */
    private fun inputs(v: View): List<EditText> = when (v) {
        is EditText -> if (v.id == R.id.editText) listOf(v) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.firstOrNull()

    /**
     * EditText is a TextView, so the text of input fields is listed too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anIntelligentMeterIsZeroedAndItsNextReadStartsFromTheResetRegister() {
        val driver = AppDriver()
        val page = open(driver, "m-z1")
        // Nothing is typed, so the stored reading is whatever the page itself filled in for meter
        // m-z1.
        driver.tap("提交")
        driver.waitUntil(what = "the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The zeroing is sent only when the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        driver.waitUntil(what = "the zeroing stored") { page.isFinishing }

        val zeroing = driver.server.store.list("meterZeros").single()
        // The first current reading stored is 9996.2.
        assertEquals("9996.2", zeroing.getAsJsonArray("currentReadings")[0].asJsonObject.get("reading").asString)
        val next = runBlocking {
            MeterService.instance.getReturnZeroMeterBeforeDetail(GarsaRelInfoModel("m-z1", null, null, null, nextMeterRecordId = null)).first()
        }
        // After zeroing, the meter's single previous reading is 0.
        assertEquals("0", next.data!!.preReadings!!.single().reading)
    }

    @Test
    fun aReadingBelowTheLastIsRefusedAndNothingIsStored() {
        val driver = AppDriver()
        val page = open(driver, "m-w1")
        // the dials: last reading (read only), before zeroing, after zeroing
        val dials = inputs(page.window.decorView)
        // 1100 goes into the before-zeroing dial, which the refusal message says must not be below
        // the last reading.
        dials[1].setText("1100")
        dials[2].setText("0")
        driver.tap("提交")
        driver.waitUntil(what = "the refusal") { toast() != null }
        // The reading before zeroing must not be less than the last reading.
        assertEquals("归零前读数不得小于上次读数", toast())
        // A refused reading leaves the meterZeros store empty.
        assertTrue(driver.server.store.list("meterZeros").isEmpty())
    }

    @Test
    fun theLoadingDialogClosesOnceTheMeterReadingIsAnswered() {
        val driver = AppDriver()
        open(driver, "m-z1")
        driver.tap("获取读数")
        // The toast marks that the reading request has been answered.
        driver.waitUntil(what = "the answer") { toast() != null }
        // getLatestDialog is the loading dialog shown for the request, and it must be closed by
        // now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
