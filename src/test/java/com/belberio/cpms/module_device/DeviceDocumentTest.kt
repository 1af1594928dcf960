package com.belberio.cpms.module_device

import android.app.Application
import com.belberio.cpms.module_device.util.PDFViewerActivity
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.io.File

/** A device's document (its info tab's attachments): 预览 fetches the file from the store and opens it in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class DeviceDocumentTest {
    private val driver = AppDriver()

    @Test
    fun aDevicesManualIsDownloadedAndOpensInTheViewer() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        val file = driver.server.store.insert("files", JsonObject().apply { addProperty("ossFileName", "d1-manual.pdf") })
        file.addProperty("url", "${driver.server.baseUrl}files/${file.get("id").asString}/d1-manual.pdf")
        driver.server.store.fileContents[file.get("id").asString] = pdf

        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d1").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device's manual") { "冷水机组说明书.pdf" in driver.texts(detail.window.decorView) }
        driver.tap("预览")
        val viewer = driver.waitFor(PDFViewerActivity::class.java)
        assertArrayEquals(pdf, File(viewer.pdfPath!!).readBytes())
    }
}
