package com.torrerex.shop.finance

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.time.Year

/**
 * A shop's finance page opened by its route with the shop: the settlements of this year first, the deposits of
 * every year on their tab, and the arrears switch that keeps only what is still owed.
 */
@RunWith(RobolectricTestRunner::class)
class FinanceInfoTest {

    private fun open(): Pair<AppDriver, FinanceInfoActivity> {
        val driver = AppDriver()
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        // the seed's settlements and fines belong to the year the page asks for first, the current one
        listOf("fd4", "fd5", "fd6").forEach {
            driver.server.store.update("shopFinanceDocs", it, JsonObject().apply { addProperty("year", Year.now().toString()) })
        }
        ARouter.getInstance().build("/shop/finance/home").withString("shopNo", "L1-01").navigation()
        return driver to driver.reach(FinanceInfoActivity::class.java)
    }

    @Test
    fun thePageOpensOnTheSettlementsAndTheDepositTabListsTheShopsDeposits() {
        val (driver, _) = open()
        driver.waitUntil(what = "the settlements") { driver.texts().containsAll(listOf("2026年11月租金结算单", "2026年10月租金结算单")) }
        driver.tap("保证金")
        driver.later(1000) // the pager's scroll to the tab
        driver.waitUntil(what = "the deposits") { driver.texts().containsAll(listOf("收据号 SJ2024001", "收据号 SJ2024002")) }
        assertFalse(driver.texts().toString(), "收据号 SJ2024003" in driver.texts()) // another shop's
    }

    @Test
    fun theArrearsSwitchKeepsOnlyTheSettlementsStillOwed() {
        val (driver, page) = open()
        driver.waitUntil(what = "the settlements") { "2026年10月租金结算单" in driver.texts() }
        page.findViewById<View>(R.id.clArrears).performClick()
        driver.waitUntil(what = "the owed ones") { "2026年10月租金结算单" !in driver.texts() }
        assertTrue(driver.texts().toString(), "2026年11月租金结算单" in driver.texts())
    }
}
