package com.torrerex.shop.home.v3

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The shop tab after the login: a tab lists the project's shops of its kind, and a tag of the tab narrows them further. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp") // every shop of a tab on the screen
@LazyApplication(LazyLoad.ON)
class ShopTabTest {

    private val driver by lazy { AppDriver() }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The page of the tab [title] and the shops its list shows ("name·number"). */
    private fun page(main: MainActivity, title: String): View =
        fragments(main.supportFragmentManager).filterIsInstance<ShopSubFragment>().single { it.tabInfo?.title == title }.requireView()

    private fun shops(main: MainActivity, title: String) = driver.texts(page(main, title)).filter { it.matches(Regex(".+·[A-Z]\\d-\\d\\d")) }

    @Test
    fun aTabListsItsKindOfShopsAndATagNarrowsThem() {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        driver.tap(main.getString(R.string.tab_shop))
        driver.waitUntil(what = "the project's shops") { shops(main, "全部").size == 6 }
        driver.later(500)

        driver.tap("零售", main.findViewById(R.id.tlContent))
        driver.waitUntil(what = "the retail shops") { shops(main, "零售") == listOf("云朵服饰·L2-05", "星河眼镜·L2-08") }

        driver.tap("餐饮", main.findViewById(R.id.tlContent))
        driver.waitUntil(what = "the food shops") { shops(main, "餐饮").size == 3 }
        driver.later(500)
        driver.tap("正餐", page(main, "餐饮"))
        driver.waitUntil(what = "the dinner shops") { shops(main, "餐饮").size == 2 }
        assertEquals(listOf("川味小馆·L1-01", "禾田日料·L3-02"), shops(main, "餐饮"))
    }
}
