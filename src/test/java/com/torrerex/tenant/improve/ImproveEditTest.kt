/*
 * Drives the tenant rectification form in edit mode, opened by route with an order id, and in new
 * mode, opened with a null id or by the list's create button. An edited problem text, an empty one
 * included, must reach the server's "tenantImproveOrders" and read back on reopening; an order
 * without a picture must stay unsent with a prompt; a new order's shop comes from the shop list,
 * whose result is passed back to the form by hand before the form is resumed through the driver's
 * private controllers. The view helpers walk the window's tree to find fields by their text, the
 * image picker and the shown texts.
 */
package com.torrerex.tenant.improve

import android.app.Application
import app.storage.PreferenceStore
import auth.AuthApi
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import app.init.TaskModuleInitializer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.resource.ResIds
import app.shop3.ShopModuleInit
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.menu.popup2.AppInitializer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.robolectric.shadows.ShadowDialog
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.torrerex.tenant.improve.edit.ImproveEditActivity
import com.torrerex.tenant.improve.shop.ImproveShopListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import ui.click.ClickDebouncer

/** The tenant rectification form, as the detail page's edit button (id) and the list's add button open it; a new order's shop picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class ImproveEditTest {
    /**
     * Built fresh in setUp for each test.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // a click's debounce is lifted by a post that an earlier test's looper may never have run
        ClickDebouncer.reset()
    }

    /**
     * With a null id the form opens empty for a new order; with an id it loads that order.
     */
    private fun open(id: String?): ImproveEditActivity {
        ARouter.getInstance().build("/tenant/improve/edit").withString("id", id).navigation()
        return driver.waitFor(ImproveEditActivity::class.java)
    }

    /**
     * Returns the first EditText, depth first, whose current text equals text exactly, or null
     * while no field holds it, which is why the waits poll it; with "" it returns the first empty
     * field.
     */
    private fun input(page: ImproveEditActivity, text: String): EditText? {
        fun find(v: View): EditText? = when {
            v is EditText && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(page.window.decorView)
    }

    @Test
    fun anEditedProblemIsStoredAndReadBack() {
        val page = open("TI1001")
        driver.waitUntil(what = "the order's problem") { input(page, "灭火器过期未更换") != null }
        // the order's picture reaches the picker after its own background step
        driver.waitUntil(what = "the order's picture") { picker(page)?.fetchAllImages()?.isNotEmpty() == true }
        input(page, "灭火器过期未更换")!!.setText("灭火器已送检，待更换")
        driver.idle()
        page.findViewById<View>(R.id.btnSubmit).performClick()
        // A longer limit than the other waits covers the submit's round trip; the store holds the
        // new text only once the server has taken the request.
        driver.waitUntil(30_000, "order stored") {
            driver.server.store.find("tenantImproveOrders", "TI1001")!!.get("problemDesc").asString == "灭火器已送检，待更换"
        }
        driver.waitUntil(what = "page closed") { page.isFinishing }
        // Reopening by the same id reads the order from the server again, so finding the new text
        // shows it was stored and returned.
        val again = open("TI1001")
        driver.waitUntil(what = "the stored problem read back") { input(again, "灭火器已送检，待更换") != null }
    }

    @Test
    fun anOrderWithTheOptionalProblemLeftEmptyIsStored() {
        val page = open("TI1001")
        driver.waitUntil(what = "the order's problem") { input(page, "灭火器过期未更换") != null }
        driver.waitUntil(what = "the order's picture") { picker(page)?.fetchAllImages()?.isNotEmpty() == true }
        // Clearing the problem must still let the order be stored, with problemDesc empty.
        input(page, "灭火器过期未更换")!!.setText("")
        driver.idle()
        page.findViewById<View>(R.id.btnSubmit).performClick()
        driver.waitUntil(30_000, "order stored") {
            driver.server.store.find("tenantImproveOrders", "TI1001")!!.get("problemDesc").asString.isEmpty()
        }
    }

    /**
     * The first MixcImagePicker in the window, depth first, or null before the form has built it.
     */
    private fun picker(page: ImproveEditActivity): MixcImagePicker? {
        fun find(v: View): MixcImagePicker? = when (v) {
            is MixcImagePicker -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(page.window.decorView)
    }

    /**
     * Collects the texts of every shown TextView, EditTexts and buttons included as TextView
     * subclasses; isShown is false when the view or any ancestor is not visible, so hidden prompts
     * are left out.
     */
    private fun shown(page: ImproveEditActivity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(page.window.decorView)
        return out
    }

    @Test
    fun anOrderWithoutAPictureIsNotSent() {
        val page = open("TI1002")
        driver.waitUntil(what = "the order's problem") { input(page, "后仓堆放杂物") != null }
        // The prompt must be absent before the submit, so its appearance afterwards comes from the
        // submit.
        assertFalse("请选择图片" in shown(page))
        input(page, "后仓堆放杂物")!!.setText("杂物已清理")
        driver.idle()
        page.findViewById<View>(R.id.btnSubmit).performClick()
        driver.waitUntil(30_000, "the picture asked for") { "请选择图片" in shown(page) }
        driver.idle(500)
        // After a further idle the stored problem still holds the old text and the page stays
        // open, so nothing was sent.
        assertEquals("后仓堆放杂物", driver.server.store.find("tenantImproveOrders", "TI1002")!!.get("problemDesc").asString)
        assertFalse(page.isFinishing)
    }

    @Test
    fun aNewOrdersShopIsPickedFromTheShopList() {
        // Registers the shop module's cards before the form opens the shop list.
        ShopModuleInit().onCreate(driver.app) // the shop cards (1000), as the app's start registers them
        pickShop(open(null))
    }

    /**
     * Shared by two tests: needs a new form showing its shop row, searches the shop list for one
     * shop, taps it, and checks the form shows the chosen shop's name and number.
     */
    private fun pickShop(page: ImproveEditActivity) {
        driver.waitUntil(what = "the new form") { "店铺名称/店铺号" in shown(page) }
        driver.tap("选择") // the shop row's
        val shops = driver.waitFor(ImproveShopListActivity::class.java)
        shops.findViewById<EditText>(ResIds.etSearch).apply {
            setText("川味")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        driver.waitUntil(what = "the shop") { driver.texts().any { it.startsWith("川味小馆") } }
        // The other shop's absence shows the search narrowed the list.
        assertFalse(driver.texts().any { it.startsWith("麦香烘焙") })
        driver.later(400) // the row's click gate
        driver.tap(driver.texts().first { it.startsWith("川味小馆") })
        // The tap finished the shop list at once; its result code and intent are then given to the
        // form's onActivityResult by hand, with request code 200.
        assertTrue(shops.isFinishing)
        shadowOf(page).callOnActivityResult(200, shadowOf(shops).resultCode, shadowOf(shops).resultIntent)
        toFront(page)
        driver.waitUntil(what = "the chosen shop") { "川味小馆/L1-01" in shown(page) }
    }

    /** The page below comes back to the front when the top one closes, as on a device (the driver leaves it stopped). */
    private fun toFront(page: android.app.Activity) {
        // Reads AppDriver's private controllers by reflection and runs start and resume on the
        // single one holding this page; single() throws if none or several hold it.
        val controllers = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(driver) as List<*>
        controllers.filterIsInstance<ActivityController<*>>().single { it.get() === page }.start().resume()
    }

    @Test
    fun aNewOrderFromTheListsCreateButtonIsStoredAndListed() {
        // zhangwei may create orders; the login service keeps the user where its getUserInfo reads it
        driver.server.store.update("users", "10001", JsonObject().apply { add("permissionList", JsonArray().apply { add("tenant:rectify:create") }) })
        // The create permission is first set on the server's user record, so the user info fetched
        // here carries it when the list reads it from the preferences.
        PreferenceStore(driver.app, "sp_cpms").putObject("user_info", runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data)
        // the to-do and shop cards and the popups, as the app's start registers them
        TaskModuleInitializer().onCreate(driver.app)
        ShopModuleInit().onCreate(driver.app)
        AppInitializer().onCreate(driver.app)
        ARouter.getInstance().build("/tenant/improve/list").navigation()
        driver.waitFor(ImproveListActivity::class.java)
        driver.waitUntil(what = "the create button") { "新增租户整改" in driver.texts() }
        driver.tap("新增租户整改")
        val page = driver.waitFor(ImproveEditActivity::class.java)
        pickShop(page)
        // the problem type row's 选择 opens the bottom popup of the classify menu
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())
        // The second shown 选择 is the problem type row's, the shop row's coming first; the text
        // view itself may not take clicks, so the loop climbs to the nearest clickable ancestor.
        var select = all(page.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "选择" }[1]
        while (!select.isClickable) select = select.parent as View
        driver.later(400) // the click gate
        select.performClick()
        driver.waitUntil(what = "the classify menu") { shadowOf(driver.app).latestPopupWindow?.contentView?.let { "消防安全" in driver.texts(it) } == true }
        driver.tap("消防安全", shadowOf(driver.app).latestPopupWindow.contentView)
        // Each remaining choice is tapped by its label inside the form.
        for (choice in listOf("店内全员", "否", "及时整改")) driver.tap(choice, page.window.decorView)
        // The first still-empty field after the choices is taken as the problem description.
        input(page, "")!!.setText("消防通道堆放纸箱")
        driver.idle()
        // the picker's add cell, the gallery, the permission tip; the gallery hands back one picture
        driver.later(400)
        // As for the picker elsewhere, position 0 of its first RecyclerView is taken as the add
        // cell.
        all(picker(page)!!).filterIsInstance<RecyclerView>().first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.idle()
        val photo = File(driver.app.cacheDir, "exit.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(driver.app, photo.absolutePath)))
        // Reading nextStartedActivity takes the gallery's start off the app's record of started
        // activities.
        shadowOf(driver.app).nextStartedActivity // the gallery, whose choice was handed back above
        driver.waitUntil(what = "the upload") { driver.server.store.list("files").any { it.get("fileName").asString == "exit.jpg" } }
        // The extra two seconds let the upload's answer reach the form before the submit.
        driver.later(2000)
        page.findViewById<View>(R.id.btnSubmit).performClick()
        // The new order is found by its problem text, as its id comes from the server.
        driver.waitUntil(30_000, "order stored") { driver.server.store.list("tenantImproveOrders").any { it.get("problemDesc")?.asString == "消防通道堆放纸箱" } }
        val order = driver.server.store.list("tenantImproveOrders").single { it.get("problemDesc")?.asString == "消防通道堆放纸箱" }
        assertEquals("L1-01", order.get("shopNo").asString)
        // One attachment means the uploaded picture was sent with the order.
        assertEquals(1, order.getAsJsonArray("attachmentReqList").size())
        // The list stays stopped after the form closes, so toFront resumes it and it reads the
        // orders again; the new order's problem line must then appear.
        val list = driver.waitFor(ImproveListActivity::class.java).also(::toFront)
        driver.waitUntil(what = "the list's next read") { "问题描述：消防通道堆放纸箱" in driver.texts(list.window.decorView) }
    }
}
