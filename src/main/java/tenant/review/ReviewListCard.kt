/*
 * Shows a paged pull-to-refresh list with a sort popup, a filter popup and a row of classify nodes
 * above it. All three feed one page context from buildPageContext, and a popup confirm or a node
 * click reloads pageLoader with it. pageLoader fetches each page from
 * ReviewShopListUseCase.queryPageData and stores the message of any failure for the error state.
 * The popups, menuTree and pageLoader are properties set up in declaration order. Their lambdas
 * refer to one another and work only because they run after construction.
 */
package tenant.review

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.page.LifecycleCardViewModel
import app.page.createDataSource
import app.page.createPageProvider
import app.page.pageContextOf
import com.belberio.cpms.module_tenant.R
import com.belberio.cpms.module_tenant.databinding.SubpageReviewListBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.data.loader.LoaderStateData
import page.context.emptyPageContext as emptyParams
import app.menu2.NodeMenuFactory as NodeModelConverter
import ui.spacing.SpacingDecoration
import app.menu3.attachDataProviderToRecycler
import app.menu3.createDataProvider
import app.menu3.isLeaf
import page.core.GroupDataProvider
import app.menu.window.PopupHelper
import state2.StateData
import state2.StateType
import app.subpage.SubpageData
import dimen.dpToPx
import util.collect
import viewext.setDebouncedClickListener
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner

class ReviewListCard(builder: CardBuilder) : LifecycleCardViewModel<SubpageData>(builder) {
    private val dataSource = ReviewShopListUseCase()
    /**
     * Text for the ERROR state. It is replaced by the message of each failed result and is not
     * reset by a later success.
     */
    private var errorMessage = "拉取店铺数据失败"

    /**
     * Sources are merged in a fixed order: sort extras, then filter extras, then the node tree's
     * selection. When two sources share a key, the later source wins. A null selection falls back
     * to emptyParams().
     */
    private fun buildPageContext(): HashMap<String, Any> = pageContextOf().apply {
        putAll(sortPopup.extras)
        putAll(filterPopup.extras)
        @Suppress("UNCHECKED_CAST") putAll(menuTree.getSelectedContext() as HashMap<String, Any>? ?: emptyParams())
    }


    override fun getPageName(): String {
        return model.title
    }

    override fun getLayoutId(): Int {
        return R.layout.subpage_review_list
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // Returns early when the holder carries no binding of this type.
        val binding = viewHolder.getBinding<SubpageReviewListBinding>() ?: return
        binding.lifecycleOwner = viewHolder.lifecycleOwner
        binding.sort = this.sortPopup
        binding.filter = filterPopup
        binding.node.attachDataProviderToRecycler(menuTree)
        // The node row is shown only while menuTree has a current node.
        binding.node.isVisible = menuTree.currentNode != null
        binding.sortView.setDebouncedClickListener { showSortPopup(this) }
        binding.filterView.setDebouncedClickListener { showFilterPopup(this) }
        binding.page.bindPullList(this.pageLoader)
        // Only EMPTY and ERROR get custom text, and the text argument is ignored. For every other
        // type the factory returns null.
        binding.page.setStateFactory { type, text ->
            when (type) {
                StateType.EMPTY -> {
                    StateData(type, "仅展示有权限查看的店铺")
                }

                StateType.ERROR -> {
                    StateData(type, errorMessage)
                }

                else -> null
            }
        }

    }

    fun showFilterPopup(anchor: View) {
        filterPopup.createTopPopup(anchor.getContext())
            .showAt(anchor) {
                it.popupView.setWidth(-1)
                // Width is set to -1, and height is a fixed 390 dp converted to pixels.
                it.popupView.setHeight(390f.dpToPx().toInt())
                it.addResetButton()
                it.addConfirmButton()
                // The popup's result is ignored. The reload uses the merged context of sort,
                // filter and node tree, not just this popup's choice.
                it.resultListener = { _ ->
                    pageLoader.reload(buildPageContext())
                }
            }
    }

    fun showSortPopup(anchor: View) {
        sortPopup.createTopPopup(anchor.getContext())
            .showAt(anchor) {
                it.popupView.setWidth(-1)
                it.addResetButton()
                it.addConfirmButton()
                // A leaf of a single-choice node clears the current selection before its path is checked
                it.bindItemClick(false) { view, node ->
                    if (node.isLeaf()) {
                        // Only leaves of single-choice nodes are handled; for any other click this
                        // callback does nothing.
                        if (!node.multiSelectable()) {
                            node.dataProvider.clearSelection()
                            node.setPathChecked(true)
                        }
                    }
                }

                it.resultListener = {
                    pageLoader.reload(buildPageContext())
                }
            }
    }

    private val sortPopup = PopupHelper.build {
        it.separator = ""
        it.applyRootModel(dataSource.buildSortMenu())
    }

    private val filterPopup = PopupHelper.build {
        it.applyRootModel(dataSource.buildFilterMenu())
    }

    override fun onCreate(groupDataProvider: GroupDataProvider) {
        super.onCreate(groupDataProvider)
        // The first load runs after super.onCreate and uses whatever the popups and tree hold as
        // their default selection.
        pageLoader.reload(buildPageContext())
    }

    private val menuTree = createDataProvider().apply {
        // reload reads menuTree's selected context, so save() is called first on each click with
        // this tag.
        nodeListener.addClickListener("com.node.tag.click") { view, menuNode ->
            save()
            pageLoader.reload(buildPageContext())
        }
        factory.setChildrenProvider {
            SpacingDecoration.builder().space(10f.dpToPx().toInt()).getDecorations()
        }
        // When "classifyMenu" is absent or converts to null, no model is bound.
        NodeModelConverter.convertToNodeModel(model.pageContext?.get("classifyMenu"))?.let { bindModel(it) }
    }

    /**
     * Each request copies its pageContext and collects the use case's flow in the card's
     * lifecycleScope. The loader's completedText matches the EMPTY state text.
     */
    private val pageLoader = createDataSource(createPageProvider()) { requestModel ->
        dataSource.queryPageData(HashMap(requestModel.pageContext))
            .collect(this@ReviewListCard.lifecycleScope) {
                // The failure message is stored before onResult, so errorMessage already holds it
                // when the result is handed on.
                it.exceptionOrNull()?.message?.let {
                    errorMessage = it
                }
                requestModel.onResult(it)
            }
    }.apply {
        // Paging starts at 1 (the first request carries no page number).
        setStateData(
            LoaderStateData(
                completedText = "仅展示有权限查看的店铺"
            )
        )

    }
}
