/*
 * Copies the launching intent's extras into a ShopSearchActivity's fields each time inject is
 * called. The three boolean flags and fuzzyContent fall back to the field's current value, so an
 * absent extra keeps the declared default. The two collection fields are read as serializable
 * extras and cast, so an absent extra sets them to null.
 */
package com.torrerex.shop.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ShopSearchActivity
        substitute.selectShop = substitute.intent.getBooleanExtra("selectShop", substitute.selectShop)
        substitute.isTrue = substitute.intent.getBooleanExtra("is_true", substitute.isTrue)
        substitute.isLazySearch = substitute.intent.getBooleanExtra("isLazySearch", substitute.isLazySearch)
        val extras = substitute.intent.extras
        // When the intent has no extras bundle, the getString call is skipped and the existing
        // value is kept.
        substitute.fuzzyContent = if (extras == null) substitute.fuzzyContent else extras.getString("fuzzyContent", substitute.fuzzyContent)
        // The cast is unchecked on the element types, so only the outer collection type is
        // verified here.
        substitute.handoverStatus = substitute.intent.getSerializableExtra("handoverStatus") as java.util.ArrayList<String>?
        substitute.rawParameters = substitute.intent.getSerializableExtra("rawParameters") as java.util.HashMap<String, kotlin.Any>?
    }
}
