/*
 * Settings screen that wires four rows to actions: change password, confirmed logout, cache
 * clearing and opening push status. The password row picks its route from the stored login_type
 * preference. Logout sends the stored token to the auth API, then routes to the welcome page and
 * closes every activity. The login service is resolved lazily through ProviderLazy on first use.
 * The screen closes itself when a "password_change" event is posted.
 */
package com.torrerex.mine.view.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import auth.api.AuthApi
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivitySettingBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ILoginService
import app.core.runInBackground
import com.afollestad.materialdialogs.MaterialDialog
import app.event.EventBus
import flow.collect
import preference.preferences
import app.provider.ProviderLazy
import app.request.LoginoutRequest
import resources.CommonStrings
import router.RouterHelper
import app.router.UrlSchemeRouter
import strings.StringIds
import toast.ToastUtils2
import utils.CacheUtils
import utils.ResourceUtil

@Route(path = "/mine/go/setting")
class SettingActivity : BaseActivityV2<ActivitySettingBinding>() {

    override fun getHeadTitle(): String = ResourceUtil.getString(StringIds.setting)

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    override fun loadData() {
        // 修改密码
        viewBinding.rlChangePassword.setDebouncedClickListener {
            // The preference is read on each tap, so a change to it applies from the next tap.
            // Only the value "1" opens the external password portal; any other value, including
            // null, goes to the in-app login check.
            val flag = preferences.get("login_type", String::class.java)
            if (flag == "1") {
                (UrlSchemeRouter.buildUrl("https://password-portal.example/OIMPWD/retrievePwdController/prepareInputName.do")).start()
            } else {
                // getUserInfo may return null, in which case mobile is null and is still passed as
                // the "mobile" extra.
                val userInfo = loginService.getUserInfo()
                val mobile = userInfo?.mobile
                RouterHelper.instance.build("/login/go/login/check")
                    .withString("mobile", mobile)
                    .withString("from", "from_password_change")
                    .navigation()
            }

        }

        // 退出登录
        viewBinding.rlLoginOut.setDebouncedClickListener {
            // A fresh dialog is built on every tap; logout runs only from the positive button, and
            // the negative button has no callback.
            MaterialDialog(this@SettingActivity).apply {
                title(text = context.resources.getString(CommonStrings.confirm_logout))
                message(text = context.resources.getString(StringIds.confirm_logout_tip))
                positiveButton(text = context.resources.getString(StringIds.confirm)) {
                    logout()
                }
                negativeButton(text = context.resources.getString(CommonStrings.cancel))
                show()
            }
        }

        // 清理缓存
        viewBinding.rlCleanCache.setDebouncedClickListener {
            // The toast shows before clearing starts and does not wait for it, since clearAll runs
            // in the background to keep the UI thread free.
            ToastUtils2.showToast("清理成功")
            runInBackground { CacheUtils.clearAll() }
        }
        // 推送状态
        viewBinding.rlPushStatus.setDebouncedClickListener {
            RouterHelper.instance.build("/mine/go/push/status")
                .navigation()
        }

    }

    override fun onInitView() {
        // Bound to this activity as lifecycle owner, so the screen finishes on the event only
        // while it is observing.
        EventBus.instance.observe("password_change", this) {
            finish()
        }
    }

    private fun logout() {
        // The token is sent as read, even if nothing was stored under "token_value".
        val tokenValue = preferences.get("token_value", String::class.java)
        // Collection runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first; the emitted value is not inspected.
        AuthApi.holder.get().logout(LoginoutRequest(tokenValue)).collect(this.lifecycleScope) {
            loginService.runAfterLogin {
                RouterHelper.instance.build("/app/go/welcome")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
                // Runs after the welcome route is started, so the stack is cleared only once
                // navigation has been issued.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
        }
    }
}
