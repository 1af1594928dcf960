package com.belberio.cpms.module_device

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.FileProvider
import com.belberio.cpms.module_device.util.PDFViewerActivity
import com.belberio.cpms.module_device.util.TBSDocumentViewerActivity
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import com.google.gson.JsonObject
import com.tencent.smtt.sdk.TbsReaderView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.io.File

/** A device's documents (its info tab's attachments): 预览 fetches the file from the store and opens it by its kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class DeviceDocumentTest {
    private val driver = AppDriver()

    @Before
    fun setUp() {
        forgetFileRoots()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    /** FileProvider keeps the folders it resolved (this test's files) for the JVM: each test resolves its own. */
    @After
    fun forgetFileRoots() {
        X5Reader.opened = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Serves [bytes] as the stored file [name] and taps 预览 on the attachment [title] of device [deviceId]. */
    private fun preview(deviceId: String, title: String, name: String, bytes: ByteArray) {
        val file = driver.server.store.insert("files", JsonObject().apply { addProperty("ossFileName", name) })
        file.addProperty("url", "${driver.server.baseUrl}files/${file.get("id").asString}/$name")
        driver.server.store.fileContents[file.get("id").asString] = bytes
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", deviceId).navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device's document") { title in driver.texts(detail.window.decorView) }
        driver.tap("预览")
    }

    @Test
    fun aDevicesManualIsDownloadedAndOpensInTheViewer() {
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        preview("d1", "冷水机组说明书.pdf", "d1-manual.pdf", pdf)
        val viewer = driver.waitFor(PDFViewerActivity::class.java)
        assertArrayEquals(pdf, File(viewer.pdfPath!!).readBytes())
    }

    /** No app on the phone opens Word files: the document opens in the app's own document viewer. */
    @Test
    @Config(shadows = [X5Reader::class])
    fun aWordFileNoAppOpensGoesToTheDocumentViewer() {
        val doc = "PK\u0003\u0004 word".toByteArray()
        preview("d2", "冷水机组维保记录.docx", "d2-log.docx", doc)
        val viewer = driver.waitFor(TBSDocumentViewerActivity::class.java)
        assertArrayEquals(doc, File(X5Reader.opened!!.getString("filePath")!!).readBytes())
        assertEquals(viewer.pdfPath, X5Reader.opened!!.getString("filePath"))
    }

    /** With an app for Word files, the downloaded file is handed to it as a Word document. */
    @Test
    fun aWordFileGoesToTheAppThatOpensWordFiles() {
        val reader = ComponentName("com.example.office", "com.example.office.Viewer")
        shadowOf(driver.app.packageManager).apply {
            addActivityIfNotPresent(reader)
            addIntentFilterForActivity(reader, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/msword") })
        }
        preview("d2", "冷水机组维保记录.docx", "d2-log.docx", "PK".toByteArray())
        driver.waitUntil(what = "the app's intent") { shadowOf(driver.app).peekNextStartedActivity()?.type == "application/msword" }
        assertEquals(Intent.ACTION_VIEW, shadowOf(driver.app).nextStartedActivity.action)
    }
}

/** Tencent's X5 reader core is downloaded by the phone at run time and is not here: this stands in for its view and keeps what it was asked to open. */
@Implements(TbsReaderView::class)
class X5Reader : ShadowViewGroup() {
    @Implementation
    protected fun __constructor__(context: Context, callback: TbsReaderView.ReaderCallback) = Unit

    @Implementation
    fun preOpen(extension: String, download: Boolean) = true

    @Implementation
    fun openFile(document: Bundle) {
        opened = document
    }

    @Implementation
    fun onStop() = Unit

    companion object {
        var opened: Bundle? = null
    }
}
