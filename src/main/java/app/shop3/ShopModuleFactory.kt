package app.shop3

import app.startup.BaseAppInitializer

/**
 * Entry point that hands the shop module's initializer to the startup code.
 */
fun createShopModule(): BaseAppInitializer {
    return ShopModuleInit()
}
