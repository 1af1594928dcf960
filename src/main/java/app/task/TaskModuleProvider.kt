/*
 * Returns a new TaskModuleInitializer on every call, typed as its base class.
 */
package app.task

import app.startup.BaseAppInitializer

object TaskModuleProvider {
    fun createModule(): BaseAppInitializer {
        return TaskModuleInitializer()
    }
}
