/*
 * Supplies a new TaskModuleInitializer as the app's startup initializer.
 */
@file:JvmName("InitializerProvider")

package app.init

import app.startup.BaseAppInitializer

fun createInitializer(): BaseAppInitializer {
    return TaskModuleInitializer()
}
