/*
 * Exercises a device's 操作记录 tab against the fake server. A note is added through the 追 记 dialog,
 * appears in the trace and is deleted. A note whose photo upload fails is not stored, and the
 * submit button stays disabled while the note's text is empty. Each test gets a fresh driver,
 * router and login in setUp, then opens device d2's detail by route and waits for its name before
 * using the tab.
 */
package com.belberio.cpms.module_device

import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.belberio.lib.common.view.picker.ImagePicker
import com.belberio.cpms.module_device.view.deviceinfo.AddOperationRecordSuccessActivity
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.io.File

/** A device's trace (the detail's third tab): the seeded rows, a note (追记) added, seen in the trace and deleted again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceOperationRecordTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    @Test
    fun aNoteIsAddedToTheDevicesTraceAndDeletedAgain() {
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d2").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "2号冷水机组" in driver.texts(detail.window.decorView) }
        driver.tap("操作记录")
        driver.waitUntil(what = "the seeded repair") { "冷凝器清洗完成" in driver.texts(detail.window.decorView) }

        driver.tap("追 记")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val submit = sheet.findViewById<Button>(R.id.btn_submit)
        // The submit button starts disabled while the note's field is empty.
        assertFalse("a blank note can't be sent", submit.isEnabled)
        sheet.findViewById<EditText>(R.id.device_operation_edit).setText("更换膨胀阀")
        submit.performClick()
        val done = driver.waitFor(AddOperationRecordSuccessActivity::class.java)
        // single fails unless exactly one trace row for d2 has traceType 1, so a missing note or
        // one stored twice both fail.
        val note = driver.server.store.list("deviceHistory").single { it.get("objectId").asString == "d2" && it.get("traceType").asInt == 1 }
        assertEquals("更换膨胀阀", note.getAsJsonArray("contentList")[0].asJsonObject.get("content").asString)
        // Finishing the success page does not bring the device page back to the front by itself,
        // so the following line restarts, starts and resumes it.
        done.finish()
        // the success page closes and the device page comes back to the front
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnRestart(detail); callActivityOnStart(detail); callActivityOnResume(detail) }
        driver.waitUntil(what = "the note in the trace") { "更换膨胀阀" in driver.texts(detail.window.decorView) }

        // findViewById returns the first tv_delete in the page. The ids asserted below show that
        // it deleted the new note.
        detail.findViewById<android.view.View>(R.id.tv_delete).performClick()
        // The delete asks for confirmation in a dialog, and 确定 is tapped inside that dialog only.
        driver.tap("确定", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.waitUntil(what = "the note gone") { "更换膨胀阀" !in driver.texts(detail.window.decorView) }
        // After the delete only h1 and h2 are left in the deviceHistory store, in that order.
        assertEquals(listOf("h1", "h2"), driver.server.store.list("deviceHistory").map { it.get("id").asString })
    }

    /** A note whose photo can't be uploaded (the connection is lost) isn't sent without it. */
    @Test
    fun aNoteWhosePhotoFailsToUploadIsNotSent() {
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d2").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "2号冷水机组" in driver.texts(detail.window.decorView) }
        driver.tap("操作记录")
        driver.tap("追 记")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<EditText>(R.id.device_operation_edit).setText("更换膨胀阀")
        // A small non-empty temporary file, so the picker has a real path to upload.
        val photo = File.createTempFile("valve", ".jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        val picker = sheet.findViewById<ImagePicker>(R.id.image_picker).apply { setSelectedList(listOf(photo.path)) }
        // setSelectedList may apply the pick later, so the test waits until the picker counts one
        // photo.
        driver.waitUntil(what = "the photo picked") { picker.getSelectedCount() == 1 }

        // With the server stopped the photo upload cannot connect, so submitting has to fail at
        // the upload.
        driver.server.stop()
        sheet.findViewById<Button>(R.id.btn_submit).performClick()
        // Collects the first text of each shown toast that has a view. Toasts without a view are
        // skipped.
        fun toasts() = Shadows.shadowOf(driver.app).shownToasts.mapNotNull { it.view?.let { view -> driver.texts(view).firstOrNull() } }
        driver.waitUntil(what = "the upload failed") { "图片上传异常" in toasts() }
        // Waits another second so that any later toast, such as one for a sent note, would be
        // caught by the exact list below.
        driver.idle(1000)
        assertEquals("the note isn't sent", listOf("图片上传异常"), toasts())
    }

    /** A note typed and then wiped out again can't be sent. */
    @Test
    fun aWipedOutNoteCantBeSent() {
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d2").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "2号冷水机组" in driver.texts(detail.window.decorView) }
        driver.tap("操作记录")
        driver.tap("追 记")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The text is set and then cleared, so the field's listener sees it become empty again
        // after having content.
        sheet.findViewById<EditText>(R.id.device_operation_edit).apply { setText("更换膨胀阀"); setText("") }
        assertFalse(sheet.findViewById<Button>(R.id.btn_submit).isEnabled)
    }
}
