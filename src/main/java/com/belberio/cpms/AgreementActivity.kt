/*
 * Shows a consent page loaded from a bundled HTML asset and records the user's answer in a
 * key-value store under "agreement_agree_new". Confirming stores the flag, tells the debug tool,
 * has the application initialise its modules and then opens WelcomeActivity. Cancelling exits the
 * whole app.
 */
package com.belberio.cpms

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.belberio.cpms.databinding.ActivityAgreementBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.debug.DebugToolInit
import utils.KeyValueStore

@Route(path = "/app/go/agreement")
class AgreementActivity : BaseActivity() {

    companion object {
        /**
         * An absent flag reads as false, so a fresh install returns true here until the user
         * confirms.
         */
        fun needsAgreement(): Boolean = !KeyValueStore.getInstance().getBoolean("agreement_agree_new", false)

        fun isAgreed(): Boolean = !needsAgreement()
    }

    lateinit var viewBinding: ActivityAgreementBinding

    override fun getLayoutView(): View {
        viewBinding = ActivityAgreementBinding.inflate(layoutInflater)
        return viewBinding.root
    }


    override fun loadData() {
        viewBinding.webView.loadUrl("file:///android_asset/init-tip.html")

        // On confirm, the flag is stored first, then the modules are initialised, and only then
        // does the welcome page open.
        viewBinding.linearLayoutCompat.setDefaultButton(
            cancelText = getString(R.string.exit_app),
            cancelAction = { AppUtils.exitApp() },
            confirmText = getString(R.string.agree_action),
            confirmAction = {
                KeyValueStore.getInstance().put("agreement_agree_new", true)
                DebugToolInit.privacyAgreementUnCheck()
                releaseAppServices()
                WelcomeActivity.start(this)
            }
        )
    }

    /**
     * Delegates to CpmsApplication.releaseServices, which calls initModules on the application's
     * shared AppInitializer.
     */
    private fun releaseAppServices() {
        CpmsApplication.getInstance().releaseServices()
    }

    override fun onInitView() {}
}
