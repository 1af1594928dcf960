package app.init2

import android.app.Application
import app.startup.BaseAppInitializer
import com.belberio.lib.debug.DebugToolInit
import common.AppLogger

/**
 * Turns the debug tool's privacy check on at every start; the agreement page turns it off when
 * the user agrees. Like MainAppInitModule it is delayed and disabled, so it runs at application
 * start whether or not the user has agreed.
 */
internal class PrivacyCheckModule : BaseAppInitializer() {
    override fun isDelayed() = true
    override fun isEnabled() = false

    override fun onCreate(application: Application) {
        AppLogger.i("InitManager", "init PrivacyCheckModule")
        DebugToolInit.privacyAgreementCheck()
    }
}
