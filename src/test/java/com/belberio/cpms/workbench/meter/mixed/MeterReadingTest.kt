/*
 * Covers meter reading in one long test, which goes from the meter list into a well, through the
 * well's directory drawer to a meter still to read, and fills in its reading and a photo. It then
 * checks both the record the server stored and the well page's view of that meter. The record's 修改
 * opens MeterEditActivity; the test brings the well page back to the front and passes it the edit
 * page's result by hand, then checks the header's counts. Form fields are found by hint through
 * views(), which walks the whole view tree. A second test checks only that the loading dialog
 * closes once the well's first meter is shown.
 */
package com.belberio.cpms.workbench.meter.mixed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.GravityCompat
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.workbench.meter.edit.MeterEditActivity
import com.belberio.cpms.workbench.meter.list.MeterListActivity
import com.belberio.lib.common.view.picker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.io.File

/** Reading a meter (the well page's edit subpage for a meter still to read, from the meter list and the well's directory): the reading and its photo stored, the meter then shown as read; the record's 修改 changes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "w360dp-h1800dp")
@LazyApplication(LazyLoad.ON)
class MeterReadingTest {

    /**
     * Walks the tree depth-first and returns every view of the given type in tree order, the root
     * included. For example, a layout holding two EditTexts yields those two, first child first.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList()

    @Test
    fun aReadingWithItsPhotoIsStoredAndTheMeterThenShowsItsRecord() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/meter/list/main").navigation()
        driver.waitFor(MeterListActivity::class.java)
        driver.waitUntil(what = "the wells") { "B1配电房" in driver.texts() }
        driver.tap("B1配电房")
        val well = driver.waitFor(MireBexActivity::class.java)
        driver.waitUntil(what = "the well's first meter") { "DB-0101" in driver.texts(well.window.decorView) }
        // the directory slides in over the next frames (Robolectric draws none of itself)
        well.getViewBinding().dirToggle.performClick()
        // The drawer's slide is given time before the window is drawn.
        driver.later(500)
        // The window is drawn once into an offscreen bitmap of its own size, which lets the
        // drawer's slide frames run.
        well.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        driver.idle()
        assertTrue(well.getViewBinding().drawer.isDrawerOpen(GravityCompat.START))
        // DB-0102 is the meter still to read, so its subpage shows the empty input hinted 请填写.
        driver.tap("DB-0102")
        val root = well.window.decorView
        driver.waitUntil(what = "the reading form") { views(root, EditText::class.java).any { it.hint == "请填写" } }
        // single() also requires that the form has exactly one such input.
        views(root, EditText::class.java).single { it.hint == "请填写" }.setText("536.8")
        // A small file in the app's cache serves as the photo; only its path is used from here on.
        val photo = File(driver.app.cacheDir, "reading.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }
        // The path goes straight into the picker's selector, which is how the picker would receive
        // a picked image.
        views(root, ImagePicker::class.java).single().selector.updateData(listOf(photo.absolutePath))
        driver.waitUntil(what = "the photo in the picker") { views(root, ImagePicker::class.java).single().getSelectedCount() == 1 }
        // A short wait lets the picker settle before the form is submitted.
        driver.later(500)
        driver.tap("提交")

        // The stored record is found by its meter id, m-e1, among whatever readings the server
        // already holds.
        driver.waitUntil(what = "the reading stored") { driver.server.store.list("meterReadRecords").any { it.get("meterId").asString == "m-e1" } }
        val record = driver.server.store.list("meterReadRecords").single { it.get("meterId").asString == "m-e1" }
        // The month, the reading exactly as typed, and the reason type are compared together as
        // strings.
        assertEquals(listOf("2026-12", "536.8", "1"), listOf(record.get("meterRecordMonth").asString,
            record.getAsJsonArray("currentReadNum")[0].asJsonObject.get("reading").asString, record.get("reasonType").asString))
        // The one photo picked must arrive as one attachment.
        assertEquals(1, record.getAsJsonArray("attachmentList").size())
        // The meter counts as read once its total shows and the form's input is gone.
        driver.waitUntil(what = "the meter's record") { "总：536.8kWh " in driver.texts(root) && views(root, EditText::class.java).none { it.hint == "请填写" } }

        // the record's 修改 opens the edit page on this meter; its 提交修改 sends the changed reading, which the record then shows
        driver.tap("修改", root)
        // The edit page opens on the same meter from the record's 修改.
        val edit = driver.waitFor(MeterEditActivity::class.java)
        val form = edit.window.decorView
        driver.waitUntil(what = "the edit form") { views(form, EditText::class.java).any { it.hint == "请填写" } }
        views(form, EditText::class.java).single { it.hint == "请填写" }.setText("548.3")
        views(form, ImagePicker::class.java).single().selector.updateData(listOf(photo.absolutePath))
        driver.waitUntil(what = "the photo in the edit form") { views(form, ImagePicker::class.java).single().getSelectedCount() == 1 }
        driver.later(500)
        driver.tap("提交修改", form)
        // The edit page finishes itself once the change is submitted, which is what this waits
        // for.
        driver.waitUntil(what = "the edit page closed") { edit.isFinishing }
        // The well page is brought back to the front, and the edit page's result code and intent
        // are handed to its onActivityResult under request code 256.
        driver.toFront(well)
        shadowOf(well).callOnActivityResult(256, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // the switch clears the header's title, so its next frame hides the counts until the record's arrive
        well.getViewBinding().executePendingBindings()
        // Right after the result, both counts are hidden until the refreshed record arrives.
        assertEquals(listOf(View.GONE, View.GONE), well.getViewBinding().run { listOf(readCount.visibility, unreadCount.visibility) })
        // The record shows the changed total once the refresh has arrived.
        driver.waitUntil(what = "the changed reading") { "总：548.3kWh " in driver.texts(root) }
        // the record's header counts the well's meters: both read now, none to read
        well.getViewBinding().executePendingBindings()
        // With the pending bindings run, the counts read 2 read and 0 to read.
        assertEquals(listOf("2", "0"), well.getViewBinding().run { listOf(readCount.text.toString(), unreadCount.text.toString()) })
        // single() requires that the change updated the one stored record rather than adding a
        // second one for m-e1.
        assertEquals("548.3", driver.server.store.list("meterReadRecords").single { it.get("meterId").asString == "m-e1" }
            .getAsJsonArray("currentReadNum")[0].asJsonObject.get("reading").asString)
    }

    @Test
    fun theWellPageIsNotLeftUnderItsLoadingDialog() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/meter/list/main").navigation()
        driver.waitFor(MeterListActivity::class.java)
        driver.waitUntil(what = "the wells") { "B1配电房" in driver.texts() }
        driver.tap("B1配电房")
        val well = driver.waitFor(MireBexActivity::class.java)
        driver.waitUntil(what = "the well's first meter") { "DB-0101" in driver.texts(well.window.decorView) }
        // The well's first meter being shown is not enough: the latest dialog must also have
        // stopped showing.
        driver.waitUntil(what = "the loading dialog closed") { !ShadowDialog.getLatestDialog().isShowing }
    }
}
