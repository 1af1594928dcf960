/*
 * Welcome screen that offers two login entry points and sends users who are already logged in
 * straight to the main page. The companion's navigateOnLaunch picks the destination for another
 * activity from the login service and finishes that activity once routing arrives. loadData wires
 * the buttons and the debug-only tools, and repeats the logged-in check for this screen itself.
 * The field resolves ILoginService lazily through ProviderLazy, while the companion uses a local
 * ServiceLazy on each call.
 */
package com.belberio.cpms

import android.app.Activity
import android.content.Intent
import android.view.View
import app.core.CommonUtils
import app.page3.PageHost
import app.provider.ProviderLazy
import app.report2.ReportManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.belberio.cpms.databinding.ActivityWelcomeBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ILoginService
import debug.DebugSettings
import debug.DebugTrace
import com.afollestad.materialdialogs.MaterialDialog
import listener.DebouncedClickListener
import router.RouterHelper
import service.ServiceLazy
import ui.click.setDebouncedClickListener
import utils.AppLogger
import utils.DebugConfig
import utils.DeviceUtils

@Route(path = "/app/go/welcome")
class WelcomeActivity : BaseActivity(), PageHost {

    /**
     * Inflated on first access, which getContentView triggers; every later use shares the same
     * view tree.
     */
    private val binding by lazy {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    companion object {
        fun start(activity: Activity) = navigateOnLaunch(activity)

        // Opens the main page when logged in, otherwise the welcome page; the caller finishes on arrival.
        fun navigateOnLaunch(activity: Activity) {
            val loginService: ILoginService by ServiceLazy(ILoginService::class)
            if (loginService.isLoggedIn()) {
                RouterHelper
                    .getRouter()
                    .build("/app/go/main")
                    .navigation(activity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            activity.finish()
                        }
                    })
            } else {
                // The NEW_TASK and CLEAR_TASK flags make welcome the root of a cleared task, so
                // back navigation cannot return to screens left over from before.
                RouterHelper
                    .getRouter()
                    .build("/app/go/welcome")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(activity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            activity.finish()
                        }
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the login page is tracked again.
        ReportManager.track("CA01002002")
    }

    override fun onInitView() {

    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun loadData() {
        // Returning true consumes the long press, so the short-click handler below does not also
        // fire; in release builds the press is consumed with no action.
        binding.ivLogo.setOnLongClickListener {
            if (DebugConfig.isDebug()) DebugSettings.showDebugTool()
            return@setOnLongClickListener true
        }

        if (DebugConfig.isDebug()) {
            binding.tvDebugTool.visibility = View.VISIBLE
            binding.tvDebugTool.setDebouncedClickListener(click = { DebugSettings.showDebugTool() })
        }

        binding.ivLogo.setOnClickListener(DebouncedClickListener {
            val info = CommonUtils.buildDeviceInfo()
            DeviceUtils.copyDeviceInfo(this, info)
            DebugTrace.flush()
            AppLogger.i(simpleName2, info)
            AppLogger.flushLogs()
            // Non-cancelable, so only the positive button closes the dialog.
            MaterialDialog(this)
                .cancelable(false)
                .positiveButton(click = { it.dismiss() })
                .title(text = "应用信息")
                .message(text = info)
                .show()
        })

        // Both buttons use the same login route; only the login_type extra, "1" or "2", tells the
        // target which mode to show.
        binding.btnLdap.setOnClickListener {
            RouterHelper
                .getRouter()
                .build("/login/go/login")
                .withString("login_type", "1")
                .navigation()
        }
        binding.btnMobile.setOnClickListener {
            RouterHelper
                .getRouter()
                .build("/login/go/login")
                .withString("login_type", "2")
                .navigation()
        }
        // Runs after the listeners are set; unlike navigateOnLaunch, this finishes right away
        // instead of waiting for arrival.
        if (loginService.isLoggedIn()) {
            RouterHelper
                .getRouter()
                .build("/app/go/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
            finish()
        }
    }


}
