/*
 * Turns any list item into a StoreCardItem by casting it to ShopCardModel.
 */
package com.torrerex.shop.view

import app.shop3.StoreCardItem
import com.belberio.lib.common.bean.shop.ShopCardModel

internal object CardFactory : (Any) -> StoreCardItem {

    override fun invoke(model: Any): StoreCardItem = StoreCardItem(model as ShopCardModel)
}
