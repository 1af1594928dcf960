package app.di

import app.filter.model.NodeViewModelProvider
import app.layout2.LayoutResolver
import app.recycler.decor.DecorationResolver
import menu.request.MenuRequestRegistry

/**
 * 使用 Kotlin 的 by lazy 确保单例对象仅在首次使用时创建
 * Lazy Initialization: The instance is created only when it is first accessed.
 * Thread-Safety: By default, lazy is thread-safe. It uses a locking mechanism to ensure that the initializer runs only once,
 * even if multiple threads access the instance concurrently.
 */
class ServiceLocator {

    companion object {
        /**
         * Created on first access; default lazy synchronizes so only one instance is built.
         */
        val instance: ServiceLocator by lazy { ServiceLocator() }
    }

    /**
     * Each service is also lazily created once per locator, on first use.
     */
    val requestService: LayoutResolver by lazy { LayoutResolver() }
    internal val configService: DecorationResolver by lazy { DecorationResolver() }
    val viewService: NodeViewModelProvider by lazy { NodeViewModelProvider() }
    val storageService: MenuRequestRegistry by lazy { MenuRequestRegistry() }
}
