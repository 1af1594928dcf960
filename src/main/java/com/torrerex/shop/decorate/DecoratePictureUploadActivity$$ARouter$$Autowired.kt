package com.torrerex.shop.decorate

import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.shop.StoreInfo

/** The route's injector (ARouter's generated form): the store handed on under "storeInfo". */
class `DecoratePictureUploadActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(`object`: Any) {
    val substitute = `object` as DecoratePictureUploadActivity
    substitute.storeInfo = (substitute.intent.getSerializableExtra("storeInfo") as StoreInfo?)
  }
}
