package com.torrerex.tenant.improve

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.resource.ResIds
import app.shop3.ShopModuleInit
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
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
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // a click's debounce is lifted by a post that an earlier test's looper may never have run
        ClickDebouncer.reset()
    }

    private fun open(id: String?): ImproveEditActivity {
        ARouter.getInstance().build("/tenant/improve/edit").withString("id", id).navigation()
        return driver.waitFor(ImproveEditActivity::class.java)
    }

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
        driver.waitUntil(30_000, "order stored") {
            driver.server.store.find("tenantImproveOrders", "TI1001")!!.get("problemDesc").asString == "灭火器已送检，待更换"
        }
        driver.waitUntil(what = "page closed") { page.isFinishing }
        val again = open("TI1001")
        driver.waitUntil(what = "the stored problem read back") { input(again, "灭火器已送检，待更换") != null }
    }

    private fun picker(page: ImproveEditActivity): MixcImagePicker? {
        fun find(v: View): MixcImagePicker? = when (v) {
            is MixcImagePicker -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(page.window.decorView)
    }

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
        assertFalse("请选择图片" in shown(page))
        input(page, "后仓堆放杂物")!!.setText("杂物已清理")
        driver.idle()
        page.findViewById<View>(R.id.btnSubmit).performClick()
        driver.waitUntil(30_000, "the picture asked for") { "请选择图片" in shown(page) }
        driver.idle(500)
        assertEquals("后仓堆放杂物", driver.server.store.find("tenantImproveOrders", "TI1002")!!.get("problemDesc").asString)
        assertFalse(page.isFinishing)
    }

    @Test
    fun aNewOrdersShopIsPickedFromTheShopList() {
        ShopModuleInit().onCreate(driver.app) // the shop cards (1000), as the app's start registers them
        val page = open(null)
        driver.waitUntil(what = "the new form") { "店铺名称/店铺号" in shown(page) }
        driver.tap("选择") // the shop row's
        val shops = driver.waitFor(ImproveShopListActivity::class.java)
        shops.findViewById<EditText>(ResIds.etSearch).apply {
            setText("川味")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        driver.waitUntil(what = "the shop") { driver.texts().any { it.startsWith("川味小馆") } }
        assertFalse(driver.texts().any { it.startsWith("麦香烘焙") })
        driver.later(400) // the row's click gate
        driver.tap(driver.texts().first { it.startsWith("川味小馆") })
        assertTrue(shops.isFinishing)
        shadowOf(page).callOnActivityResult(200, shadowOf(shops).resultCode, shadowOf(shops).resultIntent)
        // the form comes back to the front, as on a device (the driver leaves it stopped)
        val controllers = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(driver) as List<*>
        controllers.filterIsInstance<ActivityController<*>>().single { it.get() === page }.start().resume()
        driver.waitUntil(what = "the chosen shop") { "川味小馆/L1-01" in shown(page) }
    }
}
