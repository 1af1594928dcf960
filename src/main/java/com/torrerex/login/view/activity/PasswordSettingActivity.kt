/*
 * Screen for setting or changing a password, with its behaviour chosen by the passwordSettingType
 * string that ARouter injects along with mobile and captcha. initView sets the title and widgets
 * for each type and sends confirm to one of three submit methods. Type "1" calls passwordSetting,
 * type "2" calls login, and types "3" and "4" call changePassword. Each submit method clears
 * focus, gets a repository through checkNetwork, and collects the response on lifecycleScope. A
 * success goes to handleSettingResult, which finishes or logs in and then resets CountDownManager.
 * The password field always holds the latest text typed into the input.
 */
package com.torrerex.login.view.activity

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import auth.LoginRequest
import auth.PasswordChangeRequest
import auth.PasswordSettingRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.login.databinding.ActivityPasswordSettingBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ILoginService
import compat.ColorCompat
import app.core.CountDownManager
import app.core.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import app.event.EventBus
import ext.collect
import ext.showKeyboardOnFocus
import loginres.LoginStrings
import app.model.LoginResponse
import app.provider.ProviderLazy
import app.login.repository.LoginRepository
import app.resource.ColorRes
import app.resource.StringIds
import router.RouterHelper
import androidx.lifecycle.lifecycleScope
import text.util.AgreementClickableSpan
import app.ui.ToolbarProvider
import app.ui.ClassifyPageView
import ui.Page3Host
import utils.StatusBarUtils
import utils.hideSoftInput

/**
 * 页面：设置/修改密码，按 password_setting_type 区分页面类型
 */
@Route(path = "/login/go/password/setting")
class PasswordSettingActivity : BaseActivity(), ClassifyPageView, ToolbarProvider,
    Page3Host {

    override val rootLayout: CoordinatorLayout
        get() = binding.root
    override fun getToolbar(): Toolbar = binding.toolbar

    private val binding: ActivityPasswordSettingBinding by lazy { ActivityPasswordSettingBinding.inflate(layoutInflater) }

    /**
     * Resolved through ProviderLazy and used only in handleSettingResult, for every type except
     * "3".
     */
    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    /* 手机号 */
    @JvmField
    @Autowired(name = "mobile")
    var mobile: String? = null

    /* 当前页面类型 */
    @JvmField
    @Autowired(name = "password_setting_type")
    var passwordSettingType: String? = null

    /* 验证码 */
    @JvmField
    @Autowired(name = "captcha")
    var captcha: String? = null

    /* 密码 */
    private var password: String? = null

    override fun observeData() {}

    /**
     * 接口请求：页面类型 2 提交密码
     */
    fun submitPasswordSetting() {
        clearPasswordFocus()
        val request = LoginRepository(::showLoading, ::hideLoading).checkNetwork {
            ToastHelper.showMessage(resources.getString(StringIds.networkError))
            hideLoading()
        } ?: return
        // Confirm reaches this method only when the type is "2", so the parsed type number sent
        // with mobile and the typed password is 2.
        val loginRequest = LoginRequest(
            mobile,
            password,
            passwordSettingType!!.toInt()
        )
        val result = request.login(loginRequest) ?: return
        result.collect(this.lifecycleScope) {
            when {
                it.isOk() -> {
                    handleSettingResult(it.data)
                }
                // Code 1004 shows a dialog with the server message. cancelable(false) stops back
                // or an outside tap from dismissing it, so the positive button is the way out.
                // That button opens the check screen with from_password_forget, the same as the
                // forget button.
                it.code == 1004 -> {
                    val dialog: MaterialDialog = MaterialDialog(this)
                    dialog.title(text = resources.getString(StringIds.dialogTitle))
                    dialog.message(text = it.message)
                    dialog.positiveButton(text = resources.getString(StringIds.dialogConfirm)) {
                        RouterHelper.getRouter().build("/login/go/login/check")
                            .withString("from", "from_password_forget")
                            .withString("mobile", mobile)
                            .navigation()
                    }
                    dialog.cancelable(false)
                    dialog.show()
                }
                else -> {
                    ToastHelper.showMessage(it.message)
                }
            }
        }
    }

    /**
     * 接口请求：页面类型 1 设置密码
     */
    fun submitInitialPassword() {
        clearPasswordFocus()
        val request = LoginRepository(::showLoading, ::hideLoading).checkNetwork {
            ToastHelper.showMessage(resources.getString(StringIds.networkError))
            hideLoading()
        } ?: return
        val result =
            request.passwordSetting(PasswordSettingRequest(mobile, password)) ?: return
        result.collect(this.lifecycleScope) {
            // Unlike the other two submit methods, this one hides the loading indicator itself
            // before it handles each response.
            hideLoading()
            when {
                it.isOk() -> {
                    ToastHelper.showMessage(resources.getString(LoginStrings.passwordSetSuccess))
                    //登录
                    handleSettingResult(it.data)
                }

                else -> {
                    ToastHelper.showMessage(it.message)
                }
            }
        }
    }

    /**
     * 密码修改结果处理
     */
    fun handleSettingResult(loginData: LoginResponse?) {
        // Type "3" posts the "password_change" event and closes the screen. Types "1", "2" and "4"
        // pass the response data, which may be null, to loginService.login.
        if (passwordSettingType == "3") {
            EventBus.post("password_change")
            finish()
        } else {
            loginService.login(loginData)
        }
        //重置计时
        CountDownManager.reset()
    }

    /**
     * 接口请求：页面类型 3、4 使用验证码设置密码
     */
    fun submitCaptchaPassword() {
        clearPasswordFocus()
        val request = LoginRepository(::showLoading, ::hideLoading).checkNetwork {
            ToastHelper.showMessage(resources.getString(StringIds.networkError))
            hideLoading()
        } ?: return
        // Only this request carries the captcha taken from the extras; the other two send just
        // mobile and password.
        val result =
            request.changePassword(PasswordChangeRequest(mobile, password, captcha)) ?: return
        result.collect(this.lifecycleScope) {
            when {
                it.isOk() -> {
                    handleSettingResult(it.data)
                }

                else -> {
                    ToastHelper.showMessage(it.message)
                }
            }
        }
    }

    override fun initView() {
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        //根据页面类型调整页面属性
        when (passwordSettingType) {
            "1" -> {
                binding.toolbar.title = resources.getString(LoginStrings.passwordSetTitle)
                val tvPasswordSettingText = SpannableString(getString(LoginStrings.passwordSettingTip))
                val text = getString(LoginStrings.passwordSettingTip)
                val accountAgreementClickable = AgreementClickableSpan {
                    val dialog: MaterialDialog = MaterialDialog(this)
                    dialog.message(text = resources.getString(LoginStrings.agreementDialogMessage))
                    dialog.show()
                }
                // The link is found by searching the tip for the link text. The span covers
                // startIndex up to startIndex plus the link length. For example, a link of 6
                // characters found at index 12 is spanned from 12 to 18.
                val startIndex = text.indexOf(
                    getString(LoginStrings.agreementLinkText), startIndex = 0, ignoreCase = false
                )
                tvPasswordSettingText.setSpan(
                    accountAgreementClickable,
                    startIndex,
                    startIndex + getString(LoginStrings.agreementLinkText).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod lets the span receive clicks. The transparent highlight
                // colour hides the tap highlight on the link.
                binding.tvPasswordSetting.movementMethod = LinkMovementMethod()
                binding.tvPasswordSetting.text = tvPasswordSettingText
                binding.tvPasswordSetting.highlightColor =
                    ColorCompat.getColor(this, ColorRes.TRANSPARENT)
            }
            "2" -> {
                binding.toolbar.title = resources.getString(LoginStrings.passwordChangeTitle)
                // INVISIBLE hides the new-password label but keeps its space in the layout. The
                // forget button is shown only on this type.
                binding.tvNewPassword.visibility = View.INVISIBLE
                binding.btnConfirm.text = resources.getString(LoginStrings.changeConfirmText)
                binding.btnForget.visibility = View.VISIBLE
            }
            "3", "4" -> {
                binding.toolbar.title = resources.getString(LoginStrings.newPasswordTitle)
            }
        }


        binding.etPassword.showKeyboardOnFocus(this)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                password = s.toString()
                //判断按钮是否可点
                binding.btnConfirm.isEnabled = s.toString().isNotEmpty() && s.toString().length >= 8
            }
        })

        binding.btnConfirm.setOnClickListener {
            hideSoftInput()
            // If the type is not one of "1" to "4", for example null when no extra was passed,
            // tapping confirm only hides the keyboard.
            when (passwordSettingType) {
                "1" -> {
                    submitInitialPassword()
                }

                "2" -> {
                    submitPasswordSetting()
                }

                "3", "4" -> {
                    submitCaptchaPassword()
                }
            }
        }


        // Checked shows the password as plain text, and unchecked masks it again.
        binding.cbVisibility.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the transformation is swapped.
            binding.etPassword.setSelection(binding.etPassword.length())
        }

        binding.btnForget.setOnClickListener {
            // Sends the user to the check screen in the forgotten-password mode with the current
            // mobile. This is the same route the 1004 dialog uses.
            RouterHelper.getRouter().build("/login/go/login/check")
                .withString("from", "from_password_forget")
                .withString("mobile", mobile)
                .navigation()
        }
    }

    /**
     * 清除密码输入框焦点
     */
    private fun clearPasswordFocus() {
        binding.etPassword.clearFocus()
    }
}
