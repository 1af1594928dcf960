/*
 * Shows a check result page in a WebView whose URL comes from the injected checkResult, and tears
 * the WebView down when the fragment is destroyed.
 */
package com.torrerex.check.foodCheck.detail

import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentFoodCheckResultBinding
import app.jsbridge.WebViewHelper
import log.AppLogger
import app.page3.BaseBindingFragment
import app.inspect.summary.CheckResultInfoModel
import app.ui.ClassifyPageView

@Route(path = "/food/check/detail/result")
class CheckResultFragment : BaseBindingFragment<FragmentFoodCheckResultBinding>(),
    ClassifyPageView {

    @Autowired(name = "checkResult")
    @JvmField
    var checkResult: CheckResultInfoModel? = null

    val webView by lazy { binding.webView }
    val progressBar by lazy { binding.progressBar }

    /**
     * Lazy, so checkResult is read once, on first use in initView; later changes to checkResult
     * are not seen.
     */
    val resultUrl by lazy { checkResult?.resultUrl }

    override fun initView() {
        WebViewHelper.configureWebView(webView, progressBar)
        WebViewHelper.loadUrl(webView, resultUrl)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // 彻底清理 WebView
        AppLogger.i(logTag, "webView:$webView onDestroy")
        // Detaches the WebView from its parent first, then clears and destroys it. Any failure is
        // logged, and super.onDestroy still runs.
        try {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.removeAllViews()
            webView.clearCache(true)
            webView.clearHistory()
            webView.destroy()
        } catch (e: Throwable) {
            AppLogger.f(logTag, "error: ${e.message}")
        }
        super.onDestroy()
    }
}
