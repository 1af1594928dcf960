/*
 * Lazy that looks up an ARouter provider on first access and reuses the cached result afterwards.
 */
package app.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass

internal class ProviderLazy<P : IProvider>(val path: String?, val providerClass: KClass<P>) : Lazy<P> {
    private var cachedProvider: P? = null
    override val value: P
        get() {
            if (cachedProvider == null) {
                // A null or empty path looks the provider up by class; otherwise it is built from
                // the route path.
                cachedProvider = if (path.isNullOrEmpty())
                    ARouter.getInstance().navigation(providerClass.java) as P
                else
                    ARouter.getInstance().build(path).navigation() as P
            }
            return cachedProvider!!
        }

    /**
     * Becomes true once a provider has been cached by value.
     */
    override fun isInitialized(): Boolean = cachedProvider != null
}
