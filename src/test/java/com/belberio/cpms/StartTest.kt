/*
 * Walks the start path through AppDriver: the splash on a fresh install, the agreement, the
 * account login and the main page's tab bar. setUp gives each test a new AppDriver. Tests that
 * need the main page call startToLogin and then logIn before waitFor(MainActivity). The login
 * error test reads the texts of every shown MaterialDialog through messageTexts. The empty-account
 * test reads the login button's state directly after the fields change.
 */
package com.belberio.cpms

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.torrerex.login.view.activity.LoginActivity
import androidx.viewpager2.widget.ViewPager2
import com.belberio.cpms.task.custom.CustomTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import res.Ids
import testing.AppDriver

/** The program's start (README "Start"): from the launcher through the agreement and the login to the main page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class StartTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
    }

    @Test
    fun aFreshInstallStartsOnTheAgreementPageAndAgreeingLeadsToTheWelcomePage() {
        val splash = driver.launch(SplashActivity::class.java)
        driver.waitFor(AgreementActivity::class.java)
        // isFinishing is read only after the agreement page appears, so the splash must have
        // finished itself when it forwarded instead of staying behind it.
        assertTrue(splash.isFinishing)
        driver.tap(driver.app.getString(R.string.agree_action))
        driver.waitFor(WelcomeActivity::class.java)
        // Agreeing sets the flag that AgreementActivity.isAgreed reports.
        assertTrue(AgreementActivity.isAgreed())
    }

    @Test
    fun accountLoginReachesTheMainPageWithItsTabs() {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        // The short idle lets the tab bar fill in its tabs before they are read.
        driver.idle(300)
        val tabs = main.findViewById<CustomTabView>(R.id.customTabContainer).tabs.map { it.getText() }
        // Tabs are compared in order by their resource strings: workbench, home, shop, mine. The
        // pager must hold one page per tab.
        assertEquals(listOf(R.string.tab_workbench, R.string.tab_home, R.string.tab_shop, R.string.tab_mine).map(main::getString), tabs)
        assertEquals(4, main.findViewById<ViewPager2>(R.id.viewpagerContent).adapter!!.itemCount)
    }

    @Test
    fun theTabBarStillSwitchesPagesAfterLeavingAndRejoiningTheWindow() {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        driver.idle(300)
        val bar = main.findViewById<CustomTabView>(R.id.customTabContainer)
        val parent = bar.parent as ViewGroup
        val at = parent.indexOfChild(bar)
        // Removing the bar and adding it back at the same index detaches it from the window and
        // reattaches it. Wiring between tabs and pages that was dropped on detach and not rebuilt
        // on attach would leave setCurrentItem with no effect on the pager.
        parent.removeViewAt(at)
        parent.addView(bar, at)
        bar.setCurrentItem(3)
        assertEquals(3, main.findViewById<ViewPager2>(R.id.viewpagerContent).currentItem)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageWithTheWayToRetrieveIt() {
        driver.startToLogin()
        driver.logIn("zhangwei", "wrong")
        // The message comes back in the server's reply, so polling covers the round trip before
        // the full check.
        driver.waitUntil(what = "the server's message") { messageTexts().contains("账号或密码错误") }
        val texts = messageTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("账号或密码错误", driver.app.getString(R.string.retrieve_password))))
        // A failed login must leave the login page on top.
        assertTrue(driver.top is LoginActivity)
    }

    @Test
    fun theLoginButtonStaysOffWhileTheAccountIsEmpty() {
        val page = driver.startToLogin()
        driver.logIn("", "Cpms@2024")
        // With an empty account the button stays disabled. Setting the phone field afterwards
        // enables it, so the button state follows text changes and is not computed once.
        assertFalse(page.findViewById<View>(Ids.btnNext).isEnabled)
        page.findViewById<EditText>(Ids.etPhone).setText("zhangwei")
        assertTrue(page.findViewById<View>(Ids.btnNext).isEnabled)
    }

    /**
     * Collects the texts of every MaterialDialog shown so far, not only the latest, so a message
     * in an earlier dialog still counts.
     */
    private fun messageTexts(): List<String> =
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().flatMap { driver.texts(it.window!!.decorView) }
}
