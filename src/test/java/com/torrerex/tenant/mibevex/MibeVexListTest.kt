package com.torrerex.tenant.mibevex

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.mibevex.list.MibeVexListActivity
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The non-rent sales page (its workbench route): the to-confirm and the not-reported tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class MibeVexListTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/mibevex/submit").navigation()
        driver.waitFor(MibeVexListActivity::class.java)
    }

    @Test
    fun theToConfirmTabListsReportedSalesAndTheOtherTabTheUnreported() {
        driver.waitUntil(what = "reported rows") { driver.texts().containsAll(listOf("星巴克", "优衣库")) }
        assertFalse("海底捞" in driver.texts())
        driver.tap(" 未上报 ")
        driver.waitUntil(what = "unreported rows") { driver.texts().containsAll(listOf("海底捞", "喜茶")) }
    }
}
