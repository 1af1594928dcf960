/*
 * Exercises the main page's mine tab end to end against the driver's fake server. setUp gives user
 * 10001 three permissions in the server's store, logs in by account, opens the mine tab and waits
 * for the profile's name, so every test starts on a loaded tab. Each test then clicks through to a
 * page, reaches it through the driver and checks either the server's stored user record or what
 * the screen shows. The driver.later(500) calls let the debounced click gates pass before the next
 * click, and waitUntil polls for results that arrive later.
 */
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
import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import com.belberio.lib.common.view.webview.WebViewActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrerex.mine.view.activity.AboutActivity
import com.torrerex.mine.view.activity.FeedbackSelectActivity
import com.torrerex.mine.view.activity.PushStatusActivity
import com.torrerex.mine.view.activity.SettingActivity
import com.torrerex.mine.view.activity.SettingWorkStatusActivity
import com.torrerex.mine.view.activity.ShareQRcodeActivity
import com.torrerex.mine.view.activity.WorkStatusActivity
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * The main page's mine tab after the account login: the user's profile, the work status and its rest setting, the
 * position, the project, the settings (logout, password, push status) and the about, share and feedback pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class MineTabTest {

    /**
     * Created again in setUp before each test, so no test sees another's server state.
     */
    private lateinit var driver: AppDriver
    /**
     * The main page reached after the login in setUp; the tests click its tab rows directly.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        driver = AppDriver()
        // zhangwei may give feedback as both kinds of user
        driver.server.store.update("users", "10001", JsonObject().apply {
            add("permissionList", JsonArray().apply { listOf("shop:list:view", "business:user:feedback", "property:user:feedback").forEach(::add) })
        })
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        main = driver.waitFor(MainActivity::class.java)
        // The tab is chosen by tapping its label, read from the app's own strings.
        driver.tap(main.getString(R.string.tab_mine))
        // Waiting for the name makes sure the profile has loaded before any test reads the tab or
        // clicks a row.
        driver.waitUntil(what = "the user's name") { "张伟" in driver.texts() }
    }

    @Test
    fun theProfileShowsTheUserAndTakingARestIsKeptByTheServer() {
        assertTrue(driver.texts().contains("工程主管"))
        // The working label is waited for separately, since the status arrives apart from the
        // name.
        driver.waitUntil(what = "the work status") { "工作中" in driver.texts() }
        main.findViewById<View>(R.id.clStatus).performClick()
        val status = driver.reach(WorkStatusActivity::class.java)
        // The ViewModel comes from the page's own store, so this reads the same instance the page
        // uses; true here matches the working state shown on the tab.
        driver.waitUntil(what = "the status") { ViewModelProvider(status)[WorkStatusViewModel::class.java].workStatus.value == true }
        driver.later(500) // the click gate of debounced views
        status.findViewById<View>(R.id.clOnRestTop).performClick()
        // Tapping the rest row must reach the server: the user's stored workStatus turns 0.
        driver.waitUntil(what = "the rest stored") { driver.server.store.find("users", "10001")!!.get("workStatus").asInt == 0 }
    }

    @Test
    fun loggingOutEndsTheSessionAndLeadsToTheWelcomePage() {
        main.findViewById<View>(R.id.clSetting).performClick()
        val settings = driver.reach(SettingActivity::class.java)
        driver.later(500)
        settings.findViewById<View>(R.id.rl_login_out).performClick()
        // The logout confirmation is the most recent dialog, cast to the dialog library's type to
        // reach its window.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The confirm label is looked for only inside the dialog's view tree, so the same text
        // elsewhere on screen is not tapped.
        driver.tap(main.getString(R.string.confirm), dialog.window!!.decorView)
        driver.waitFor(WelcomeActivity::class.java)
        // After the confirmed logout no session may remain on the server.
        assertEquals(0, driver.server.sessions.size)
    }

    @Test
    fun theProjectRowSwitchesToAnotherOfTheUsersProjects() {
        // the position's projects (P001 and P002) arrive after the login; with two the row opens the switch page
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        // The community list comes from the service found through ARouter; it is polled until both
        // projects have arrived.
        driver.waitUntil(what = "the projects") { projects.getCommunityList()?.size == 2 }
        // Each poll also moves time on by 500 ms, letting delayed work run until a current project
        // has been set.
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
        // Right after the login the first of the two projects is the current one.
        assertEquals("P001", projects.getCurrentCommunity()!!.communityId)
        main.findViewById<View>(R.id.llCommunity).performClick()
        val switch = driver.reach(CommunitySwitchActivity::class.java)
        driver.waitUntil(what = "the list") { "滨江广场二期" in driver.texts(switch.window.decorView) }
        driver.tap("滨江广场二期")
        // Choosing a project closes the switch page, which marks the switch as done.
        driver.waitUntil(what = "the switch") { switch.isFinishing }
        // The server's user record and the app's community service must both name the new project.
        assertEquals("P002", driver.server.store.find("users", "10001")!!.get("projectNo").asString)
        assertEquals("P002", projects.getCurrentCommunity()!!.communityId)
    }

    @Test
    fun aPositionSwitchIsStoredAndItsLoadingCloses() {
        main.findViewById<View>(R.id.tvPost).performClick()
        // The position picker opens as a dialog, and its decor view limits both the wait and the
        // tap to that sheet.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        driver.waitUntil(what = "the positions") { "值班经理" in driver.texts(sheet) }
        driver.tap("值班经理", sheet)
        // p2 is the id the server stores for the position that was tapped.
        driver.waitUntil(what = "the position stored") { driver.server.store.find("users", "10001")!!.get("positionId").asString == "p2" }
        // The loading is told apart by its tv_message view; the wait ends only when no shown
        // dialog holding one is still showing.
        driver.waitUntil(what = "the loading closed") { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_message) != null } }
    }

    @Test
    fun theRestSettingNeedsItsEndAndKeepsIt() {
        main.findViewById<View>(R.id.clStatus).performClick()
        val status = driver.reach(WorkStatusActivity::class.java)
        // The status model must be loaded before the setting link is clicked.
        driver.waitUntil(what = "the status") { ViewModelProvider(status)[WorkStatusViewModel::class.java].statusModel.value != null }
        driver.later(500)
        // The views are reached through the page's view binding rather than by id lookups.
        status.getViewBinding().tvSetting.performClick()
        val setting = driver.reach(SettingWorkStatusActivity::class.java)
        driver.later(500)
        setting.getViewBinding().btnFinish.performClick()
        // Finishing with no end chosen is refused with a toast.
        assertEquals("请选择结束时间", driver.latestToast())
        // the pickers open on now: today, this minute
        for (row in listOf(R.id.clDateSetting, R.id.clTimeSetting)) {
            setting.findViewById<View>(row).performClick()
            // The picker's submit button is looked up in the window's decor view, where the picker
            // is laid over the page.
            setting.window.decorView.findViewById<View>(R.id.pickerview_submit).performClick()
        }
        // Tapping the message icon is what the test expects to store isPush as 1 below.
        setting.findViewById<View>(R.id.ivMessage).performClick()
        driver.later(500)
        setting.getViewBinding().btnFinish.performClick()
        // With both pickers confirmed, the same finish is accepted and the page closes.
        driver.waitUntil(what = "the setting kept") { setting.isFinishing }
        val user = driver.server.store.find("users", "10001")!!
        // Both pickers were confirmed on their first value of now, so the stored end must start
        // with today's ISO date; the stored value serves as the failure message.
        assertTrue(user.get("endTime").asString, user.get("endTime").asString.startsWith(LocalDate.now().toString()))
        assertEquals(1, user.get("isPush").asInt)
        // back on the status page, the end shows as chosen
        driver.toFront(status)
        driver.waitUntil(what = "the end shown") { status.getViewBinding().tvDate.text.toString() == user.get("endTime").asString }
    }

    @Test
    fun thePushStatusShowsWhetherNotificationsAreOnAndLeadsToTheirSettings() {
        main.findViewById<View>(R.id.clSetting).performClick()
        val settings = driver.reach(SettingActivity::class.java)
        driver.later(500)
        settings.findViewById<View>(R.id.rl_push_status).performClick()
        val page = driver.reach(PushStatusActivity::class.java)
        driver.later(500)
        // The switch's first child is its track, and the track's background fill tells on from
        // off.
        val track = page.findViewById<ViewGroup>(R.id.iosSwitcher).getChildAt(0)
        assertEquals(Color.parseColor("#2688FF"), (track.background as GradientDrawable).color!!.defaultColor) // on
        track.performClick()
        driver.later(500)
        // The click starts the system's notification settings for this app, read from the shadow's
        // queue of started activities.
        val intent = shadowOf(driver.app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(driver.app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // turned off in the system, the switch shows off when the page comes back
        shadowOf(driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // The page is opened again through its route, so it reads the notification state that has
        // just been disabled.
        ARouter.getInstance().build("/mine/go/push/status").navigation()
        val again = driver.reach(PushStatusActivity::class.java)
        driver.later(500)
        val offTrack = again.findViewById<ViewGroup>(R.id.iosSwitcher).getChildAt(0)
        // With notifications disabled the track takes the off colour.
        assertEquals(Color.parseColor("#2e000000"), (offTrack.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun anAccountUsersPasswordIsChangedOnThePasswordPortal() {
        main.findViewById<View>(R.id.clSetting).performClick()
        val settings = driver.reach(SettingActivity::class.java)
        driver.later(500)
        settings.findViewById<View>(R.id.rl_change_password).performClick()
        val web = driver.waitFor(WebViewActivity::class.java)
        // A user logged in by account changes the password on the web portal; only the prefix of
        // the address is checked.
        assertTrue(web.intent.getStringExtra("web_url")!!.startsWith("https://password-portal.example/"))
    }

    @Test
    fun theAboutShareAndFeedbackPagesOpenFromTheTab() {
        main.findViewById<View>(R.id.clAbout).performClick()
        val about = driver.reach(AboutActivity::class.java)
        driver.later(500)
        driver.waitUntil(what = "the newer version") { "V1.27.0" in driver.texts() } // the server's
        // Each page is finished before the next row is clicked, and later(500) lets the click gate
        // pass between them.
        about.finish()

        driver.later(500)
        main.findViewById<View>(R.id.clShare).performClick()
        val share = driver.reach(ShareQRcodeActivity::class.java)
        // A drawable on the image view shows that the QR code image was set.
        assertNotNull(share.findViewById<ImageView>(R.id.iv_qrcode).drawable)
        share.finish()

        driver.later(500)
        main.findViewById<View>(R.id.clFeedback).performClick()
        driver.reach(FeedbackSelectActivity::class.java)
        // Both kinds show because setUp gave the user both feedback permissions.
        driver.waitUntil(what = "the kinds of user") { driver.texts().containsAll(listOf("商业用户", "物业用户")) }
        driver.later(500)
        driver.tap("物业用户")
        val web = driver.waitFor(WebViewActivity::class.java)
        // The property kind opens the feedback web page at this fixed address.
        assertEquals("https://support.qq.com/product/PROPERTY_PRODUCT_ID", web.intent.getStringExtra("web_url"))
    }
}
