package com.torrerex.shop.home.v3

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.lib.service.ICommunityService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The shop tab after the login, under the project's name: a tab lists the project's shops of its kind, and a tag of the tab narrows them further;
 *  the list's header opens the business-type sheet, whose pick narrows the list, and the sort menu, whose pick reorders it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp") // every shop of a tab on the screen
@LazyApplication(LazyLoad.ON)
class ShopTabTest {

    private val driver by lazy { AppDriver() }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The page of the tab [title] and the shops its list shows ("name·number"; none while the tab's page is not there yet). */
    private fun page(main: MainActivity, title: String): View =
        fragments(main.supportFragmentManager).filterIsInstance<ShopSubFragment>().single { it.tabInfo?.title == title }.requireView()

    private fun shops(main: MainActivity, title: String) = runCatching { driver.texts(page(main, title)) }.getOrDefault(emptyList()).filter { it.matches(Regex(".+·[A-Z]\\d-\\d\\d")) }

    private fun openShopTab(): MainActivity {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        // the position's projects arrive after the login; a project picked later rebuilds the shop tab's pages
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        driver.waitUntil(what = "the projects") { projects.getCommunityList()?.size == 2 }
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
        driver.tap(main.getString(R.string.tab_shop))
        // (an earlier start in the same JVM can leave the shop requests without a project: then P002's shops come too)
        driver.waitUntil(what = "the shops") { shops(main, "全部").containsAll(listOf("川味小馆·L1-01", "云朵服饰·L2-05")) }
        driver.later(500)
        return main
    }

    @Test
    fun aTabListsItsKindOfShopsAndATagNarrowsThem() {
        val main = openShopTab()
        // the tab's title is the project's name (its binding observes the view model's project)
        val title = fragments(main.supportFragmentManager).filterIsInstance<ShopFragmentV3>().single().requireView().findViewById<TextView>(R.id.tvTitle)
        assertEquals("滨江广场一期", title.text.toString())

        driver.tap("零售", main.findViewById(R.id.tlContent))
        driver.waitUntil(what = "the retail shops") { shops(main, "零售").containsAll(listOf("云朵服饰·L2-05", "星河眼镜·L2-08")) }
        assertTrue(shops(main, "零售").toString(), shops(main, "零售").none { it.startsWith("川味小馆") || it.startsWith("麦香烘焙") })

        driver.tap("餐饮", main.findViewById(R.id.tlContent))
        driver.waitUntil(what = "the food shops") { "麦香烘焙·L1-02" in shops(main, "餐饮") }
        driver.later(500)
        driver.tap("正餐", page(main, "餐饮"))
        driver.waitUntil(what = "the dinner shops") { shops(main, "餐饮") == listOf("川味小馆·L1-01", "禾田日料·L3-02") }
    }

    @Test
    fun theHeadersBusinessTypeSheetNarrowsTheList() {
        val main = openShopTab()
        driver.tap("全部业种", page(main, "全部"))
        driver.waitUntil(what = "the business types") { shadowOf(driver.app).latestPopupWindow?.contentView?.let { "零售" in driver.texts(it) } == true }
        val sheet = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("零售", sheet)
        driver.tap("眼镜", sheet)
        sheet.findViewById<View>(R.id.confirm).performClick()
        driver.waitUntil(what = "the optical shops") { shops(main, "全部") == listOf("星河眼镜·L2-08") }
    }

    @Test
    fun theHeadersSortMenuReordersTheList() {
        val main = openShopTab()
        driver.tap("排序", page(main, "全部"))
        driver.waitUntil(what = "the sort menu") { shadowOf(driver.app).latestPopupWindow?.contentView?.let { "面积" in driver.texts(it) } == true }
        val menu = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("面积", menu)
        driver.later(500)
        driver.tap("降序", menu)
        driver.waitUntil(what = "the shops by area, largest first") {
            shops(main, "全部") == listOf("童趣乐园·L4-01", "禾田日料·L3-02", "星河眼镜·L2-08", "云朵服饰·L2-05", "麦香烘焙·L1-02", "川味小馆·L1-01")
        }
    }
}
