/*
 * Application subclass that owns one lazily built AppInitializer and exposes itself through a
 * static instance. attachBaseContext passes the base context to the initializer. onCreate records
 * startup timing, stores the instance and calls initModulesAfterAgreement. releaseServices runs
 * initModules when asked.
 */
package com.belberio.cpms

import android.app.Application
import android.content.Context
import app.startup.timing.StartupTimer

open class CpmsApplication : Application() {

    companion object {
        private lateinit var INSTANCE: CpmsApplication
        fun getInstance(): CpmsApplication = INSTANCE
    }

    private val services: AppInitializer by lazy { AppInitializer() }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // A null base context skips the module attach step.
        base?.let { services.attachModulesBaseContext(it) }
    }

    fun releaseServices() {
        services.initModules(this)
    }

    override fun onCreate() {
        super.onCreate()
        StartupTimer.instance.recordApplicationStart()
        // getInstance throws until this assignment runs, because INSTANCE is lateinit.
        INSTANCE = this

        services.initModulesAfterAgreement(this)
    }

}
