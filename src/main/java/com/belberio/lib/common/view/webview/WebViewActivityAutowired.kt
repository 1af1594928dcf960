/*
 * Fills the three autowired fields of WebViewActivity from its intent extras by key. It keeps a
 * field's current value when there are no extras or the key is missing.
 */
package com.belberio.lib.common.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a WebViewActivity.
        val substitute = target as WebViewActivity
        // Bundle.getString returns the supplied default when the key is absent or maps to null.
        substitute.webUrl = if (substitute.intent.extras == null) substitute.webUrl else substitute.intent.extras!!.getString("web_url", substitute.webUrl)
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.accessToken = if (substitute.intent.extras == null) substitute.accessToken else substitute.intent.extras!!.getString("access_token", substitute.accessToken)
    }
}
