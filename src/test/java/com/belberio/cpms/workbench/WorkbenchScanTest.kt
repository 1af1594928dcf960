package com.belberio.cpms.workbench

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import app.draft.DraftManager
import app.scan.QrCodeResult
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.module_device.view.newLocation.NewLocationDetailActivity
import com.belberio.cpms.task.obnorex.OfflineTaskActivity
import com.belberio.lib.common.scan.ScanManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import testing.AppDriver

/** The workbench's scan (the camera stand-in hands the code over): a code opens its page; offline, a device's point is marked and sent once back online. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class WorkbenchScanTest {
    private lateinit var driver: AppDriver

    // utilcode's network receiver is one for the JVM: listeners of an earlier test's app would keep it from this app
    private fun networkListeners() = Class.forName("com.blankj.utilcode.util.NetworkUtils\$NetworkChangedReceiver")
        .getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        .let { r -> r.javaClass.getDeclaredField("mListeners").apply { isAccessible = true }.get(r) as MutableSet<*> }

    @Before
    fun startOnTheWorkbench() {
        driver = AppDriver()
        // The listeners are cleared before this app starts, so the ones it registers during login
        // stay in place.
        networkListeners().clear()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        // The workbench counts as ready once the scan button exists, since scan() clicks it
        // through driver.top with !!.
        driver.waitUntil(what = "the workbench") { driver.top!!.findViewById<View>(R.id.iv_scan) != null }
    }

    /**
     * Clearing again afterwards keeps this app's listeners from reaching the next test's app.
     */
    @After
    fun dropListeners() = networkListeners().clear()

    /**
     * Clicks the workbench's scan button, then hands ScanManager a QrCodeResult with the given
     * type and code, and the other fields as shown.
     */
    private fun scan(type: Int, code: String) {
        // Half a second passes before the click so the workbench is settled when the button is
        // pressed.
        driver.later(500)
        driver.top!!.findViewById<View>(R.id.iv_scan).performClick()
        driver.idle(300)
        // The result is delivered only after the click and a 300 ms idle, so the scan the button
        // started is in place to receive it.
        ScanManager.getInstance().deliver(QrCodeResult(0, code, "", type))
        driver.idle()
    }

    /**
     * Sets the connectivity shadow's active network to a connected Wi-Fi info, or to null for
     * offline, then broadcasts the connectivity change so receivers re-read it.
     */
    private fun network(connected: Boolean) {
        val manager = driver.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(if (connected) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        driver.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // utilcode reads the network a second after the broadcast
        driver.later(500)
        // Together the two steps let 1,500 ms pass, more than that one-second delay.
        driver.later(1_000)
    }

    @Test
    fun aLocationsCodeOpensItsPageAndAnUnknownCodeIsRefused() {
        // The location code L-B1 is expected to open its detail page, whose text includes 商业分期.
        scan(1003, "L-B1")
        val page = driver.waitFor(NewLocationDetailActivity::class.java)
        driver.waitUntil(what = "the location") { "商业分期" in driver.texts(page.window.decorView) }
        // The detail is closed so driver.top is the workbench again, since the next scan clicks
        // iv_scan on whatever is on top.
        page.finish()
        driver.idle()
        scan(2001, "x")
        // The refusal comes as a dialog, so the check reads ShadowDialog's latest dialog rather
        // than the activity's views.
        driver.waitUntil(what = "the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(driver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("无法识别该二维码"))
    }

    @Test
    fun offlineADevicesCodeMarksItsPointWhichIsSentWhenTheNetworkIsBack() {
        // The network is cut before the scan so the device code takes the offline path to
        // OfflineTaskActivity.
        network(connected = false)
        scan(1001, "d9")
        val page = driver.waitFor(OfflineTaskActivity::class.java)
        // Time passes before the switch is clicked so the page's views are in place.
        driver.later(500)
        (page.getViewBinding().iosSwitcher.getChildAt(0) as View).performClick()
        // While offline, the click only stores a local draft marker for d9.
        assertTrue(DraftManager.hasOfflineMarker("d9"))
        assertTrue(page.getViewBinding().tvWarning.isShown)

        // Restoring the network is what makes the stored marker go to the server.
        network(connected = true)
        driver.waitUntil(what = "the marked point sent") { driver.server.store.list("offlineMarkers").isNotEmpty() }
        // single() also requires that exactly one marker was sent.
        val sent = driver.server.store.list("offlineMarkers").single()
        // The marker carries the scanned code as businessId and EQUIPMENT as its businessType.
        assertEquals(listOf("d9", "EQUIPMENT"), listOf(sent.get("businessId").asString, sent.get("businessType").asString))
        // Once sent, the local marker for d9 is removed.
        driver.waitUntil(what = "the marker cleared") { !DraftManager.hasOfflineMarker("d9") }
    }
}
