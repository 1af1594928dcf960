/*
 * Shows a subpage as a list card configured from entries in its model's pageContext. A page passed
 * in as model.data is shown directly. Otherwise the card loads pages from a URL through
 * pageLoader, a data source over pageProvider whose fetch results are collected in the card's
 * lifecycleScope, and binds a pull-to-refresh list instead. Spacing values also come from the
 * context, falling back to a 16 dp margin.
 */
package app.subpage

import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import app.page.LifecycleCardViewModel
import app.page.createDataSource
import app.page.createPageProvider
import app.page.recycler.PageViewHolder2
import app.resource.LayoutIds
import app.util.collect
import app.util.value.dpToPx
import com.belberio.cpms.lib_common.databinding.SubpageRecyclerBinding
import com.belberio.lib.page2.card.CardBuilder
import page.card.CardPageApi
import page.card.applyPageResponse
import page.core.GroupDataProvider
import page.core.load
import ui.spacing.SpacingDecoration

class SubpageCard(builder: CardBuilder) : LifecycleCardViewModel<SubpageData>(builder) {

    override fun getPageName(): String = model.title
    override fun getLayoutId(): Int = LayoutIds.SUBPAGE_RECYCLER

    private val _url = model.pageContext?.get("com.subpage.key.url")?.toString()
    private val _pullEnabled = (model.pageContext?.get("com.subpage.key.pull.enabled") as? Boolean) ?: false
    private val _edgeMarginPx = 16f.dpToPx().toInt()
    /**
     * A missing or non-Int entry makes the cast throw. The catch turns that into null, so the 16
     * dp edge margin is used instead.
     */
    private val _midPx =
        model.pageContext?.get("com.subpage.key.mid.px")
            .let {
                try {
                    (it as Int)
                } catch (e: Exception) {
                    null
                }
            } ?: _edgeMarginPx
    /**
     * The rect uses the same fallback. Without a Rect entry, all four sides use the 16 dp edge
     * margin, for example 48 px each at a density of 3.
     */
    private val _rect =
        model.pageContext?.get("com.subpage.key.rect")
            .let {
                try {
                    (it as Rect)
                } catch (e: Exception) {
                    null
                }
            } ?: Rect(_edgeMarginPx, _edgeMarginPx, _edgeMarginPx, _edgeMarginPx)

    /**
     * A page already in the model is set straight into the provider, so it shows without any
     * fetch.
     */
    private val pageProvider = createPageProvider().apply {
        model.data?.let { setPage(it) }
    }
    /**
     * Each request fetches from _url with the request's page context and applies the response back
     * onto that request.
     */
    private val pageLoader =
        createDataSource(pageProvider) { req ->
            CardPageApi.getApi().fetchPage(
                _url, req.pageContext
            ).collect(this@SubpageCard.lifecycleScope) {
                req.applyPageResponse(it)
            }
        }.apply {
            (model.pageContext?.get("com.subpage.key.page.context") as? HashMap<String, Any>)?.let {
                refresh(it)
            }
        }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = SubpageRecyclerBinding.bind(viewHolder.itemView)
        // The same test as the provider setup picks the list. A given page gets a plain list, and
        // no page gets a pull list whose pull gesture stays off unless the context enables it.
        if (model.data != null) {
            binding.page.bindList(pageProvider)
        } else {
            binding.page.bindPullList(pageLoader)
            binding.page.pullView.isEnabled = _pullEnabled
        }
        // Applies the spacing values resolved from the context to the page view.
        SpacingDecoration.newBuilder()
            .addEdgeRect(_midPx, _rect)
            .attachTo(binding.page.pageView)
    }

    override fun onCreate(groupDataProvider: GroupDataProvider) {
        super.onCreate(groupDataProvider)
        // Loading needs a URL. With a null or empty one, nothing is fetched.
        if (!_url.isNullOrEmpty()) {
            pageLoader.load()
        }
    }
}
