package app.network

import android.view.View
import app.resource.StringIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.WelcomeActivity
import com.belberio.cpms.task.view.CommunitySwitchActivity
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/**
 * An expired session, answered by the server to a page's request, sends the user to the welcome page
 * (NetworkErrorInterceptor in HttpClientModule's central, after the account login).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class SessionExpiredTest {

    @Test
    fun theServersExpiredAnswerLeadsThroughTheDialogToTheWelcomePage() {
        val driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        // the user's projects come through the joined central: signed, with the session's token
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        driver.waitUntil(what = "the projects") { projects.getCommunityList()?.size == 2 }
        driver.tap(main.getString(R.string.tab_mine))
        // the tab asks for the user's work status; expired, its answer would bring the dialog up over the main page
        driver.waitUntil(what = "the work status") { "工作中" in driver.texts() }

        driver.server.sessions.clear()
        main.findViewById<View>(R.id.llCommunity).performClick()
        val page = driver.waitFor(CommunitySwitchActivity::class.java)
        val expired = driver.app.getString(StringIds.loginExpiredMessage)
        fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .lastOrNull { it.isShowing && expired in driver.texts(it.window!!.decorView) }
        driver.waitUntil(what = "the dialog") { dialog() != null }
        dialog()!!.getActionButton(WhichButton.POSITIVE).performClick()

        driver.waitFor(WelcomeActivity::class.java)
        assertTrue(page.isFinishing)
        assertFalse(ARouter.getInstance().navigation(ILoginService::class.java).isLoggedIn())
    }
}
