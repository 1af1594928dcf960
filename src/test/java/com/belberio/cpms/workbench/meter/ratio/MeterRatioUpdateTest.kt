/*
 * Opens the electricity fee share page through ARouter, with a meter's info as a serializable
 * extra, and fills its share fields. It submits twice: first with shares totalling 90, then with
 * shares totalling 100. The short total must bring a toast and leave the page open. The full total
 * must finish the page with that meter in its result, and the stored shares are then read back
 * from MeterService directly.
 */
package com.belberio.cpms.workbench.meter.ratio

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.meter.data.MeterService
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import meter.model.GarsaRelInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A meter's shares of the electricity fee (/meter/detail/ratioUpdate, the well page's 分摊比例 menu): refused unless they add up to 100%, stored when they do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class MeterRatioUpdateTest {
    /**
     * The driver is built with the test instance, and the router is bound to its app at the start
     * of the test.
     */
    private val driver = AppDriver()

    /**
     * Collects every EditText below a view in tree order, so the share inputs come out in the
     * order the page lays them out.
     */
    private fun inputs(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sharesAreStoredOnlyWhenTheyAddUpToAHundred() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/meter/detail/ratioUpdate")
            .withSerializable("meterInfo", GarsaRelInfoModel("m-z1", "w-1", null, null, nextMeterRecordId = null))
            .navigation(driver.app)
        val page = driver.waitFor(MeterRatioUpdateActivity::class.java)
        driver.waitUntil(what = "the meter's shops") { driver.texts().containsAll(listOf("DB-0101", "新分摊比例", "麦香烘焙")) }
        // The fields not hinted 请输入 are the share inputs, and the destructuring takes the first
        // two of them.
        val (first, second) = inputs(page.window.decorView).filter { it.hint?.toString() != "请输入" }

        first.setText("60")
        second.setText("30")
        driver.tap("提交")
        // 60 + 30 makes 90, not 100, so submitting must be refused with a toast.
        driver.waitUntil(what = "the refusal") { driver.latestToast() != null }
        assertEquals("各铺位电费分摊比例之和需等于100%", driver.latestToast())
        // A refused submission leaves the page open.
        assertFalse(page.isFinishing)

        // 60 + 40 makes 100, so the same submission must now be stored.
        second.setText("40")
        driver.tap("提交")
        driver.waitUntil(what = "the shares stored") { page.isFinishing }
        assertEquals("m-z1", (shadowOf(page).resultIntent.getSerializableExtra("meterDir") as MeterDirModel).meterId)
        // runBlocking waits for the first emission of the flow and takes that as the meter's
        // current share detail.
        val next = runBlocking { MeterService.instance.getMeterRatioDetail(hashMapOf("meterId" to "m-z1")).first() }
        // The shares read back as floats, in the order they were entered: 60 then 40.
        assertEquals(listOf(60f, 40f), next.data!!.afterResourceList!!.map { it.electricFeeScale })
    }
}
