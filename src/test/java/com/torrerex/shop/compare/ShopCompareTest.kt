package com.torrerex.shop.compare

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResIds
import app.shop3.ShopModuleInit
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.torrerex.shop.search.ShopSelectListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.time.LocalDate

/**
 * The compare pages open on a shop's figures from the 1st of the month to yesterday, as the server sums them: the
 * time-scope page and the shop page through their routes, with the shop number their host hands them; a period picked
 * on the time-scope page's wheels and a shop picked in the shop page's add column get their own columns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // every row of the table on the screen
class ShopCompareTest {

    private fun start(): AppDriver = AppDriver().also { driver ->
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        // yesterday's sales of the seed's 川味小馆 (gla 67)
        driver.server.store.insert("shopSales", JsonObject().apply {
            addProperty("id", "L1-01-yesterday"); addProperty("shopNo", "L1-01")
            addProperty("date", LocalDate.now().minusDays(1).toString())
            addProperty("salesAmt", 1200); addProperty("salesAmtNum", 40)
            addProperty("memberAmount", 600); addProperty("memberAmountNum", 10); addProperty("rent", 120)
        })
    }

    @Test
    fun theTimeScopePageShowsTheShopsFiguresOfTheMonth() {
        val driver = start()
        ARouter.getInstance().build("/time/scope/compare").withString("shopNo", "L1-01").navigation()
        driver.waitFor(TimeScopeCompareActivity::class.java)
        driver.waitUntil(what = "the table") { "1,200.00" in driver.texts() }
        val texts = driver.texts()
        assertTrue(texts.toString(), "川味小馆·L1-01" in texts) // the title: the first row's shop
        assertTrue(texts.toString(), "30.00" in texts) // 1200 over 40 sales
        assertTrue(texts.toString(), "50.0%" in texts) // 600 of the 1200 by members
    }

    @Test
    fun theTimeScopePageAddsAPeriodPickedOnTheWheels() {
        val driver = start()
        // a day's sales in March 2024, the period picked below
        driver.server.store.insert("shopSales", JsonObject().apply {
            addProperty("id", "L1-01-2024-03-15"); addProperty("shopNo", "L1-01"); addProperty("date", "2024-03-15")
            addProperty("salesAmt", 2500); addProperty("salesAmtNum", 50)
            addProperty("memberAmount", 500); addProperty("memberAmountNum", 5); addProperty("rent", 250)
        })
        ARouter.getInstance().build("/time/scope/compare").withString("shopNo", "L1-01").navigation()
        val page = driver.waitFor(TimeScopeCompareActivity::class.java)
        driver.waitUntil(what = "the table") { "1,200.00" in driver.texts() }
        val heads = page.findViewById<RecyclerView>(ResIds.rvHeadRight)
        heads.scrollToPosition(1) // swiped to the add column
        driver.idle()
        driver.tap("添加时间段")
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // each wheel's scroll ends on a row: years from the page's earliest, 2022 (2024 is row 2), months and days from 01
        fun turn(wheel: Int, row: Int) = picker.findViewById<WheelView>(wheel).run { setCurrentItem(row); o() }
        turn(R.id.year, 2); turn(R.id.month, 2); turn(R.id.day, 0)
        driver.tap("结束", picker)
        turn(R.id.year, 2); turn(R.id.month, 2); turn(R.id.day, 30)
        driver.later(400)
        driver.tap("确定", picker)
        driver.waitUntil(what = "the new period's column") { heads.adapter!!.itemCount == 3 }
        heads.scrollToPosition(1) // swiped back to it
        driver.idle()
        val texts = driver.texts()
        assertTrue(texts.toString(), "2024-03-01 至 2024-03-31" in texts)
        assertTrue(texts.toString(), "2,500.00" in texts && "50.00" in texts) // 2500 over 50 sales
    }

    @Test
    fun theShopComparePageShowsTheShopsFiguresAndAddsAPickedShop() {
        val driver = start()
        ARouter.getInstance().build("/shop/compare").withString("shopNo", "L1-01").navigation()
        val page = driver.waitFor(ShopCompareActivity::class.java)
        driver.waitUntil(what = "the table") { "1,200.00" in driver.texts() }
        val texts = driver.texts()
        assertTrue(texts.toString(), "川味小馆" in texts)
        assertTrue(texts.toString(), "30.00" in texts) // 1200 over 40 sales

        // a shop picked in the add column gets its own column
        ShopModuleInit().onCreate(driver.app) // the shop choice's cards, as the app's start registers them
        driver.later(500)
        val heads = page.findViewById<RecyclerView>(ResIds.rvHeadRight)
        heads.scrollToPosition(1) // swiped to the add column
        driver.idle()
        driver.tap("添加店铺")
        val picker = driver.waitFor(ShopSelectListActivity::class.java)
        picker.findViewById<EditText>(ResIds.etSearch).apply { setText("麦香") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntil(what = "the shop") { "麦香烘焙·L1-02" in driver.texts() }
        driver.later(400)
        driver.tap("麦香烘焙·L1-02")
        shadowOf(page).callOnActivityResult(200, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        driver.toFront(page)
        driver.waitUntil(what = "the added shop's column") { heads.adapter!!.itemCount == 3 }
        heads.scrollToPosition(1) // swiped back to it
        driver.idle()
        assertTrue(driver.texts().toString(), "麦香烘焙" in driver.texts())
    }
}
