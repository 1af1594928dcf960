/*
 * Drives the decoration-picture page from its route to the kept record: the route opens it with a
 * StoreInfo, a picture type is tapped, the image picker's add cell leads through the gallery's
 * dialogs, and a generated JPEG is handed to the selector's result listener. The server's "files"
 * store then shows the upload, and the submit makes it keep one "shopImages" record that ties that
 * file's id to the shop number. The find helper walks the window's view tree to reach the picker
 * and its list.
 */
package com.torrerex.shop.decorate

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The shop's decoration pictures as the page (/decorate/picture/upload) sends them: a picture from the gallery goes to
 * the object store, and the submit keeps the shop's record of it, with the picture type chosen.
 */
@RunWith(RobolectricTestRunner::class)
class DecoratePictureUploadTest {

    /**
     * Depth-first: the view itself is checked before its children, so a match under an earlier
     * child wins over a later one; null when no view in the tree has the type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun thePicturesOfTheShopAreUploadedAndKept() {
        val driver = AppDriver()
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        ARouter.getInstance().build("/decorate/picture/upload")
            .withSerializable("storeInfo", StoreInfo(shopId = "S01", shopNo = "L1-01", shopName = "川味小馆")).navigation()
        val page = driver.waitFor(DecoratePictureUploadActivity::class.java)
        driver.later(500)
        assertTrue(driver.texts().toString(), "川味小馆·L1-01" in driver.texts())
        driver.tap("门楣实景图")
        driver.later(1000)

        // the picker's add cell, the gallery, the permission tip; the gallery hands back one picture
        val picker = find(page.window.decorView, MixcImagePicker::class.java)!!
        // Position 0 of the picker's list is taken as the add cell.
        find(picker, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.idle()
        // An 8x8 bitmap compressed to JPEG gives a real, decodable file in the app's cache; its
        // name is what the upload wait below looks for.
        val photo = File(driver.app.cacheDir, "front.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Calling the selector's result listener with one LocalMedia gives the page its picked
        // picture, and the upload starts from there.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(driver.app, photo.absolutePath)))
        driver.waitUntil(what = "the upload") { driver.server.store.list("files").any { it.get("fileName").asString == "front.jpg" } }
        // The extra two seconds let the upload's answer reach the page before the submit is
        // clicked.
        driver.later(2000)

        page.getViewBinding().btnSubmit.performClick()
        driver.waitUntil(what = "the answer") { "提交成功" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // single() also fails if the submit kept more than one record.
        val record = driver.server.store.list("shopImages").single()
        assertEquals("L1-01", record.get("shopNo").asString)
        assertEquals("C2", record.get("imgCategory").asString)
        val file = record.getAsJsonArray("imageFiles").single().asJsonObject
        assertEquals("front.jpg", file.get("fileName").asString)
        // The record's attachment id must equal the id the server gave the one stored file, which
        // links the kept picture to the upload.
        assertEquals(driver.server.store.list("files").single().get("fileId"), file.get("attachmentId"))
    }
}
