/*
 * Walks a first login by mobile for a user without a password, against the driver's fake server.
 * The mobile login leads to the check page, then to the SMS page, where a wrong code is refused
 * before the real one is typed, and then to the password page. The code is read from the server's
 * stored codes rather than from the screen, so the test waits until the send has stored one. The
 * flow ends on the main page with the new password stored for user 10003.
 */
package com.torrerex.login

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.torrerex.login.view.activity.LoginCheckActivity
import com.torrerex.login.view.activity.PasswordSettingActivity
import com.torrerex.login.view.activity.SmsCheckActivity
import com.torrerex.login.view.custom.VerifyCodeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import res.Ids
import testing.AppDriver

/** The welcome page's mobile login for a user with no password yet: the SMS check, then the first password, then the main page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class MobileLoginTest {

    @Test
    fun aFirstLoginByMobileChecksTheSmsCodeAndKeepsTheNewPassword() {
        val driver = AppDriver()
        // Passing the mobile button's id makes the driver open the mobile login rather than the
        // default account login.
        val login = driver.startToLogin(R.id.btnMobile)
        login.findViewById<EditText>(Ids.etPhone).setText("13800000003")
        login.findViewById<CheckBox>(Ids.cbReadProtocol).isChecked = true
        login.findViewById<View>(Ids.btnNext).performClick()
        val check = driver.reach(LoginCheckActivity::class.java)
        // The tip shows the mobile with its middle four digits replaced by stars, here 13800000003
        // as 138****0003.
        assertEquals("该手机号需验证后登录：138****0003", check.findViewById<TextView>(R.id.tvCheckTips).text.toString())
        check.findViewById<View>(R.id.btnCheck).performClick()

        val sms = driver.reach(SmsCheckActivity::class.java)
        assertEquals("验证码已发送至您的手机：138****0003", sms.findViewById<TextView>(R.id.tvCheckTips).text.toString())
        // The page sends the code on its own, so the test polls until at least one code is stored;
        // last() then picks the newest one.
        driver.waitUntil(what = "the code sent") { driver.server.store.list("authCodes").isNotEmpty() }
        val code = driver.server.store.list("authCodes").last().get("code").asString
        val field = sms.findViewById<VerifyCodeView>(R.id.verifyCodeView).editText!!
        // a wrong code keeps the page with the server's message; the user deletes it and types the one received
        field.setText(if (code == "000000") "111111" else "000000")
        // Whichever fixed code differs from the one sent is typed, so the entry is always wrong: a
        // sent 000000 gets 111111, any other code gets 000000.
        driver.waitUntil(what = "the refusal") { driver.latestToast() == "验证码错误" }
        // Six delete presses, one for each digit of the six-digit code typed above, empty the
        // field before the real code goes in.
        repeat(6) { field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        // Filling the field with the whole code submits it; no button is pressed before the
        // password page is expected.
        field.setText(code)

        val setting = driver.reach(PasswordSettingActivity::class.java)
        setting.findViewById<EditText>(R.id.etPassword).setText("Wang@2025")
        setting.findViewById<View>(R.id.btnConfirm).performClick()
        driver.waitFor(MainActivity::class.java)
        // The server's record for user 10003 must now hold the password typed on the setting page.
        assertEquals("Wang@2025", driver.server.store.find("users", "10003")!!.get("password").asString)
    }
}
