/*
 * Shows a paged review list together with a sort popup, a filter popup and a row of tag menus.
 * Each of these three sources keeps its own selection. `buildQueryParams` merges those selections
 * into one map, and that map drives every page refresh. The weak page reference is set only in
 * `onBindCard`, so refreshes requested before binding do nothing. Sticky date events, tag clicks,
 * sort clicks and the filter result all refresh the page with newly built parameters, while the
 * `review_data_refresh` bus event calls `refresh()` with no arguments.
 */
package tenant.review

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import core.ItemFactory as ItemBinderRegistry
import app.event.ConsumableEvent
import app.event.EventBus
import app.event2.stickyEvent
import app.menu3.attachDataProviderToRecycler
import app.menu3.createDataProvider
import app.menu.window.PopupHelper
import app.page.LifecycleCardViewModel
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner
import app.page2.PageParams
import app.subpage.SubpageData
import app.util.collect
import app.util.value.dpToPx
import com.belberio.cpms.module_tenant.R
import com.belberio.cpms.module_tenant.databinding.SubpageReviewSelfListBinding
import com.belberio.lib.common.view.page.PageListWidget
import com.belberio.lib.page2.card.CardBuilder
import java.lang.ref.WeakReference
import app.menu2.NodeMenuFactory
import page.core.GroupDataProvider
import ui.click.setDebouncedClickListener
import ui.spacing.SpacingDecoration

class ReviewSelfListCard(builder: CardBuilder) : LifecycleCardViewModel<SubpageData>(builder) {
    override fun getPageName(): String = model.title
    override fun getLayoutId(): Int = R.layout.subpage_review_self_list

    /**
     * Supplies the sort and filter menu models and the paged data request used by the list.
     */
    private val filterSource = ReviewFilterSource()
    /**
     * Held weakly and null until `onBindCard` runs, so every `page?.get()?.refresh` before then is
     * skipped.
     */
    private var page: WeakReference<PageListWidget>? = null
    private val sort =
        PopupHelper.build {
            // Each sort entry is displayed as "创建时间" followed by the node's own title.
            it.nameFactory = { node -> "创建时间" + node.node.getTitle() }
            it.applyRootModel(filterSource.createSortMenu())
        }

    private val filter =
        PopupHelper.build {
            it.applyRootModel(filterSource.createFilterMenu())
            // A sticky date selection posted under this key triggers a refresh with freshly merged
            // parameters.
            stickyEvent<HashMap<String, Any>>(it.dataProvider.context, "com.node.selected.date.key")
                .observe { page?.get()?.refresh(buildQueryParams()) }
        }

    private val node = createDataProvider().apply {
        // A tag click saves the selection before refreshing, so the rebuilt query carries the new
        // tag's parameters and none from the previous tag.
        nodeListener.addClickListener("com.node.tag.click") { _, _ ->
            save()
            page?.get()?.refresh(buildQueryParams())
        }
        // Tag children are laid out with a 10dp grid spacing.
        factory.setChildrenProvider { SpacingDecoration.builder().addGridSpacing(0, 10f.dpToPx().toInt()).getDecorations() }
        // The tag row comes from `classifyMenu` in the page context; when the conversion gives
        // null, no model is bound.
        val nodeModel = NodeMenuFactory.convertToNodeModel(model.pageContext?.get("classifyMenu"))
        if (nodeModel != null) {
            bindModel(nodeModel)
        }
    }

    private val itemBinders = ItemBinderRegistry.instance.createAdapter()

    override fun onCreate(groupDataProvider: GroupDataProvider) {
        super.onCreate(groupDataProvider)
        // Refreshes without passing rebuilt query parameters, unlike the sort, filter and tag
        // paths.
        EventBus.instance.observe("review_data_refresh", this) {
            page?.get()?.refresh()
        }
    }

    override fun onBindCard(holder: PageViewHolder2, position: Int) {
        val binding: SubpageReviewSelfListBinding = holder.getBinding() ?: return
        binding.lifecycleOwner = holder.lifecycleOwner
        binding.sort = sort
        binding.filter = filter
        binding.node.attachDataProviderToRecycler(node)
        // The tag row is shown only when the provider has a current node.
        binding.node.isVisible = node.currentNode != null
        binding.sortView.setDebouncedClickListener { onSortClick(this) }
        binding.filterView.setDebouncedClickListener { onFilterClick(this) }
        binding.page.apply {
            // Seeding the context before `init` lets the first load use the current sort, filter
            // and tag selections.
            pageContext.putAll(buildQueryParams())
            init(itemBinders) {
                // Entries with null values are removed before the request, and the response is
                // collected on the card's lifecycle scope.
                collect(filterSource.getPageData(HashMap(it.filterValues { v -> v != null }) as HashMap<String, Any>), this@ReviewSelfListCard.lifecycleScope) { response ->
                    binding.page.bindResponseDefault(response)
                }
            }
        }
        page = WeakReference(binding.page)
    }

    /**
     * Later `putAll` calls overwrite earlier ones. A key set by both sort and filter ends with the
     * filter's value, and tag selections override both.
     */
    private fun buildQueryParams(): HashMap<String, Any> = PageParams.withDefaults().apply {
        putAll(sort.extras)
        putAll(filter.extras)
        @Suppress("UNCHECKED_CAST") (node.getSelectedContext() as Map<String, Any>?)?.let { putAll(it) }
    }

    private fun onSortClick(view: View) {
        sort.createTopPopup(view.context).showAt(view) {
            it.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // Each sort item click refreshes the page immediately.
            it.bindItemClick { _, _ ->
                page?.get()?.refresh(buildQueryParams())
            }
        }
    }

    private fun onFilterClick(view: View) {
        filter.createTopPopup(view.context).showAt(view) {
            it.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // The filter popup height is fixed at 390dp converted to pixels.
            it.popupView.setHeight(390f.dpToPx().toInt())
            it.addResetButton()
            it.addConfirmButton()
            it.bindItemClick(false) { _, menuNode ->
                // 类型为 202 的节点被点击时关闭筛选弹窗
                if (menuNode.nodeModel.nodeType == 202) {
                    filter.dismiss()
                }
            }
            // The filtered list is reloaded through this result listener, not on each item click.
            it.resultListener = {
                page?.get()?.refresh(buildQueryParams())
            }
        }
    }
}
