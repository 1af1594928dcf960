/*
 * Logs in by mobile, then changes the password from the settings, against the driver's fake
 * server. This mobile's login leads straight to the password page, and the password typed there
 * opens the main page. From the settings, the change row leads through the same check and SMS
 * pages as a mobile login, and the password page reached after the code stores the new password on
 * the server. The SMS code is read from the server's stored codes, so the test waits until one
 * exists.
 */
package com.torrerex.mine

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.torrerex.login.view.activity.LoginCheckActivity
import com.torrerex.login.view.activity.PasswordSettingActivity
import com.torrerex.login.view.activity.SmsCheckActivity
import com.torrerex.login.view.custom.VerifyCodeView
import com.torrerex.mine.view.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import res.Ids
import testing.AppDriver

/** A user logged in by mobile changes the password from the settings: the SMS check, then the new password, kept by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class PasswordChangeTest {

    @Test
    fun theNewPasswordIsKeptAfterTheSmsCheck() {
        val driver = AppDriver()
        // The mobile button's id makes the driver open the mobile login.
        val login = driver.startToLogin(R.id.btnMobile)
        login.findViewById<EditText>(Ids.etPhone).setText("13800000001")
        login.findViewById<CheckBox>(Ids.cbReadProtocol).isChecked = true
        login.findViewById<View>(Ids.btnNext).performClick()
        // For this mobile the login goes straight to the password page, and the password typed
        // here logs the user in.
        val password = driver.reach(PasswordSettingActivity::class.java)
        password.findViewById<EditText>(R.id.etPassword).setText("Cpms@2024")
        password.findViewById<View>(R.id.btnConfirm).performClick()
        val main = driver.waitFor(MainActivity::class.java)
        driver.tap(main.getString(R.string.tab_mine))
        // Waiting for the name makes sure the profile has loaded before the settings row is
        // clicked.
        driver.waitUntil(what = "the user's name") { "张伟" in driver.texts() }

        main.findViewById<View>(R.id.clSetting).performClick()
        val settings = driver.reach(SettingActivity::class.java)
        // Half a second lets the settings page's click gate pass before the row is clicked.
        driver.later(500)
        settings.findViewById<View>(R.id.rl_change_password).performClick()
        // For a user logged in by mobile the change row opens the check page instead of the web
        // portal that account users get.
        driver.reach(LoginCheckActivity::class.java).findViewById<View>(R.id.btnCheck).performClick()
        val sms = driver.reach(SmsCheckActivity::class.java)
        driver.waitUntil(what = "the code sent") { driver.server.store.list("authCodes").isNotEmpty() }
        // Filling the verify field with the newest stored code submits it without a button press.
        sms.findViewById<VerifyCodeView>(R.id.verifyCodeView).editText!!.setText(driver.server.store.list("authCodes").last().get("code").asString)

        val change = driver.reach(PasswordSettingActivity::class.java)
        change.findViewById<EditText>(R.id.etPassword).setText("Zhang@2025")
        change.findViewById<View>(R.id.btnConfirm).performClick()
        // The change page closes once it is done, so the stored password is read only after that.
        driver.waitUntil(what = "the change") { change.isFinishing }
        // User 10001's stored password must now be the one typed on the change page.
        assertEquals("Zhang@2025", driver.server.store.find("users", "10001")!!.get("password").asString)
    }
}
