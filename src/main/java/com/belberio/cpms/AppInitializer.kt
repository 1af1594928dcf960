/*
 * Holds a fixed, ordered list of startup modules and drives their lifecycle hooks in that order.
 * attachModulesBaseContext passes a base Context to every module. initModules and
 * initModulesAfterAgreement filter the list by isEnabled and by agreement state, then hand each
 * module to initModule, which makes the actual onCreate call. A module whose isDelayed() is false
 * runs only when AgreementActivity.isAgreed() holds or the debug environment is active.
 */
package com.belberio.cpms

import android.app.Application
import android.content.Context
import app.init.createInitializer
import app.menu2.MenuModuleInitializer
import app.shop3.ShopModuleFactory
import app.startup.BaseAppInitializer
import app.workbench.TaskModuleProvider
import app.init2.AppModule
import app.init2.CrashReportInitModule
import app.init2.DebugMenuModule
import app.init2.HttpClientModule
import app.init2.MainAppInitModule
import app.init2.NetworkInitModule
import app.init2.PrivacyCheckModule
import app.init2.ThirdPartySdkModule
import app.init2.VersionInitModule
import app.init2.X5WebInitModule
import com.belberio.lib.common.push.PushInitModule
import env.AppEnvironment
import feature.ModuleProvider
import page.card.CardModuleInitializer
import tenant.TenantInit

class AppInitializer {

    /**
     * Every pass below visits modules in insertion order, so moving an entry changes when its
     * hooks run relative to the others.
     */
    private val modules = mutableListOf<BaseAppInitializer>()

    init {
        modules.add(VersionInitModule())
        modules.add(MainAppInitModule())
        modules.add(PrivacyCheckModule())
        modules.add(CrashReportInitModule())
        modules.add(HttpClientModule())
        modules.add(ThirdPartySdkModule())
        modules.add(DebugMenuModule())
        modules.add(PushInitModule())
        modules.add(X5WebInitModule())
        modules.add(MenuModuleInitializer())
        // Fully qualified because its simple name is the same as this class.
        modules.add(app.menu.popup2.AppInitializer())
        modules.add(CardModuleInitializer())
        modules.add(createInitializer())
        modules.add(TaskModuleProvider.provideTaskModule())
        modules.add(ShopModuleFactory.createShopModule())
        modules.add(ModuleProvider.createModule())
        modules.add(AppModule())
        modules.add(NetworkInitModule())
        modules.add(TenantInit())
    }

    private fun initModule(module: BaseAppInitializer, application: Application) {
        // Modules reporting isDelayed() true get onCreate with no agreement check, so before
        // agreement in a release build only these run.
        if (module.isDelayed()) {
            module.onCreate(application)
        } else {
            // Other modules start only once the agreement is accepted or in the debug environment
            if (AgreementActivity.isAgreed() || AppEnvironment.isDebugEnvironment()) {
                module.onCreate(application)
            }
        }
    }

    fun initModules(application: Application) {
        modules.forEach {
            if (it.isEnabled())
                initModule(it, application)
        }
    }

    fun attachModulesBaseContext(base: Context) {
        modules.forEach {
            it.attachBaseContext(base)
        }
    }

    /**
     * The pass at application start. Disabled modules always go through initModule; enabled ones
     * only once agreement is recorded, since before that releaseServices runs them.
     */
    fun initModulesAfterAgreement(application: Application) {
        modules.forEach {
            // A module that passes this check here and also in initModules gets onCreate once per
            // pass, since nothing records which modules already ran.
            if (AgreementActivity.isAgreed() || !it.isEnabled())
                initModule(it, application)
        }
    }

    companion object

}
