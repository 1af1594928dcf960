/*
 * Fills ShopTagManagerActivity's tagData from its launching intent when ARouter injection runs,
 * after looking up the router's SerializationService.
 */
package com.torrerex.shop.home.v2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopTagManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute: ShopTagManagerActivity = target as ShopTagManagerActivity
        // A missing "tag_data" extra leaves tagData null.
        substitute.tagData = (substitute.intent.getSerializableExtra("tag_data") as java.util.ArrayList<com.belberio.lib.menu.model.NodeModel>?)
    }
}
