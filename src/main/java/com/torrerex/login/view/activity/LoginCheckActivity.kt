/*
 * Runs an identity-check step that receives a phone number and a source tag through routing.
 * initView picks the tip text, its colour and the toolbar title from the source tag and shows the
 * number masked by StringUtils.maskPhone. The check button forwards both values unchanged to the
 * SMS check route. initData subscribes to a "password_change" event on EventBus and closes this
 * screen when it fires, so the step does not remain behind a completed password change.
 */
package com.torrerex.login.view.activity

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.login.databinding.ActivityLoginCheckBinding
import com.belberio.lib.common.base.BaseActivity
import app.event.EventBus
import login.R
import page.RootLayoutProvider
import app.resource.ColorRes
import system.StatusBarUtils
import text.StringUtils
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider

/**
 * 身份验证页
 */
@Route(path = "/login/go/login/check")
class LoginCheckActivity : BaseActivity(), ClassifyPageView, RootLayoutProvider, ToolbarProvider {

    /**
     * May be null. It is passed to maskPhone for display and forwarded as-is to the SMS check
     * route.
     */
    @Autowired(name = "mobile")
    @JvmField
    var mobile: String? = null

    /**
     * 来源：from_mobile_login、from_password_forget、from_password_change
     */
    @Autowired(name = "from")
    @JvmField
    var fromPage: String? = null

    private val binding by lazy { ActivityLoginCheckBinding.inflate(layoutInflater) }

    override fun getRootLayout(): CoordinatorLayout {
        return binding.root
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun initData() {
        // The listener is registered with this activity as owner and finishes the screen whenever
        // a "password_change" event arrives.
        EventBus.observe("password_change", this) {
            finish()
        }
    }

    override fun initView() {
        binding.root.setPadding(0, StatusBarUtils.statusBarHeight, 0, 0)
        binding.run {
            // Both password sources share the same tip text and colour and differ only in title.
            // The mobile login source changes only the text. Null or unknown values leave the
            // layout defaults untouched.
            when (fromPage) {
                "from_password_change" -> {
                    tvCheckTips.text =
                        String.format(getString(R.string.check_tips_password), StringUtils.maskPhone(mobile))
                    tvCheckTips.setTextColor(
                        ContextCompat.getColor(
                            this@LoginCheckActivity,
                            ColorRes.check_tips_text
                        )
                    )
                    toolbar.title = resources.getString(R.string.title_password_change)
                }

                "from_password_forget" -> {
                    tvCheckTips.text =
                        String.format(getString(R.string.check_tips_password), StringUtils.maskPhone(mobile))
                    tvCheckTips.setTextColor(
                        ContextCompat.getColor(
                            this@LoginCheckActivity,
                            ColorRes.check_tips_text
                        )
                    )
                    toolbar.title = resources.getString(R.string.title_password_forget)
                }

                "from_mobile_login" -> {
                    tvCheckTips.text =
                        String.format(getString(R.string.check_tips_mobile_login), StringUtils.maskPhone(mobile))
                }
            }
        }
        // Forwards fromPage and mobile unchanged, so the SMS check screen receives the same source
        // and number, including nulls.
        binding.btnCheck.setOnClickListener {
            ARouter.getInstance()
                .build("/login/go/sms/check")
                .withString("from", fromPage)
                .withString("mobile", mobile)
                .navigation()
        }
    }

}
