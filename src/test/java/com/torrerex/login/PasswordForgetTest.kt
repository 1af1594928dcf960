/*
 * Covers three ways into a password reset, each against the driver's fake server. The mobile
 * login's forget button leads through the check and SMS pages to a reset page, which logs the user
 * in and stores the new password. The account login's forget button opens the web portal instead.
 * A deep link through the URL scheme router opens the forget page, whose confirm is enabled only
 * for a full mobile number and which hands that number to the check page.
 */
package com.torrerex.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.lib.common.view.webview.WebViewActivity
import app.router.UrlSchemeRouter
import com.torrerex.login.view.activity.LoginCheckActivity
import com.torrerex.login.view.activity.PasswordForgetActivity
import com.torrerex.login.view.activity.PasswordSettingActivity
import com.torrerex.login.view.activity.SmsCheckActivity
import com.torrerex.login.view.custom.VerifyCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import res.Ids
import testing.AppDriver

/** A forgotten password: the mobile login resets it by SMS, the account login opens the portal, a link opens the mobile check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class PasswordForgetTest {

    @Test
    fun aMobileUserResetsAForgottenPasswordAfterTheSmsCheckAndIsLoggedIn() {
        val driver = AppDriver()
        // The mobile button's id makes the driver open the mobile login instead of the account
        // login.
        val login = driver.startToLogin(R.id.btnMobile)
        login.findViewById<EditText>(Ids.etPhone).setText("13800000002")
        login.findViewById<CheckBox>(Ids.cbReadProtocol).isChecked = true
        login.findViewById<View>(Ids.btnNext).performClick()
        // For this mobile the login goes straight to the password page, and its forget button
        // starts the reset.
        driver.reach(PasswordSettingActivity::class.java).findViewById<View>(R.id.btnForget).performClick()
        val check = driver.reach(LoginCheckActivity::class.java)
        // The check page is the same one used for the login check; the forgotten-password title
        // among its texts shows it was opened for a reset.
        assertTrue(driver.app.getString(R.string.title_password_forget) in driver.texts(check.window.decorView))
        check.findViewById<View>(R.id.btnCheck).performClick()

        val sms = driver.reach(SmsCheckActivity::class.java)
        driver.waitUntil(what = "the code sent") { driver.server.store.list("authCodes").isNotEmpty() }
        // Filling the verify field with the newest stored code submits it without a button press.
        sms.findViewById<VerifyCodeView>(R.id.verifyCodeView).editText!!.setText(driver.server.store.list("authCodes").last().get("code").asString)
        val reset = driver.reach(PasswordSettingActivity::class.java)
        // The SMS page must already be finishing once the reset page is reached.
        assertTrue(sms.isFinishing)
        reset.findViewById<EditText>(R.id.etPassword).setText("Lina@2025")
        reset.findViewById<View>(R.id.btnConfirm).performClick()
        driver.waitFor(MainActivity::class.java)
        // The server's record for user 10002 must hold the password typed on the reset page.
        assertEquals("Lina@2025", driver.server.store.find("users", "10002")!!.get("password").asString)
    }

    @Test
    fun theAccountLoginsForgottenPasswordOpensThePasswordPortal() {
        val driver = AppDriver()
        // With no argument the driver opens the account login, whose forget button goes to the web
        // rather than the SMS path.
        driver.startToLogin().findViewById<View>(R.id.btnForget).performClick()
        val web = driver.waitFor(WebViewActivity::class.java)
        // Only the prefix of the address is compared, so the query the app appends may vary.
        assertTrue(web.intent.getStringExtra("web_url")!!.startsWith("https://password.example/OIMPWD/"))
    }

    @Test
    fun theForgottenPasswordPageALinkOpensChecksTheMobileBeforeTheSmsCheck() {
        val driver = AppDriver()
        // The driver's agree step runs here in place of a login; the route is then started with no
        // user logged in.
        driver.agree()
        // The jump_url value is percent-encoded, with %2F standing for a slash, so it names the
        // route /login/go/password/forget.
        UrlSchemeRouter.createRequest("cpms://native_page?jump_url=%2Flogin%2Fgo%2Fpassword%2Fforget").start()
        val page = driver.reach(PasswordForgetActivity::class.java)
        page.findViewById<EditText>(R.id.etPhone).setText("1380000000")
        // Ten digits leave the confirm button disabled; appending one more makes the eleven-digit
        // number that enables it.
        assertFalse(page.findViewById<View>(R.id.btnConfirm).isEnabled)
        page.findViewById<EditText>(R.id.etPhone).append("2")
        page.findViewById<View>(R.id.btnConfirm).performClick()
        val check = driver.reach(LoginCheckActivity::class.java)
        // The whole number typed on the forget page must reach the check page unchanged.
        assertEquals("13800000002", check.mobile)
        assertTrue(driver.app.getString(R.string.title_password_forget) in driver.texts(check.window.decorView))
    }
}
