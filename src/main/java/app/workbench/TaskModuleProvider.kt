package app.workbench

import app.startup.BaseAppInitializer

/**
 * Entry point that returns a new initializer on each call.
 */
fun provideTaskModule(): BaseAppInitializer {
  return TaskModuleInit()
}
