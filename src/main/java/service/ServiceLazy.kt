package service

import app.provider.ProviderLazy
import com.alibaba.android.arouter.facade.template.IProvider
import kotlin.reflect.KClass

/** Looks a service up by its interface on first read (a [ProviderLazy] without a route). */
class ServiceLazy<P : IProvider>(serviceClass: KClass<P>) : Lazy<P> by ProviderLazy(null, serviceClass)
