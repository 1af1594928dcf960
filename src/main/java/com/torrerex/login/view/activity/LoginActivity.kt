/*
 * Runs a phone login screen in one of two modes chosen by the routed login_type extra. In mode "2"
 * the user enters a phone number, the server checks it, and the result code decides the next
 * screen. In mode "1" the user enters an account and password, which are submitted, and a
 * successful result is handed to the login service. The text watchers and the protocol checkbox
 * write into one shared PhoneVerifyViewModel, whose canSubmit value enables the next button. Both
 * network calls go through LoginRepository with the activity's loading callbacks, and each attempt
 * stops early when the network check yields null.
 */
package com.torrerex.login.view.activity

import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import text.util.AgreementClickableSpan
import agreement.AgreementType
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import auth.LoginRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.login.databinding.ActivityLoginBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ILoginService
import app.core.ChineseFilter
import app.core.ToastHelper
import login.R
import page.RootLayoutProvider
import preference.preferences
import app.provider.ProviderLazy
import app.login.repository.LoginRepository
import app.resource.ColorRes
import app.resource.StringIds
import app.router.UrlSchemeRouter
import system.ActivityUtils
import system.StatusBarUtils
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import util.collect
import util.showKeyboardOnFocus
import app.verify.PhoneVerifyViewModel

/**
 * 描　　述：手机号登录
 */
@Route(path = "/login/go/login")
class LoginActivity : BaseActivity(), RootLayoutProvider, ToolbarProvider, ClassifyPageView {

    override fun getRootLayout(): CoordinatorLayout {
        return binding.root
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Filled from the "mobile" extra. When it is non-null, initData seeds both the view model and
     * the phone field with it, so routes such as the SMS check can prefill the number.
     */
    @Autowired(name = "mobile")
    @JvmField
    var mobile: String? = null

    /**
     * The value "1" selects password mode and "2" selects SMS mode. attemptLogin also parses it to
     * an Int for the request, so password login relies on it holding a numeric string.
     */
    @Autowired(name = "login_type")
    @JvmField
    var loginType: String? = null

    /**
     * Inflated on first access, so getRootLayout, getToolbar and initView all work on the same
     * view tree.
     */
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so every listener here reads and writes the same phone, code and
     * agreement state.
     */
    private val viewModel by lazy { ViewModelProvider(this)[PhoneVerifyViewModel::class.java] }

    /**
     * The login service is only resolved when .value is first read, which happens only after a
     * successful password login.
     */
    private val loginService: Lazy<ILoginService> = ProviderLazy(null, ILoginService::class)

    override fun initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, StatusBarUtils.statusBarHeight, 0, 0)


        setupProtocolText()

        // 显示键盘
        binding.etPhone.showKeyboardOnFocus(this)


        // 协议勾选状态
        binding.cbReadProtocol.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreed = isChecked
        }

        // Any other value, including null, leaves the layout defaults in place and attaches no
        // click handler to the next button.
        when (loginType) {
            "2" -> loginWithSms()
            "1" -> loginWithPassword()
        }
    }

    private fun loginWithSms() {
        binding.run {
            toolbar.title = resources.getString(R.string.login_sms_title)
            passwordGroup.visibility = View.GONE
            etPhone.inputType = InputType.TYPE_CLASS_NUMBER
            etPhone.setHint(etPhone.resources.getString(R.string.login_phone_hint))
            // Caps input at 11 digits, and the number-only input type keeps letters out.
            etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
            etPhone.addTextChangedListener(afterTextChanged = { editable ->
                viewModel.phoneNumber = editable.toString()
            })
            btnNext.setOnClickListener {
                requestSmsCode()
            }
            // INVISIBLE rather than GONE keeps the button's space so the layout does not shift.
            btnForget.visibility = View.INVISIBLE
        }
    }

    private fun loginWithPassword() {
        binding.run {
            toolbar.title = resources.getString(R.string.login_password_title)
            passwordGroup.visibility = View.VISIBLE
            etPhone.filters = arrayOf(InputFilter.LengthFilter(20))
            ChineseFilter.installFilter(etPhone)
            etPhone.setHint(etPhone.resources.getString(R.string.login_account_hint))
            etPhone.addTextChangedListener(afterTextChanged = { editable ->
                viewModel.phoneNumber = editable.toString()
            })
            // The password is stored in verifyCode, which attemptLogin sends as the request's
            // password.
            etPassword.addTextChangedListener(afterTextChanged = { editable ->
                viewModel.verifyCode = editable.toString()
            })
            btnNext.text = resources.getString(R.string.login_submit)
            btnNext.setOnClickListener {
                // Hides the soft keyboard before the request so the loading UI and any dialog
                // aren't covered by it.
                ActivityUtils.hideSoftKeyboard(this@LoginActivity)
                attemptLogin()
            }
            btnForget.setOnClickListener {
                UrlSchemeRouter.buildUrl("https://password.example/OIMPWD/retrievePwdController/prepareInputName.do").start()
            }
            cbVisibility.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor back to the end, since swapping the transformation method can
                // reset the selection.
                etPassword.setSelection(etPassword.length())
            }
        }
    }

    override fun initData() {
        // Passes the mode on to the view model, which can use it when deciding canSubmit.
        viewModel.accountType = loginType
        mobile?.let {
            viewModel.phoneNumber = it
            binding.etPhone.setText(it)
        }
        // The observer is bound to this activity's lifecycle, so button enabling stops when the
        // screen is destroyed.
        viewModel.canSubmit.observe(this) {
            binding.btnNext.isEnabled = it
        }
    }


    /**
     * Each span covers the first occurrence of the agreement name inside the full protocol text.
     * For example, a name found at index 10 with length 4 spans the range from 10 to 14.
     * EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
     */
    private fun setupProtocolText() {
        val fullText = getString(R.string.login_protocol)
        val spannable = SpannableString(fullText)

        // 用户协议
        spannable.setSpan(
            AgreementClickableSpan(AgreementType.CPMS_USERAGREEMENT),
            fullText.indexOf(getString(StringIds.user_agreement)),
            fullText.indexOf(getString(StringIds.user_agreement)) + getString(StringIds.user_agreement).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 隐私政策
        spannable.setSpan(
            AgreementClickableSpan(AgreementType.CPMS_PRIVACY),
            fullText.indexOf(getString(StringIds.privacy_policy)),
            fullText.indexOf(getString(StringIds.privacy_policy)) + getString(StringIds.privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod()
        binding.tvProtocol.text = spannable
        binding.tvProtocol.highlightColor = ContextCompat.getColor(this, ColorRes.protocol_highlight)
    }

    private fun requestSmsCode() {
        // The lambda shows a network-error toast and hides the loading indicator. A null service
        // ends the request here.
        val apiService = LoginRepository(::showLoading, ::hideLoading).checkNetwork {
            ToastHelper.showMessage(resources.getString(StringIds.network_error))
            hideLoading()
        } ?: return

        // Collecting in lifecycleScope ties the response handling to this activity. The safe call
        // skips everything when checkMobile returns null.
        apiService.checkMobile(viewModel.phoneNumber)?.collect(lifecycleScope, {
            when (it.code) {
                1009 -> {
                    // 跳转身份验证
                    ARouter.getInstance()
                        .build("/login/go/login/check")
                        .withString("from", "from_mobile_login")
                        .withString("mobile", viewModel.phoneNumber)
                        .navigation()
                }

                // Opens password setup for this number with password_setting_type "2".
                0 -> {
                    // 跳转设置密码
                    ARouter.getInstance().build("/login/go/password/setting")
                        .withString("mobile", viewModel.phoneNumber)
                        .withString("password_setting_type", "2")
                        .navigation()
                }

                1008 -> {
                    // 密码登录
                    ToastHelper.showMessage(resources.getString(R.string.login_use_password_tip))
                    // Opens this same route again with login_type "1", so a new instance starts in
                    // password mode. The current screen stays on the back stack.
                    ARouter.getInstance().build("/login/go/login")
                        .withString("login_type", "1")
                        .navigation()
                }

                else -> {
                    // Shows the server message, or a fixed fallback text when the message is null.
                    ToastHelper.showMessage(it.message ?: "网络异常，请稍后再试")
                }
            }
        })
    }


    private fun attemptLogin() {
        // Clears focus from both fields before the request starts.
        clearInputFocus()
        val apiService = LoginRepository(::showLoading, ::hideLoading)
            .checkNetwork {
                ToastHelper.showMessage(resources.getString(StringIds.network_error))
                hideLoading()
            } ?: return

        apiService.login(
            LoginRequest(
                username = viewModel.phoneNumber,
                password = viewModel.verifyCode,
                loginType = Integer.parseInt(loginType!!)
            )
        )?.collect(lifecycleScope, {
            if (it.isOk) {
                // Saves the mode that succeeded, or an empty string when loginType is null.
                preferences.putString("login_type", loginType ?: "")
                loginService.value.login(it.data)
            } else if (it.code == 1004) {
                // 弹窗提示，可跳转找回密码
                MaterialDialog(this).apply {
                    title(text = this@LoginActivity.resources.getString(StringIds.dialog_title))
                    message(text = it.message)
                    positiveButton(
                        text = this@LoginActivity.resources.getString(StringIds.retrieve_password),
                        click = {
                            UrlSchemeRouter.buildUrl("https://password.example/OIMPWD/retrievePwdController/prepareInputName.do").start()
                        }
                    )
                    cancelable(false)
                }.show()
            } else {
                ToastHelper.showMessage(it.message ?: "网络异常，请稍后再试")
            }
        })
    }

    private fun clearInputFocus() {
        binding.etPhone.clearFocus()
        binding.etPassword.clearFocus()
    }
}
