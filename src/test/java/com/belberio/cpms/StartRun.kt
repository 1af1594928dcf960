package com.belberio.cpms

import androidx.viewpager2.widget.ViewPager2
import app.page.fragment.RouterPagerAdapter
import com.belberio.cpms.task.custom.CustomTabView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver
import java.io.File

/**
 * The start command (README "Start"): `mvn -B test -Dtest=StartRun -Dseed=seed/seed.json [-Daccount=.. -Dpassword=..]`
 * runs the program from SplashActivity against the server replacement and writes each screen it reaches to
 * target/screens/, numbered in the order reached: the splash, the agreement (agreed), the welcome page, the account
 * login, then each tab of the main page (MainActivity-<the tab's page>).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class StartRun {

    @Test
    fun run() {
        val driver = AppDriver(System.getProperty("seed") ?: "seed/seed.json")
        driver.screens = File("target/screens").apply { deleteRecursively() }
        driver.startToLogin()
        driver.logIn(System.getProperty("account") ?: "zhangwei", System.getProperty("password") ?: "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        val pages = main.findViewById<ViewPager2>(R.id.viewpagerContent).adapter as RouterPagerAdapter
        main.findViewById<CustomTabView>(R.id.customTabContainer).tabs.forEachIndexed { i, tab ->
            driver.tap(tab.getText())
            driver.idle(500)
            driver.shot("MainActivity-" + pages.fragment[i].javaClass.simpleName)
        }
    }
}
