/*
 * Covers two things. The first test routes to the shop list with type 1, well "w-1", meter "m-z1"
 * and an empty preselected shopList, then checks that only the well's entering shops are listed.
 * It also checks that confirming with nothing chosen keeps the page open, and that a chosen shop
 * comes back with RESULT_OK in the "selectShop" extra. The second test builds a
 * CompositeItemDecoration by hand and checks that it adds up its parts' left offsets and forwards
 * both draw calls.
 */
package com.belberio.cpms.workbench.meter.shop

import android.app.Activity
import android.app.Application
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.workbench.metershop.MeterShopModel
import com.alibaba.android.arouter.launcher.ARouter
import list.decoration.CompositeItemDecoration
import list.decoration.LeftSpacingDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The shops entering a well (/meter/shop/list, as a reading form's shop card opens it): nothing chosen keeps the page, a chosen shop is handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeterShopListTest {
    /**
     * A fresh driver for each test, since JUnit builds a new instance per test.
     */
    private val driver = AppDriver()

    @Test
    fun theEnteringShopsOfTheWellAreListedAndTheChosenOneHandedBack() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/meter/shop/list").withInt("type", 1).withString("meterWellRecordId", "w-1")
            .withString("meterId", "m-z1").withSerializable("shopList", ArrayList<MeterShopModel>()).navigation(driver.app)
        val page = driver.waitFor(MeterShopListActivity::class.java)
        // The page heading and both entering shops must be shown before anything is tapped.
        driver.waitUntil(what = "the entering shops") { driver.texts().containsAll(listOf("入场店铺", "花间小馆 L1-03", "拾光书店 L1-04")) }
        // A shop that does not enter this well must not be listed.
        assertFalse("麦香烘焙 L1-02" in driver.texts())

        driver.tap("确定")
        // With nothing selected, confirming must not close the page.
        assertFalse("nothing chosen", page.isFinishing)
        driver.tap("拾光书店 L1-04")
        // Lets 500 ms pass, so the confirm tap is not dropped as a second tap inside the click
        // gate.
        driver.later(500)
        driver.tap("确定")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        @Suppress("UNCHECKED_CAST")
        val chosen = shadowOf(page).resultIntent.getSerializableExtra("selectShop") as ArrayList<MeterShopModel>
        // Exactly one id comes back, that of the one shop tapped.
        assertEquals(listOf("s4"), chosen.map { it.shopId })
    }

    @Test
    fun theListsCombinedDecorationAddsUpOffsetsAndDraws() {
        // Counts how many draw calls reach the divider.
        var drawn = 0
        // Adds no offset of its own, so the total offset comes from the two spacings alone.
        val divider = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {}
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) { drawn++ }
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) { drawn++ }
        }
        val decoration = CompositeItemDecoration(LeftSpacingDecoration(16), LeftSpacingDecoration(12), divider)
        val list = RecyclerView(driver.app)
        // The left offset is 16 + 12 + 0 = 28, which shows the parts' offsets are added rather
        // than the last one overwriting the others.
        val offsets = Rect().also { decoration.getItemOffsets(it, View(driver.app), list, RecyclerView.State()) }
        assertEquals(28, offsets.left)
        decoration.onDraw(Canvas(), list, RecyclerView.State())
        decoration.onDrawOver(Canvas(), list, RecyclerView.State())
        // One onDraw plus one onDrawOver makes 2, so each call reaches the divider exactly once.
        assertEquals(2, drawn)
    }
}
