/*
 * Builds a page data provider that turns models into cards through ShopCardMaker.
 */
package app.shop3

import app.page.createPageProvider
import page.core.PageDataProvider

fun createShopCard(): PageDataProvider = createPageProvider(ShopCardMaker)
