/*
 * Lets the user enter a phone number for the forgotten-password flow, and then sends them to the
 * next screen based on the server's answer. Each edit to the phone field is copied into
 * PhoneVerifyViewModel.phoneNumber. The view model's canSubmit LiveData switches the confirm
 * button on and off. Confirm builds a LoginRepository, checks the network, calls checkMobile with
 * the stored number and collects the response on lifecycleScope. The response code then decides
 * which route is opened, or whether a toast is shown.
 */
package com.torrerex.login.view.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.login.databinding.ActivityPasswordForgetBinding
import com.belberio.lib.common.base.BaseActivity
import ext.collect
import ext.showKeyboardOnFocus
import loginres.LoginStrings
import app.login.repository.LoginRepository
import app.resource.StringIds
import router.RouterHelper
import androidx.lifecycle.lifecycleScope
import toast.ToastUtils
import app.ui.ToolbarProvider
import app.ui.ClassifyPageView
import ui.Page3Host
import utils.StatusBarUtils
import app.verify.PhoneVerifyViewModel

/**
 * 页面：忘记密码（输入手机号）
 */
@Route(path = "/login/go/password/forget")
class PasswordForgetActivity : BaseActivity(), ClassifyPageView, ToolbarProvider,
    Page3Host {

    override val rootLayout: CoordinatorLayout
        get() = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Inflated lazily on first access, so rootLayout, getToolbar and initView all share this one
     * binding instance.
     */
    private val binding: ActivityPasswordForgetBinding by lazy { ActivityPasswordForgetBinding.inflate(layoutInflater) }

    private val viewModel: PhoneVerifyViewModel by lazy {
        // Scoped to this activity through ViewModelProvider, so the same PhoneVerifyViewModel
        // instance is kept across configuration changes.
        ViewModelProvider(this)[PhoneVerifyViewModel::class.java]
    }

    override fun observeData() {
        viewModel.accountType = "2"
        // The confirm button's enabled state is set only here, from canSubmit; the text watcher
        // only updates phoneNumber.
        viewModel.canSubmit.observe(this) { binding.btnConfirm.isEnabled = it }
    }

    override fun initView() {
        // Pads the top by the status bar height so the content starts below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.etPhone.showKeyboardOnFocus(this)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Copies the whole field text on every edit, so phoneNumber always holds the
                // current field contents when confirm is tapped.
                viewModel.phoneNumber = s.toString()
            }
        })
        binding.btnConfirm.setOnClickListener {
            submitPhoneCheck()
        }
    }

    /**
     * 提交手机号校验
     */
    private fun submitPhoneCheck() {
        // If checkNetwork returns null, its callback has already shown the network-error toast and
        // hidden the loading indicator, and the method stops here.
        val checker = LoginRepository(::showLoading, ::hideLoading).checkNetwork {
            ToastUtils.showToast(resources.getString(StringIds.networkError))
            hideLoading()
        } ?: return
        val request = checker.checkMobile(viewModel.phoneNumber) ?: return
        request.collect(lifecycleScope) {
            // Code 0 opens the check screen with from_password_forget. Code 1008 shows a tip and
            // opens login with login_type "1". Code 1009 opens the same check screen but with
            // from_mobile_login. Any other code shows the server message.
            when (it.code) {
                0 -> {
                    RouterHelper.getRouter().build("/login/go/login/check")
                        .withString("from", "from_password_forget")
                        .withString("mobile", viewModel.phoneNumber)
                        .navigation()
                }
                1008 -> {
                    ToastUtils.showToast(resources.getString(LoginStrings.passwordLoginRedirectTip))
                    RouterHelper.getRouter().build("/login/go/login")
                        .withString("login_type", "1")
                        .navigation()
                }
                1009 -> {
                    RouterHelper.getRouter().build("/login/go/login/check")
                        .withString("from", "from_mobile_login")
                        .withString("mobile", viewModel.phoneNumber)
                        .navigation()
                }
                else -> {
                    ToastUtils.showToast(it.message)
                }
            }
        }
    }
}
