/*
 * Splash screen that records start-up timing points and then routes the user onward. It goes to
 * the agreement page if the agreement has not been accepted, otherwise to the welcome screen. A
 * delay is added only when the cold-start end time is already non-zero.
 */
package com.belberio.cpms

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.databinding.ActivitySplashBinding
import com.belberio.lib.common.base.BaseActivity
import page.PageContract
import app.startup.timing.StartupTimer

class SplashActivity : BaseActivity(), PageContract {

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application phase is closed before the splash phase opens, and both happen before
        // super.onCreate.
        StartupTimer.instance.recordApplicationEnd()
        StartupTimer.instance.recordSplashStart()
        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        StartupTimer.instance.recordSplashEnd()
    }

    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun onInitView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Waits 1000 ms when a cold-start end time is already recorded, otherwise navigates at
        // once.
        val delay = if (StartupTimer.instance.getColdStartEndTime() != 0L) 1000L else 0L
        ThreadUtils.runOnUiThreadDelayed({ navigateNext() }, delay)
    }

    override fun loadData() {

    }

    private fun navigateNext() {
        // Until the user has agreed, the next page is the agreement, and the splash finishes only
        // once navigation arrives. Otherwise the welcome route decides between main and login.
        if (!AgreementActivity.isAgreed()) {
            ARouter.getInstance().build("/app/go/agreement")
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
        } else {
            WelcomeActivity.start(this)
        }
    }
}
