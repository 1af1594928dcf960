/*
 * Sets MibeVexSearchEditActivity's storeInfo from the serializable "storeInfo" extra.
 */
package com.torrerex.tenant.mibevex.search

import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.shop.StoreInfo

class `MibeVexSearchEditActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    // Smart-casts target for the next line; throws for another activity.
    target as MibeVexSearchEditActivity
    // A missing extra keeps the current field value.
    target.storeInfo = target.intent.getSerializableExtra("storeInfo") as StoreInfo? ?: target.storeInfo
  }
}
