package app.network

import app.model.UserInfo
import app.preference.getPreferences
import app.resource.StringIds
import auth.AuthApi
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.WelcomeActivity
import com.belberio.lib.service.ILoginService
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.torrerex.mine.view.activity.AboutActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** An expired session, answered by the server, sends the user to the welcome page (NetworkErrorInterceptor). */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredTest {

    @Test
    fun theServersExpiredAnswerLeadsThroughTheDialogToTheWelcomePage() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        Utils.init(driver.app)
        val central = SignedIn.logIn(NetworkErrorInterceptor())
        val loginService = ARouter.getInstance().navigation(ILoginService::class.java)
        getPreferences().putObject("user_info", Gson().fromJson("""{"id": "10001"}""", UserInfo::class.java))
        val page = driver.launch(AboutActivity::class.java)

        driver.server.sessions.clear()
        assertEquals(401, runBlocking { central.createService(AuthApi::class.java).getUserInfo() }.code)
        driver.waitUntil(what = "the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(driver.texts(dialog.window!!.decorView).contains(driver.app.getString(StringIds.loginExpiredMessage)))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        driver.waitFor(WelcomeActivity::class.java)
        assertTrue(page.isFinishing)
        assertFalse(loginService.isLoggedIn())
    }
}
