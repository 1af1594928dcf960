/*
 * Full-screen activity behind an ARouter route that hosts a web page through WebViewDelegate,
 * using the URL and access token injected from intent extras. Back presses go to the page's
 * JavaScript first, and keyboard visibility changes reach the page as JSON through named bridge
 * handlers. The delegate is built lazily on first use in loadData and torn down in onDestroy.
 */
package com.belberio.lib.common.view.webview

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityWebviewFullsreenBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.google.gson.Gson
import app.jsbridge.JsCallBean
import app.jsbridge.KeyboardCall
import app.jsbridge.ScreenRect
import app.jsbridge.WebViewDelegate
import util.AppLogger
import util.DeviceUtils

/**
 * 全屏 h5
 *
 */
@Route(path = "/common/go/webView_with_full_screen")
class FullscreenWebViewActivity : BaseActivityV2<ActivityWebviewFullsreenBinding>() {
    /**
     * Filled from the "web_url", "title" and "access_token" extras by the generated injector; each
     * keeps its value when its extra is missing.
     */
    @Autowired(name = "web_url")
    @JvmField
    var webUrl: String? = null

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String? = null

    @Autowired(name = "access_token")
    @JvmField
    var accessToken: String? = null

    override fun onInitView() {
        AppLogger.e(logTag, "webUrl:$webUrl")
    }

    /**
     * Lazy, so webUrl and accessToken are read at first access; injection must have run by then.
     */
    private val webViewDelegate by lazy {
        WebViewDelegate(
            this, viewBinding.webView, viewBinding.progressBar,
            url = webUrl, cookieToken = accessToken
        )
    }

    override fun loadData() {
        webViewDelegate.setupWebView()
        viewBinding.webView.fitsSystemWindows = true
    }

    override fun onBackPressed() {
        val webView = viewBinding.webView
        // evaluateJavascript returns the result JSON-encoded, so a string arrives wrapped in
        // quotes, hence the quoted literal below.
        webView.evaluateJavascript("javascript:backAction()") {
            // 当H5 拦截返回后走这里，不能自动返回，当h5没有执行返回逻辑，进一步处理返回
            AppLogger.e(logTag, "onBackPressed backResult: $it")

            // If the page reports it handled back, nothing more happens; otherwise web history is
            // popped, and only with none left does the default back action run.
            if (it != "\"backActionCalled\"") {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewDelegate.destroyWebView()
    }

    override fun isStatusBarPadding(): Boolean = false
    override fun isUseBaseBinding(): Boolean = false

    override fun onKeyboardChanged(visible: Boolean, height: Int) {
        // The height arrives in pixels and is sent in dp; both handlers get the same payload, and
        // only the handler name depends on visibility.
        val data = JsCallBean(
            KeyboardCall(
                end = ScreenRect(
                    height = DeviceUtils.pxToDp(this, height)
                )
            )
        )
        val json = Gson().toJson(data)
        AppLogger.i(logTag, "keyboardChanged: $visible, data:$json")
        if (visible) {
            viewBinding.webView.callHandler("keyboardDidShow", json) {
                AppLogger.i(logTag, "keyboardDidShow callBack:$it")
            }
        } else {
            viewBinding.webView.callHandler("keyboardDidHide", json) {
                AppLogger.i(logTag, "keyboardDidHide callBack:$it")
            }
        }
    }
}
