package app.shop3

import app.startup.BaseAppInitializer

/** Creates the start-up module that registers the shop cards. */
object ShopModuleFactory {
    fun createShopModule(): BaseAppInitializer = ShopModuleInit()
}
