/*
 * Shows a subpage as a web view card. On bind it configures the web view with its progress bar and
 * loads the URL from the model's pageContext. On unbind it clears the web view's cache and
 * history.
 */
package app.subpage

import app.page.LifecycleCardViewModel
import app.page.recycler.PageAdapter
import app.page.recycler.PageViewHolder2
import app.jsbridge.WebViewHelper
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.SubpageWebviewBinding
import com.belberio.lib.page2.card.CardBuilder

class SubpageWebCard(builder: CardBuilder) : LifecycleCardViewModel<SubpageData>(builder) {

    override fun getPageName(): String = model.title
    override fun getLayoutId(): Int = LayoutIds.SUBPAGE_WEBVIEW

    /**
     * This is null when the context or its URL entry is missing, and it is passed to loadUrl as
     * is.
     */
    private val _url = model.pageContext?.get("com.subpage.key.url")?.toString()

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = SubpageWebviewBinding.bind(viewHolder.itemView)
        WebViewHelper.configureWebView(
            binding.webView,
            binding.progressBar
        )
        WebViewHelper.loadUrl(binding.webView, _url)

    }

    override fun onUnbind(viewHolder: PageViewHolder2, adapter: PageAdapter) {
        val binding = SubpageWebviewBinding.bind(viewHolder.itemView)
        // Any exception from clearing is caught here, so unbinding still completes.
        try {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
        } catch (e:Exception) {

        }
    }
}
