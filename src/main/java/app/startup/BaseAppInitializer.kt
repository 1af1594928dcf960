/*
 * Base class for startup initializers. By default an initializer is enabled and not delayed, and
 * both lifecycle hooks do nothing unless a subclass overrides them.
 */
package app.startup

import android.app.Application
import android.content.Context

/**
 * 初始化基类
 */
abstract class BaseAppInitializer {
    /**
     * 本次是否需要初始化
     */
    open fun isEnabled(): Boolean {
        return true
    }

    /**
     * 是否是一个懒加载任务
     */
    open fun isDelayed(): Boolean {
        return false
    }

    open fun attachBaseContext(base: Context) {}

    open fun onCreate(application: Application) {}
}
