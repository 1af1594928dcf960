/*
 * Drives the SMS verification screen. On open it either resumes a countdown still running for this
 * mobile number or asks the server to send a code, and it starts a one-minute resend countdown
 * when the send succeeds. The digit input view reports each change through onValue; once six
 * characters are entered, the code is checked with the server. A valid code then routes to the
 * password-setting page according to `from`. CountDownManager is shared state: this screen
 * resumes, resets and stops it, and its listener drives the resend button.
 */
package com.torrerex.login.view.activity

import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import auth.VerifyCodeRequest
import app.callback.StringCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.login.databinding.ActivitySmsCheckBinding
import com.belberio.lib.common.base.BaseActivity
import app.core.CountDownManager
import display.ScreenUtils
import extensions.collect
import extensions.showKeyboardOnFocus
import page.CoordinatorProvider
import app.login.repository.LoginRepository
import app.resource.StringIds
import app.resource.ColorRes
import shared.CommonStrings
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import util.DebugConfig
import util.StringUtils
import util.ToastUtils

@Route(path = "/login/go/sms/check")
class SmsCheckActivity : BaseActivity(), ClassifyPageView,
    CoordinatorProvider, ToolbarProvider, StringCallback {


    /**
     * Route parameter with the phone number. It is passed unchanged to the send and verify
     * requests and to the next page, and it is shown masked in the tips text. It may be null.
     */
    @Autowired(name = "mobile")
    @JvmField
    var mobile: String? = null

    /**
     * Route parameter naming the flow that opened this screen. It picks the tips text and the next
     * page.
     */
    @Autowired(name = "from")
    @JvmField
    var from: String? = null


    private val viewBinding by lazy {
        ActivitySmsCheckBinding.inflate(layoutInflater)
    }

    /**
     * Both callbacks return early once the activity is destroyed, so a late tick never touches
     * views that are gone.
     */
    private val countDownListener = object : CountDownManager.CountDownListener {
        override fun onTick(seconds: Long) {
            if (isDestroyed) {
                return
            }
            // The button stays disabled during the countdown, and its text is filled with the
            // remaining seconds.
            viewBinding.btnDownTime.run {
                isEnabled = false
                setTextColor(ContextCompat.getColor(this@SmsCheckActivity, ColorRes.text_disabled))
                text = String.format(
                    resources.getString(StringIds.countdown_format),
                    "$seconds"
                )
            }
        }

        override fun onFinish() {
            if (isDestroyed) {
                return
            }
            resetDownTimeButton()
        }
    }

    override fun initViews() {
        viewBinding.verifyCodeView.setVerifyIf(this)
        viewBinding.verifyCodeView.editText?.let {
            it.showKeyboardOnFocus(this)
        }
        // Must run after the callback is set, because the code view calls back into this activity
        // on input.
        checkCountDown()
    }

    /**
     * Input view callbacks come here on every append and every delete. Only a six-character value
     * triggers verification: a deletion from six leaves five, so no request is sent.
     */
    override fun onValue(verifyCode: String) {
        if (verifyCode.length == 6) {
            // 验证
            checkVerifyCode(verifyCode)
        }
    }


    override fun getCoordinator(): CoordinatorLayout {
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun initData() {
        // Pads the root by the status bar height so the content sits below it.
        viewBinding.root.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        viewBinding.run {
            btnDownTime.setOnClickListener {
                requestVerifyCode()
            }
            tvCheckTips.text = String.format(
                getString(StringIds.sms_check_tips),
                StringUtils.maskMobile(mobile)
            )
        }
        // The two password flows replace the default tips text set just above. Any other `from`
        // keeps the default.
        if (from == "from_password_forget" || from == "from_password_change") {
            viewBinding.tvCheckTips.text = String.format(
                resources.getString(StringIds.password_check_tips),
                StringUtils.maskMobile(mobile)
            )
        }
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        // Stops the shared countdown before the superclass teardown.
        CountDownManager.stop()
        super.onDestroy()
    }

    /**
     * 检查是否存在倒计时，存在则延续倒计时，不存在则发送验证码
     */
    private fun checkCountDown() {
        // If a countdown is still running for the same number, it resumes with the remaining time
        // instead of sending another code. The button stays disabled until onFinish.
        if (CountDownManager.isCounting(mobile)) {
            val time: Long = CountDownManager.getRemainingTime()
            CountDownManager.start(time, mobile, countDownListener)
            viewBinding.btnDownTime.isEnabled = false
        } else {
            requestVerifyCode()
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        viewBinding.btnDownTime.visibility = View.VISIBLE
        // DateUtils.MINUTE_IN_MILLIS is 60000 ms, so the resend button unlocks after one minute.
        CountDownManager.start(DateUtils.MINUTE_IN_MILLIS, mobile, countDownListener)
    }

    /**
     * 获取验证码
     */
    private fun requestVerifyCode() {
        // checkNetwork runs the lambda to show a toast when there is no network. When it yields
        // null, the `?.` chain skips the request entirely.
        LoginRepository().checkNetwork {
            ToastUtils.show(resources.getString(CommonStrings.network_error))
        }?.sendVerifyCode(mobile)
            ?.collect(lifecycleScope) {
                // The countdown starts only when the response is OK and carries data. A failure
                // hides the button and shows the server message instead.
                if (it.isOkWithData()) {
                    startCountDown()
                    // In debug builds only, the toast also shows the returned data.
                    if (DebugConfig.isDebug()) {
                        ToastUtils.show(
                            resources.getString(StringIds.verify_code_sent) + ", 验证码是：" + it.data.toString()
                        )
                    }
                } else {
                    viewBinding.btnDownTime.visibility = View.INVISIBLE
                    ToastUtils.show(it.message)
                }
            }
    }

    /**
     * 验证验证码
     */
    private fun checkVerifyCode(code: String) {
        LoginRepository().checkNetwork {
            ToastUtils.show(resources.getString(CommonStrings.network_error))
        }?.verifyCode(VerifyCodeRequest(mobile, code))
            ?.collect(lifecycleScope) {
                // After a successful check, a matching `from` routes to password setting with type
                // "3" (change) or "4" (forget), passing the captcha. Mobile login passes type "1"
                // without the captcha. The screen finishes whether or not `from` matched any case.
                if (it.isOk()) {
                    when (from) {
                        "from_password_change" -> {
                            ARouter.getInstance()
                                .build("/login/go/password/setting")
                                .withString("mobile", mobile)
                                .withString("captcha", code)
                                .withString("password_setting_type", "3")
                                .navigation()
                        }

                        "from_password_forget" -> {
                            ARouter.getInstance()
                                .build("/login/go/password/setting")
                                .withString("mobile", mobile)
                                .withString("captcha", code)
                                .withString("password_setting_type", "4")
                                .navigation()
                        }

                        "from_mobile_login" -> {
                            ARouter.getInstance()
                                .build("/login/go/password/setting")
                                .withString("password_setting_type", "1")
                                .withString("mobile", mobile)
                                .navigation()
                        }
                    }
                    finish()
                } else {
                    ToastUtils.show(it.message)
                }
            }
    }

    // 重置按钮
    private fun resetDownTimeButton() {
        // Clears the shared countdown state before re-enabling the button, so checkCountDown on a
        // later open sends a fresh code.
        CountDownManager.reset()
        viewBinding.btnDownTime.run {
            isEnabled = true
            setTextColor(ContextCompat.getColor(this@SmsCheckActivity, ColorRes.text_enabled))
            text = resources.getString(StringIds.resend_verify_code)
        }
    }

}
