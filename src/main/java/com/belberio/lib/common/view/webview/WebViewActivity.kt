/*
 * Shows a web page in a routed screen, passing the URL, title and token from the launching intent
 * to a WebViewDelegate that sets up and later destroys the WebView. Two event bus keys drive it:
 * one reloads the initial page, the other sets a round toolbar icon that calls a named JavaScript
 * function. A back press first runs the page's backAction script, and the activity walks WebView
 * history or closes only if the page does not answer "backActionCalled". A companion flag records
 * that loadData has run, until resetActive clears it.
 */
package com.belberio.lib.common.view.webview

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import org.json.JSONObject
import com.belberio.cpms.lib_common.databinding.ActivityWebviewBinding
import com.belberio.lib.common.base.BaseActivity
import app.event.ConsumableEvent
import app.event.EventBus
import log.AppLogger
import form2.RightItem
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import app.jsbridge.WebViewDelegate

@Route(path = "/common/go/webView")
class WebViewActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {

    @JvmField
    @Autowired(name = "web_url")
    var webUrl: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "access_token")
    var accessToken: String? = null

    private val binding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }

    private val  webView by lazy { binding.webView }

    /**
     * Built on first use, so it takes title, webUrl and accessToken as they are at that moment;
     * later changes to those fields do not reach the delegate.
     */
    private val presenter by lazy {
        WebViewDelegate(
            this,
            binding.webView,
            binding.progressBar,
            binding.title,
            title,
            webUrl,
            accessToken
        )
    }

    override fun onInitView() {
        EventBus.observe("work_order_operation", this) {
            handleWorkOrderOperation(it)
        }
        EventBus.observe("event_set_nav_right", this) {
            handleSetNavRightItem(it)
        }
    }

    override fun getContentView(): CoordinatorLayout = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun loadData() {
        // The flag lives in the companion object, so every instance shares it; onDestroy does not
        // clear it, and only resetActive does.
        active = true
        title?.let { binding.title.text = it }
        binding.tvClose.setOnClickListener(this::onCloseClicked)
        presenter.setupWebView()
    }

    override fun onBackPressed() {
        // The callback gets the script's result as JSON text, so a returned string arrives wrapped
        // in double quotes.
        webView.evaluateJavascript("javascript:backAction()") { onBackJsResult(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroyWebView()
    }

    private fun handleWorkOrderOperation(event: ConsumableEvent) {
        presenter.loadInitialUrl()
    }

    private fun handleSetNavRightItem(event: ConsumableEvent) {
        // A value that is not a RightItem becomes null here, so the icon is hidden.
        val rightItem = event.value as? RightItem
        val btnImageUrl = rightItem?.btnImageUrl
        val functionName = rightItem?.functionName
        val actionName = rightItem?.actionName
        AppLogger.e(simpleName2, "setNavRightItem rightItem:$rightItem")
        if (btnImageUrl.isNullOrEmpty()) {
            binding.ivRight.visibility = android.view.View.INVISIBLE
        } else {
            binding.ivRight.visibility = android.view.View.VISIBLE
            Glide.with(this).load(btnImageUrl).transform(CircleCrop())
                .into(binding.ivRight)
            binding.ivRight.setOnClickListener {
                onRightIconClicked(functionName, actionName, it)
            }
        }
    }

    private fun onRightIconClicked(functionName: String?, actionName: String?, it: android.view.View) {
        // Quoting turns both names into JavaScript string literals, e.g. "onShare" and "share"
        // give window["onShare"]("share").
        val script = "window[${JSONObject.quote(functionName)}](${JSONObject.quote(actionName)})"
        binding.webView.evaluateJavascript(script, this::onNativeEventCallback)
    }

    private fun onNativeEventCallback(s: String) {
        AppLogger.i(simpleName2, "btnClickNativeEvent:$s")
    }

    private fun onCloseClicked(view: android.view.View) {
        finish()
    }

    private fun onBackJsResult(param: String) {
        // Any other result, including "null" when backAction returns nothing, falls back to native
        // handling; the close button appears once the user has stepped back in history.
        if (param != "\"backActionCalled\"") {
            if (webView.canGoBack()) {
                webView.goBack()
                binding.tvClose.visibility = android.view.View.VISIBLE
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * This state is process-wide and not tied to any single activity's lifetime.
         */
        private var active = false

        val isActive: Boolean
            get() = active

        fun resetActive() {
            active = false
        }
    }
}
