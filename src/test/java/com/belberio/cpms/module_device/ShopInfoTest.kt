package com.belberio.cpms.module_device

import android.app.Application
import com.belberio.cpms.module_device.view.shop.ShopInfoActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A scanned shop's page (/device/go/shop/detail, as the workbench's scan opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopInfoTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // The router has to be given this run's application before open calls build, and the
        // sign-in follows so the page is opened as a signed-in user.
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    private fun open(shopNo: String): ShopInfoActivity {
        // The shop number travels in the deviceId extra with from set to true, the same pair the
        // scan passes.
        RouterHelper.getInstance().build("/device/go/shop/detail").withBoolean("from", true).withString("deviceId", shopNo).navigation()
        return driver.waitFor(ShopInfoActivity::class.java)
    }

    /** A shop with a todo opens on its 待办 tab; 店铺信息 shows the shop's details. */
    @Test
    fun aShopShowsItsTodoAndItsDetails() {
        val page = open("L1-01")
        driver.waitUntil(what = "the shop and its todo") { driver.texts(page.window.decorView).containsAll(listOf("川味小馆", "L1-01", "已开业", "店铺消防月检")) }
        driver.tap("店铺信息")
        driver.waitUntil(what = "the details") { driver.texts(page.window.decorView).containsAll(listOf("餐饮", "川味", "1F", "67平方米", "王芳")) }
    }

    @Test
    fun anUnknownShopShowsTheServersMessageAndCloses() {
        val page = open("gone")
        driver.waitUntil(what = "the server's message") { "店铺不存在或已删除" in driver.texts(page.window.decorView) }
        // 2100 ms of driver time pass before isFinishing is read, so the page has time to close
        // itself after showing the message.
        driver.later(2100)
        assertTrue(page.isFinishing)
    }
}
