package app.workbench

import app.startup.BaseAppInitializer

/** Provides the start-up module that registers the workbench cards. */
object TaskModuleProvider {
    fun provideTaskModule(): BaseAppInitializer = TaskModuleInit()
}
