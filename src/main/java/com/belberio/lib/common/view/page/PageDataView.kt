/*
 * Hosts a paged list of card groups, with an optional header taken out of the first page's data.
 * initialize stores the card and placeholder factories and then builds the list adapter, so it has
 * to run before responses are handled. Each group model becomes a BaseCardGroup through the
 * caller's creator or, failing that, by its groupType. handleResponse resets linked lists on the
 * first page, moves a sticky header into headView, and then binds the remaining groups. Group
 * factories receive addLinkObserver as a callback, so the RecyclerViews they report are
 * scroll-synced when linking is enabled.
 */
package com.belberio.lib.common.view.page

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import state.BottomContentHolder
import com.belberio.cpms.lib_common.databinding.PageDataViewBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import app.core.BaseItem
import app.core.RecyclerViewScrollSync
import page.group.BaseCardGroup
import page.group.MultiCardGroup
import page.group.SingleCardGroup
import app.page2.CardHolder
import app.page2.PlaceHolderModel
import network.ResponseResult

class PageDataView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val viewBinding = PageDataViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Builds a card item for a card inside a group; it is handed to every group factory and set by
     * initialize.
     */
    private var cardViewModelFactory: ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)? = null
    /**
     * Supplies a holder for placeholder models; it goes to group creators and serves as
     * MultiCardGroup's left factory.
     */
    private var pageRequest: ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)? = null
    /**
     * The caller's group creator, kept for the sticky header; the list adapter captures the
     * creator separately in setupRecyclerView.
     */
    private var groupViewModelFactory: ((CardGroupModel<*>, ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?, ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?, callback: (RecyclerView) -> Unit) -> BaseCardGroup?)? = null

    /**
     * When false, addLinkObserver ignores every RecyclerView, so no scroll syncing happens.
     */
    private var linkEnabled = false
    private var linkHelper = RecyclerViewScrollSync()
    /**
     * RecyclerViews linked so far; it is emptied when page 0 arrives, so lists from a previous
     * load are not kept.
     */
    private val linkedRecyclerViews = HashSet<RecyclerView>()
    /**
     * Set by setupRecyclerView and null until then.
     */
    var contentAdapter: ModelAdapter<Any, BaseCardGroup>? = null

    private fun setHeadData(it: ResponseResult<PageModel<Any>>) {
        // Only page 0 can carry a header; later pages leave headView as it is.
        if (viewBinding.recyclerContent.getCurrentPage() == 0) {
            viewBinding.headView.isVisible = false
            // A sticky header group at the top of the first page is moved out of the list into headView
            it.data?.groups?.getOrNull(0)?.takeIf { it0 -> it0.groupId == "com.torrerex.header.sticky" }?.let { head ->
                viewBinding.headView.isVisible = true
                // Removing the header from the response keeps loadPageData, which runs afterwards,
                // from also binding it as a list row.
                it.data?.groups?.remove(head)
                resolveGroupViewModel(head, groupViewModelFactory)?.let { group ->
                    val headView = group.createView(context, viewBinding.headView)
                    // Clearing first leaves a single header view when page 0 is loaded again.
                    viewBinding.headView.removeAllViews()
                    viewBinding.headView.addView(headView)
                    @Suppress("UNCHECKED_CAST") val holder = PageViewHolder(headView)
                    // The header lives outside the adapter, so it is bound once here with no
                    // payloads.
                    group.bindHolder(holder, emptyList())
                }
            }
        }
    }

    fun addLinkObserver(recyclerView: RecyclerView) {
        if (linkEnabled)
            // Passing the shared set lets the helper sync this list with the ones already
            // attached.
            linkHelper.attach(recyclerView, linkedRecyclerViews)
    }

    fun setupRecyclerView(onDataLoad: ((request: HashMap<String, Any>) -> Unit)?, groupViewModelCreator: ((CardGroupModel<*>, ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?, ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?, callback: (RecyclerView) -> Unit) -> BaseCardGroup?)?, pagingEnabled: Boolean) {
        // Every item is cast to CardGroupModel, so the adapter expects only group models.
        val contentAdapter: ModelAdapter<Any, BaseCardGroup> = ModelAdapter { resolveGroupViewModel(it as CardGroupModel<*>, groupViewModelCreator) }
        // onDataLoad may be null, and then page loads trigger nothing here.
        viewBinding.recyclerContent.init(contentAdapter, pagination = pagingEnabled) { onDataLoad?.invoke(it as HashMap<String, Any>) }
        this.contentAdapter = contentAdapter
    }

    fun initialize(cardViewModel: (CardModel<*>, BaseCardGroup) -> BaseItem<*>?, groupViewModelCreator: ((CardGroupModel<*>, ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?, pageRequest: ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?, callback: (RecyclerView) -> Unit) -> BaseCardGroup?)?, pageRequest: ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?, pagingEnabled: Boolean, linkEnabled: Boolean, onDataLoad: (request: HashMap<String, Any>) -> Unit) {
        this.cardViewModelFactory = cardViewModel
        this.groupViewModelFactory = groupViewModelCreator
        this.pageRequest = pageRequest
        this.linkEnabled = linkEnabled
        // The factories are stored before the adapter is built because resolveGroupViewModel reads
        // them whenever groups are created.
        setupRecyclerView(onDataLoad, groupViewModelCreator, pagingEnabled)
    }

    /**
     * The caller's creator wins, and groupType chooses only when the creator is absent or returns
     * null: 1 gives SingleCardGroup, 2 gives MultiCardGroup, any other value gives null. For
     * example, groupType 2 with no creator becomes a MultiCardGroup that uses pageRequest as its
     * left factory and can register linked lists.
     */
    fun resolveGroupViewModel(it: CardGroupModel<*>, groupViewModelCreator: ((CardGroupModel<*>, ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?, pageRequest: ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?, callback: (RecyclerView) -> Unit) -> BaseCardGroup?)?): BaseCardGroup? = groupViewModelCreator?.invoke(it, cardViewModelFactory, pageRequest, this::addLinkObserver) ?: when (it.groupType) {
        1 -> SingleCardGroup(model = it, cardFactory = cardViewModelFactory)
        2 -> MultiCardGroup(model = it, addLinkObserver = this::addLinkObserver, cardFactory = cardViewModelFactory, leftFactory = pageRequest)
        else -> null
    }

    fun refreshPageContext(context: HashMap<String, Any>?) {
        // Null is passed through unchanged to the list's refresh.
        viewBinding.recyclerContent.refresh(context)
    }

    /**
     * Clears only the helper's state; linkedRecyclerViews is left untouched.
     */
    fun resetLinks() = linkHelper.reset()

    fun loadPageData(responseResult: ResponseResult<PageModel<Any>>, onAttachToBottomFlag: ((bottom: BottomContentHolder) -> Unit)? = null) {
        // Binds the groups directly, skipping the header extraction and link reset that
        // handleResponse performs.
        viewBinding.recyclerContent.bindGroups(responseResult, onAttachToBottomFlag)
    }

    fun handleResponse(responseResult: ResponseResult<PageModel<Any>>, onAttachToBottomFlag: ((bottom: BottomContentHolder) -> Unit)? = null) {
        // Page 0 means a fresh load, so lists linked earlier are dropped before the new groups
        // register theirs.
        if (viewBinding.recyclerContent.getCurrentPage() == 0) linkedRecyclerViews.clear()
        // Must run before loadPageData so the sticky header is already out of the data when the
        // rest is bound.
        setHeadData(responseResult)
        loadPageData(responseResult, onAttachToBottomFlag)
    }

    fun setEmptyTips(emptyTips: String) = viewBinding.recyclerContent.setEmptyTips(emptyTips)

    fun setLoadEndTips(loadEndTips: String) = viewBinding.recyclerContent.setLoadEndTips(loadEndTips)

    /**
     * Merges into the existing context rather than replacing it, so keys missing from the map keep
     * their values.
     */
    fun setPageContext(context: HashMap<String, Any>) = viewBinding.recyclerContent.pageContext.putAll(context)
}
