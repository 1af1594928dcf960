/*
 * Launches the camera activity and the picture viewer through AppDriver and checks what each
 * leaves behind. The shutter must add exactly one .jpg to the app's cache directory. Finishing the
 * viewer must put the shown paths into ResultStore and close it.
 */
package com.belberio.lib.common.view.picker

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.resource.ResIds
import app.utils.AppPaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import router.RouterHelper
import store.ResultStore
import testing.AppDriver
import java.io.File

/** Taking a picture (the camera stand-in writes the file) and confirming pictures in the viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraAndViewerTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // A fresh driver each test, with the router bound to that test's application.
        driver = AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
        // the click gate is process-wide; a click of an earlier test may have left it shut
        ui.click.ClickDebouncer.reset()
    }

    /**
     * Writes an 8×8 JPEG at quality 80 into the cache directory and returns its absolute path.
     */
    private fun picture(name: String): String = File(driver.app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }.absolutePath

    @Test
    fun theShutterWritesAPictureFile() {
        // orEmpty counts zero when listFiles returns null, as it does when the directory is
        // missing.
        val before = AppPaths.cacheDir().listFiles().orEmpty().count { it.name.endsWith(".jpg") }
        val intent = Intent(driver.app, CameraPictureActivity::class.java).putExtra("is_true", false)
        val camera = driver.launch(CameraPictureActivity::class.java, intent)
        camera.findViewById<View>(ResIds.iv_play).performClick()
        // Gives the capture 200 ms to write its file before counting again.
        driver.idle(200)
        val after = AppPaths.cacheDir().listFiles().orEmpty().count { it.name.endsWith(".jpg") }
        // Exactly one new .jpg: none would mean no capture, two a doubled write.
        assertEquals(before + 1, after)
    }

    @Test
    fun finishingTheViewerHandsBackItsPictures() {
        val path = picture("p1.jpg")
        // The viewer gets one path under common_data and a count of 1 under common_size.
        val intent = Intent(driver.app, PictureViewerActivity::class.java).putExtra("common_data", path).putExtra("common_size", 1)
        val viewer = driver.launch(PictureViewerActivity::class.java, intent)
        viewer.findViewById<View>(ResIds.tvFinish).performClick()
        // The viewer hands back its paths as a list under key_picture_result in the process-wide
        // ResultStore.
        assertEquals(listOf(path), ResultStore.getInstance().get("key_picture_result"))
        assertTrue(viewer.isFinishing)
    }
}
