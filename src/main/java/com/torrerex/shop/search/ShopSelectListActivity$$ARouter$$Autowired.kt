/*
 * Fills ShopSelectListActivity's search model and two selection flags from its launch intent.
 */
package com.torrerex.shop.search

import com.alibaba.android.arouter.facade.template.ISyringe
import shop.model.ShopSearchModel

class `ShopSelectListActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    // The smart cast lets the lines below use target as the activity directly.
    target as ShopSelectListActivity
    // A missing extra keeps the current field value.
    target.searchParam = target.intent.getSerializableExtra("shop_search_param") as ShopSearchModel? ?: target.searchParam
    target.selectShop = target.intent.getBooleanExtra("selectShop", target.selectShop)
    target.selectMibeVexShop = target.intent.getBooleanExtra("selectMibeVexShop", target.selectMibeVexShop)
  }
}
