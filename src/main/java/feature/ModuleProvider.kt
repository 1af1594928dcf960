package feature

import app.startup.BaseAppInitializer
import app.task.TaskModuleInitializer

/** Creates the start-up module that registers the address-book cards (types 200 to 202). */
object ModuleProvider {
    fun createModule(): BaseAppInitializer = TaskModuleInitializer()
}
