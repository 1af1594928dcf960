/*
 * Walks the health certificate page for one seeded clerk of shop L1-01. It routes there with the
 * person as a serializable extra, picks a picture through the image picker's gallery path, picks a
 * date, and commits. Dialogs are handled through ShadowDialog's latest dialog in the order the
 * page opens them: the choice list, the permission tip, then the date picker. The gallery result
 * is delivered by calling the selector's result listener with a small JPEG written to the cache.
 * After the commit, the test reads the person list through the API and the stub server's store to
 * check the date and the attachment.
 */
package shop.model2

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.request2.TripartiteApi
import com.alibaba.android.arouter.launcher.ARouter
import app.request2.putPersonListParams
import app.resource.ResIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.lib.common.view.form.FormSelectView
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.torrerex.shop.person.certificate.PrinoDorSettingActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * A shop person's health certificate as its page sets it: with a picture chosen from the gallery and a date picked,
 * the page sends the certificate and the shop's person list then shows the new expiry date.
 */
@RunWith(RobolectricTestRunner::class)
class ShopPersonHealthTest {

    /**
     * Returns the first view of the type in depth-first order, or null. The root itself counts, so
     * searching a view for its own type returns that view.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Returns the first view in depth-first order with a click listener, so a row whose listener
     * sits on an inner child is still found.
     */
    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Builds the request from a person-list view model set to L1-01 and fetches it blocking; it is
     * used both before and after the commit.
     */
    private fun staff(): ShopPersonSituation = runBlocking {
        val list = PersonListViewModel().apply { shopNo = "L1-01" }
        TripartiteApi.getInstance().fetchPersonList(putPersonListParams(HashMap(list.buildRequestParams()))).first().data!!
    }

    @Test
    fun theHealthPageSendsTheCertificateAndTheListShowsItsDate() {
        val driver = AppDriver()
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        // The clerk is fetched first, so the object can be handed to the page and its id matched
        // after the commit.
        val clerk = staff().shopPersonList!!.first { it.name == "王芳" }

        // what the person card hands the page (/shop/person/health)
        ARouter.getInstance().build("/shop/person/health").withString("shopNo", "L1-01").withSerializable("person_info", clerk).navigation()
        val page = driver.waitFor(PrinoDorSettingActivity::class.java)
        driver.later(500)
        // The failure message lists every shown text, which shows what the page displayed instead.
        assertTrue(driver.texts().toString(), "王芳 健康证" in driver.texts())

        // the picker's add cell, then the gallery; the gallery hands back one picture
        val picker = find(page.window.decorView, MixcImagePicker::class.java)!!
        // With no picture chosen yet, adapter position 0 of the picker's list is the add cell.
        find(picker, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // the permission tip, confirmed
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.idle()
        // An 8 by 8 bitmap compressed as JPEG gives a real image file, and its name is what the
        // store check looks up.
        val photo = File(driver.app.cacheDir, "certificate.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Calling the selector's result listener hands the file to the picker in the way a gallery
        // return would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(driver.app, photo.absolutePath)))
        // The picture is uploaded before the commit, and hasUploaded on the single image marks it
        // ready.
        driver.waitUntil(what = "the picture, uploaded") { picker.fetchAllImages().singleOrNull()?.hasUploaded == true }
        driver.later(2000)

        // the date row's picker; confirming takes today
        clickable(find(page.window.decorView, FormSelectView::class.java)!!)!!.performClick()
        // The dialog has to be showing before its confirm view can be clicked.
        driver.waitUntil(what = "the date picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        driver.later(1000)
        ShadowDialog.getLatestDialog().findViewById<TextView>(ResIds.tvConfirm).performClick()
        driver.later(1000)
        // The commit goes through the page's view binding, after the date dialog has been
        // confirmed.
        page.getViewBinding().btnCommit.performClick()

        // Waiting on either the page finishing or a toast ends early when the commit fails, and
        // the toast text then becomes the next assertion's message.
        driver.waitUntil(what = "the certificate") { page.isFinishing || driver.latestToast() != null }
        assertTrue("${driver.latestToast()}", page.isFinishing)
        // Today's date, formatted yyyy-MM-dd to compare with the person's expiry date string.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // The list is fetched again after the commit, so the date comes from the server and not
        // from the clerk object read earlier.
        assertEquals(today, staff().shopPersonList!!.first { it.id == clerk.id }.prinoDorExpiredDate)
        // the certificate names the picture that the object store keeps
        val file = driver.server.store.list("files").single { it.get("fileName").asString == "certificate.jpg" }
        // single() requires exactly one certificate file on the stored person.
        val sent = driver.server.store.find("shopPersons", clerk.id)!!.getAsJsonArray("prinoDorFiles").single().asJsonObject
        // The attachment id and download url must equal the id and url of the file the store kept.
        assertEquals(file.get("fileId"), sent.get("attachmentId"))
        assertEquals(file.get("url"), sent.get("downloadUrl"))
    }
}
