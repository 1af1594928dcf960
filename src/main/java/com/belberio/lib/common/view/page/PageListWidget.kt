/*
 * Hosts a swipe-to-refresh RecyclerView whose adapter joins the caller's model adapter with a
 * one-item footer adapter, and runs paged or single-shot loading through a caller-supplied load
 * callback. init wires everything; in paged mode refresh seeds nextPageContext from pageContext
 * and restarts the scroll listener, whose onLoadMore passes a copy of nextPageContext to the
 * callback. The caller feeds each response back through bindResponse or bindGroups, which both go
 * through bindPage: it stores the next page's context, clears and checks for an empty result on
 * page 0, adds items, then sets the footer and re-enables loading. init must run first, since
 * until then adapter and loadMoreHelper are null and most methods do nothing.
 */
package com.belberio.lib.common.view.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import app.menu.button.BottomSpaceDecoration
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.lib_common.databinding.WidgetPageListBinding
import com.belberio.lib.page.model.PageModel
import util.DimenUtils
import app.page2.LoadMoreItem
import pagelist.VisitPage
import network.ResponseResult
import card.StyleTypeHolder
import recycler.AdapterFactory
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import page.context.emptyPageContext
import state.BottomContentHolder
import log.AppLogger
import java.util.HashMap

/**
 * 页面 - 通用列表组件
 * 提供分页加载、下拉刷新及空页显示能力
 */
class PageListWidget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * 当前页面加载参数
     */
    val pageContext: HashMap<String, Any?> by lazy { HashMap<String, Any?>() }

    /**
     * 下一页参数
     */
    private val nextPageContext: HashMap<String, Any?> by lazy { HashMap<String, Any?>(pageContext) }

    /**
     * 页面查询加载方法
     */
    private var dataOnLoad: ((HashMap<String, Any?>) -> Unit)? = null

    /**
     * 空页提示文案
     */
    private var emptyTips: String? = null

    /**
     * 加载结束文案
     */
    private var loadEndTips: String? = null

    private val tag = "PageListWidget"
    /**
     * Inflated on first use with attachToRoot true, so the first access also adds the layout as
     * this view's child.
     */
    private val viewBinding by lazy { WidgetPageListBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Holds at most one LoadMoreItem, because every writer clears it before adding.
     */
    private val footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>> = ItemAdapter()
    /**
     * Stays null when pagination is off, so getCurrentPage then reports 0 and bindPage always
     * takes the first-page path.
     */
    private var loadMoreHelper: EndlessRecyclerOnScrollListener? = null
    private var adapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>? = null

    /**
     * Chooses the reload path and gates the end-of-list check in bindPage.
     */
    private var paginationEnabled = true

    private val customStateController by lazy { BottomContentHolder(this) }

    /**
     * Set only by stop and never reset here; once true, bindPage still adds data but leaves the
     * footer and scroll listener untouched.
     */
    private var stopped = false

    /**
     * 设置列表展示元素的间距
     * @param space 间距
     */
    fun addItemSpacing(space: Int) {
        // The value is passed on as is, whereas setRecyclerPadding runs its values through
        // DimenUtils.dp.
        viewBinding.recyclerView.addItemDecoration(BottomSpaceDecoration(space.toFloat()))
    }

    fun setRecyclerPadding(top: Int = 0, bottom: Int = 0) {
        viewBinding.recyclerView.setPadding(0, DimenUtils.dp(top), 0, DimenUtils.dp(bottom))
        // Lets items scroll into the padded area instead of being cut off at it.
        viewBinding.recyclerView.clipToPadding = false
    }


    /**
     * 设置下一页请求条件
     * @param map Map<String, Any?> 下一页查询条件
     */
    fun setNextPageContext(map: HashMap<String, Any?>) {
        // Clears and refills the same map instance; the argument must be a different map, since
        // passing nextPageContext itself would leave it empty.
        nextPageContext.clear()
        nextPageContext.putAll(map)
    }

    fun getCurrentPage(): Int {
        return loadMoreHelper?.currentPage ?: 0
    }

    fun getEmptyTips() = emptyTips
    fun setEmptyTips(emptyTips: String?) {
        this.emptyTips = emptyTips
    }

    fun getLoadEndTips() = loadEndTips
    fun setLoadEndTips(loadEndTips: String?) {
        this.loadEndTips = loadEndTips
    }

    /**
     * 检测 RecyclerView 是否处于忙碌状态
     */
    fun isRecyclerViewBusy() = viewBinding.recyclerView.isComputingLayout

    /**
     * 是否下拉刷新中
     */
    fun isRefreshing() = viewBinding.swipeRefreshLayout.isRefreshing

    /**
     * 是否空列表
     */
    fun isAdapterEmpty() = adapter == null || adapter!!.adapterItems.size <= 0

    /**
     * 更新列表内容，投递到主线程执行
     */
    fun postNotifyDataSetChanged() {
        // Posting runs the notice on the main thread whatever thread calls this, after the current
        // message finishes.
        ThreadUtils.getMainHandler().post {
            viewBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        viewBinding.recyclerView.addItemDecoration(decoration)
    }

    /**
     * 刷新本列表条目
     * @param position 列表条目索引
     * @param payload 其他参数
     */
    fun notifyItemChanged(position: Int, payload: Any? = null) {
        ThreadUtils.getMainHandler().post {
            viewBinding.recyclerView.adapter?.notifyItemChanged(position, payload)
        }
    }

    /**
     * 移除列表中的指定数据
     * @param model 需要移除的数据
     */
    fun removeItem(model: Any) {
        // Matches by equals and takes only the first match; -1 when nothing matches or init has
        // not run.
        val index = adapter?.models?.indexOfFirst { it == model } ?: -1
        if (index > -1) {
            adapter?.remove(index)
            // The notice is posted, so it reaches the RecyclerView after the removal has already
            // changed the models.
            notifyItemChanged(index)
        }
    }

    /**
     * 用新数据替换列表中的旧数据
     * @param old 旧数据
     * @param new 新数据
     */
    fun replaceItem(old: Any, new: Any) {
        val index = adapter?.models?.indexOfFirst { it == old } ?: -1
        // With no adapter size is -1, making the range below empty so nothing happens.
        val size = adapter?.models?.size ?: -1
        if (index in 0 until size) {
            adapter?.remove(index)
            // Removing then adding at the same index keeps the replacement at the old position.
            adapter?.add(index, new)
            notifyItemChanged(index)
        }
    }

    /**
     * 在指定位置插入数据
     * @param position 列表条目索引
     * @param model 需要插入的数据
     */
    fun addItem(position: Int, model: Any) {
        // The position is not range-checked here.
        adapter?.add(position, model)
        notifyItemChanged(position)
    }

    /**
     * 更新列表的内容条件，并发起页面重新请求
     */
    fun refresh(map: Map<String, Any?>? = null) {
        // Disabled refresh makes this a no-op, which covers non-paged lists and any list after
        // disableRefresh.
        if (!viewBinding.swipeRefreshLayout.isEnabled) return
        viewBinding.swipeRefreshLayout.isRefreshing = true
        // Stops scroll-triggered loads while the first page is requested again.
        loadMoreHelper?.disable()

        // A null map keeps the current pageContext as it is.
        map?.let {
            pageContext.clear()
            pageContext.putAll(it)
        }

        setNextPageContext(pageContext)
        // Must follow the seeding above: resetPageCount puts the listener back to page 0 and calls
        // onLoadMore, which reads nextPageContext for the first request.
        loadMoreHelper?.resetPageCount()
    }

    /**
     * 关闭下拉刷新功能
     */
    fun disableRefresh() {
        // After this, refresh and paged reload do nothing, and the error retry in bindPage calls
        // dataOnLoad directly.
        viewBinding.swipeRefreshLayout.isEnabled = false
    }

    /**
     * 停止后续分页状态的更新
     */
    fun stop() {
        stopped = true
    }

    /**
     * 重载页面，重新加载分页数据
     * @param map Map<String, Any?> 用于重载页面的配置数据集合
     */
    fun reload(map: Map<String, Any?>? = null) {
        // Paged lists reload through refresh; non-paged ones call the loader again with
        // pageContext itself, not a copy.
        if (paginationEnabled) {
            refresh(map)
        } else {
            map?.let {
                pageContext.clear()
                pageContext.putAll(it)
            }
            setNextPageContext(pageContext)
            dataOnLoad?.invoke(pageContext)
        }
    }

    /**
     * 设置初始化页面参数
     * @param initPageContext Map<String, Any?> 查询条件
     */
    fun setPageContext(initPageContext: HashMap<String, Any?>) {
        // Only stores the conditions; nothing is requested until init, refresh or reload runs.
        pageContext.clear()
        pageContext.putAll(initPageContext)
    }

    /**
     * 构建设置列表 Adapter，同时设置列表是否具备分页加载能力
     * @param adapter 适配器，需要继承 ModelAdapter 对象
     * @param pagination 是否具备分页能力
     * @param noInitRefresh 是否跳过初始化时的刷新操作，默认为 false
     * @param dataOnLoad 分页数据加载方法
     */
    fun init(adapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>, pagination: Boolean = true, noInitRefresh: Boolean = false, dataOnLoad: (HashMap<String, Any?>) -> Unit) {
        this.adapter = adapter
        this.dataOnLoad = dataOnLoad
        this.paginationEnabled = pagination

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Model adapter first, footer second, so the footer item always sits after the list items.
        viewBinding.recyclerView.adapter = AdapterFactory.create(listOf(adapter, footerAdapter))

        if (pagination) {
            loadMoreHelper = object : EndlessRecyclerOnScrollListener(footerAdapter) {
                override fun onLoadMore(currentPage: Int) {
                    // Page 0 shows no footer, since refresh has already turned on the swipe
                    // indicator.
                    if (currentPage > 0) {
                        setFooterState(0)
                    }

                    // Every request, the first included, reads nextPageContext; refresh seeds it
                    // from pageContext beforehand. Each request gets its own copy: a refresh
                    // rewrites nextPageContext while the last request may still be written out.
                    dataOnLoad(HashMap(nextPageContext))
                    AppLogger.log(tag, "onLoadMore------")
                }
            }
            // loadMoreHelper was assigned just above.
            viewBinding.recyclerView.addOnScrollListener(loadMoreHelper!!)

            // With noInitRefresh the first request waits for a later refresh or reload.
            if (!noInitRefresh) {
                refresh()
            }

            viewBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        } else {
            // Non-paged lists get no pull-to-refresh and load once right away, with the
            // pageContext map itself.
            viewBinding.swipeRefreshLayout.isEnabled = false
            dataOnLoad(pageContext)
        }
    }

    /** init with pull-to-refresh and paging when needRefresh, the form most lists call. */
    fun initDefault(adapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>, needRefresh: Boolean = true, dataOnLoad: (HashMap<String, Any?>) -> Unit) =
        init(adapter, needRefresh, dataOnLoad = dataOnLoad)

    /** Pages of any model type are bound alike; the list holds its items as Any. */
    @Suppress("UNCHECKED_CAST")
    fun bindResponseDefault(responseResult: ResponseResult<out PageModel<out Any>>) =
        bindResponse(responseResult as ResponseResult<PageModel<Any>>)

    /**
     * 设置适配器对应的列表数据
     * @param list List<Any> 需要显示到适配器的数据对应的集合
     */
    fun setDataList(list: List<Any>?) {
        // Replaces the whole list outside the paging flow, clearing both the items and the footer.
        viewBinding.swipeRefreshLayout.isRefreshing = false

        adapter?.clear()
        footerAdapter.clear()

        if (list.isNullOrEmpty()) {
            // A null or empty list shows the empty state with emptyTips.
            customStateController.showEmpty(emptyTips)
        } else {
            customStateController.showContent()
            adapter?.add(list)
        }
    }

    /**
     * 绑定页面卡片响应数据到列表
     * @param responseResult 网络请求响应值
     * @param onState 本地分发 customStateController
     */
    fun bindResponse(responseResult: ResponseResult<PageModel<Any>>, onState: ((BottomContentHolder) -> Unit)? = null) {
        // Within one response all items are added before the cards of any groups.
        bindPage(responseResult, onState) { it ->
            it.data?.let { pageModel ->
                pageModel.items?.let { logicUnits ->
                    logicUnits.map { logicUnit ->
                        when (logicUnit.cardType) {
                            // 操作类卡片：取 whole 操作的 path 与 pageContext
                            1000000 -> {
                                // Only the operation keyed "whole" is used; its pageContext is
                                // passed to VisitPage unchecked and may be null.
                                logicUnit.operations?.map { (key, value) ->
                                    if (key == "whole") {
                                        val path = value.content?.get("path") as? String
                                        val pageContext = value.content?.get("pageContext")

                                        if (!path.isNullOrEmpty()) {
                                            adapter?.add(VisitPage(path, pageContext))
                                        }
                                    }
                                }
                            }

                            else -> logicUnit.item?.let { item ->
                                if (item is StyleTypeHolder && item.styleType <= 1) {
                                    // The card's style is copied only over a styleType of 1 or
                                    // less: an item at 0 with a card style of 3 becomes 3, while
                                    // an item at 2 stays 2.
                                    item.styleType = logicUnit.styleType
                                }

                                adapter?.add(item)
                            }
                        }
                    }
                }
            }

            // Group cards are unwrapped and added after the items above, with the same style rule.
            it.data?.let { pageModel ->
                pageModel.groups?.map { cardGroupModel ->
                    cardGroupModel.cards?.map { card ->
                        card.item?.let { item ->
                            if (item is StyleTypeHolder && item.styleType <= 1) {
                                item.styleType = card.styleType
                            }

                            adapter?.add(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定页面分组分页响应
     * @param responseResult 网络请求响应值
     * @param onState 本地分发 customStateController
     */
    fun bindGroups(responseResult: ResponseResult<PageModel<Any>>, onState: ((BottomContentHolder) -> Unit)?) {
        // Adds each group object itself rather than its cards.
        bindPage(responseResult, onState) { it ->
            it.data?.let { pageModel ->
                pageModel.groups?.map { group ->
                    adapter?.add(group)
                }
            }
        }
    }

    private fun bindPage(
        responseResult: ResponseResult<PageModel<Any>>,
        onState: ((BottomContentHolder) -> Unit)?,
        onData: (ResponseResult<PageModel<Any>>) -> Unit
    ) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        val model = responseResult.data
        // Missing data falls back to emptyPageContext.
        val nextPageContexts = model?.nextPageContext ?: emptyPageContext()
        // Only a successful response moves nextPageContext forward, so after a failure a retry
        // asks for the same page again.
        if (responseResult.isOk()) {
            setNextPageContext(HashMap(nextPageContexts))
        }

        customStateController.showContent()

        // Page 0 means a fresh load, or any load when pagination is off.
        val currentPage = loadMoreHelper?.currentPage ?: 0

        if (currentPage == 0) {
            // 只有第一页会进行清空操作
            adapter?.clear()
            footerAdapter.clear()

            // A page counts as empty only when both items and groups are null or empty; later
            // pages are never checked for this.
            if (responseResult.data?.items.isNullOrEmpty() && responseResult.data?.groups.isNullOrEmpty()) {
                // 空页的情况
                if (onState != null) {
                    // A caller's onState takes over the empty or error state entirely.
                    onState.invoke(customStateController)
                } else if (responseResult.isOk()) {
                    customStateController.showEmpty(emptyTips)
                } else if (responseResult.code == 1080) {
                    // This response code shows a fixed empty text instead of emptyTips.
                    customStateController.showEmpty("暂无权限")
                } else {
                    // 接口调用错误，重新请求的情况
                    customStateController.showError(responseResult.message) {
                        // The retry matches how the list was set up: refresh for pull-to-refresh
                        // lists, otherwise a direct reload with pageContext.
                        if (viewBinding.swipeRefreshLayout.isEnabled) {
                            refresh()
                        } else {
                            dataOnLoad?.invoke(pageContext)
                        }
                    }
                }

                // An empty first page skips onData and leaves the footer and scroll listener as
                // they were.
                return
            }
        }


        onData.invoke(responseResult)

        if (stopped) return

        when {
            // A success with no next context in paged mode marks the end with footer state 3 and
            // stops further scroll loads; non-paged lists fall through to the branches below.
            responseResult.isOk() && model?.nextPageContext.isNullOrEmpty() && paginationEnabled -> {
                setFooterState(3)
                loadMoreHelper?.disable()
            }

            !responseResult.isOk() -> {
                footerAdapter.clear()
                // On failure the footer becomes a state-2 item whose click shows state 0 and sends
                // the kept nextPageContext again as a copy.
                val loadMoreItem = LoadMoreItem(2, loadEndTips) {
                    setFooterState(0)
                    AppLogger.debug(tag, "LoadMoreItem - nextPageContext: $nextPageContext")
                    dataOnLoad?.invoke(HashMap(nextPageContext))
                }
                footerAdapter.add(loadMoreItem)
            }

            currentPage == 0 -> {
                // After a first page the listener is re-enabled only after a 500 ms delay; later
                // pages re-enable it at once.
                ThreadUtils.runOnUiThreadDelayed({
                    loadMoreHelper?.enable()
                }, 500)
            }

            else -> {
                loadMoreHelper?.enable()
            }
        }

        AppLogger.log(tag, "widget state currentPage $currentPage ")
    }

    /**
     * 设置底部加载更多的状态
     * @param state 状态码
     */
    private fun setFooterState(state: Int) {
        // Clearing first keeps the footer at exactly one item.
        footerAdapter.clear()
        footerAdapter.add(LoadMoreItem(state, loadEndTips))
    }
}
