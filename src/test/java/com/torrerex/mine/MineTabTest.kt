package com.torrerex.mine

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.WelcomeActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.view.CommunitySwitchActivity
import com.belberio.lib.service.ICommunityService
import com.torrerex.mine.view.activity.SettingActivity
import com.torrerex.mine.view.activity.WorkStatusActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver
import viewmodel.WorkStatusViewModel

/** The main page's mine tab after the account login: the user's profile, the work status, the project and the logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class MineTabTest {

    private lateinit var driver: AppDriver
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        main = driver.waitFor(MainActivity::class.java)
        driver.tap(main.getString(R.string.tab_mine))
        driver.waitUntil(what = "the user's name") { "张伟" in driver.texts() }
    }

    @Test
    fun theProfileShowsTheUserAndTakingARestIsKeptByTheServer() {
        assertTrue(driver.texts().contains("工程主管"))
        main.findViewById<View>(R.id.clStatus).performClick()
        val status = driver.reach(WorkStatusActivity::class.java)
        driver.waitUntil(what = "the status") { ViewModelProvider(status)[WorkStatusViewModel::class.java].workStatus.value == true }
        driver.later(500) // the click gate of debounced views
        status.findViewById<View>(R.id.clOnRestTop).performClick()
        driver.waitUntil(what = "the rest stored") { driver.server.store.find("users", "10001")!!.get("workStatus").asInt == 0 }
    }

    @Test
    fun loggingOutEndsTheSessionAndLeadsToTheWelcomePage() {
        main.findViewById<View>(R.id.clSetting).performClick()
        val settings = driver.reach(SettingActivity::class.java)
        driver.later(500)
        settings.findViewById<View>(R.id.rl_login_out).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        driver.tap(main.getString(R.string.confirm), dialog.window!!.decorView)
        driver.waitFor(WelcomeActivity::class.java)
        assertEquals(0, driver.server.sessions.size)
    }

    @Test
    fun theProjectRowSwitchesToAnotherOfTheUsersProjects() {
        // the position's projects (P001 and P002) arrive after the login; with two the row opens the switch page
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        driver.waitUntil(what = "the projects") { projects.getCommunityList()?.size == 2 && projects.getCurrentCommunity() != null }
        assertEquals("P001", projects.getCurrentCommunity()!!.communityId)
        main.findViewById<View>(R.id.llCommunity).performClick()
        val switch = driver.reach(CommunitySwitchActivity::class.java)
        driver.waitUntil(what = "the list") { "滨江广场二期" in driver.texts(switch.window.decorView) }
        driver.tap("滨江广场二期")
        driver.waitUntil(what = "the switch") { switch.isFinishing }
        assertEquals("P002", driver.server.store.find("users", "10001")!!.get("projectNo").asString)
        assertEquals("P002", projects.getCurrentCommunity()!!.communityId)
    }
}
