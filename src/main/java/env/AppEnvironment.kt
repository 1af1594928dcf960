package env

import common.DebugConfig

/** The environment the app runs in; a debug environment starts its modules before agreement. */
object AppEnvironment {
    fun isDebugEnvironment() = DebugConfig.isDebug()
}
