/*
 * Copies the three routed extras into a FullscreenWebViewActivity's fields when ARouter injects
 * it.
 */
package com.belberio.lib.common.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** 不要修改该类，该类为 ARouter 自动注册 */
class `FullscreenWebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a FullscreenWebViewActivity throws ClassCastException here.
        target as FullscreenWebViewActivity

        // Without an extras bundle every field keeps its value; with one, getString's default
        // keeps the value for any missing key.
        val intentExtras = target.intent.extras
        target.webUrl =
            if (null == intentExtras) target.webUrl else intentExtras.getString("web_url", target.webUrl)
        target.pageTitle =
            if (null == intentExtras) target.pageTitle else intentExtras.getString("title", target.pageTitle)
        target.accessToken =
            if (null == intentExtras) target.accessToken else intentExtras.getString("access_token", target.accessToken)
    }
}
