/*
 * A FrameLayout list with view binding that shows rows through a ModelAdapter, a single load-more
 * footer through an ItemAdapter, and an empty-state helper. setDataList ends any pull refresh and
 * clears rows and footer. It then shows emptyTips or adds the new rows. The lazy holders are
 * lateinit, so any member that reads one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.belberio.lib.page.mixc.pageList

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.mixc.databinding.WidgetPageListBinding
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.IItem
import util.DensityUtils
import app.ui.empty.EmptyViewHelper
import app.ui.empty.LoadMoreItem
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener

class PageListWidget protected constructor() : FrameLayout(null) {
    private lateinit var viewBindingLazy: Lazy<WidgetPageListBinding>
    private lateinit var pageContextLazy: Lazy<HashMap<String, Any>>
    private lateinit var nextPageContextLazy: Lazy<HashMap<String, Any>>
    /**
     * When this is null, setDataList still resets the footer and the empty state but adds no rows.
     */
    private var listAdapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>? =
        null
    private lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private var pager: EndlessRecyclerOnScrollListener? = null

    var loadEndTips: String? = null
    var emptyTips: String? = null

    private lateinit var customStateControllerLazy: Lazy<EmptyViewHelper>

    private val customStateController: EmptyViewHelper
        get() = customStateControllerLazy.value

    private val nextPageContext: HashMap<String, Any>
        get() = nextPageContextLazy.value

    private val viewBinding: WidgetPageListBinding
        get() = viewBindingLazy.value

    val pageContext: HashMap<String, Any>
        get() = pageContextLazy.value

    val currentPage: Int
        get() = pager?.currentPage ?: 0

    fun setDataList(dataList: List<Any>?) {
        viewBinding.swipeRefreshLayout.isRefreshing = false

        listAdapter?.clear()
        // Clearing the footer as well keeps a load-more item from an earlier page from showing
        // after a reset.
        footerAdapter.clear()

        // A null list and an empty list both show emptyTips.
        if (dataList.isNullOrEmpty()) {
            // 列表为空时显示空状态提示
            customStateController.show(emptyTips)
        } else {
            customStateController.hide()
            listAdapter?.add(dataList)
        }
    }

    fun setLastItemTopMargin(margin: Int) {
        // setPadding replaces all four paddings, so left, right and bottom become 0. For example,
        // 12 dp becomes dp2px(12) pixels at the top. clipToPadding false lets items scroll through
        // that area.
        viewBinding.recyclerView.setPadding(0, DensityUtils.dp2px(margin), 0, 0)
        viewBinding.recyclerView.clipToPadding = false
    }

    private fun setFooterState(state: Int) {
        // Clearing first keeps at most one footer item; loadEndTips is read at call time.
        footerAdapter.clear()
        LoadMoreItem(state, loadEndTips).let {
            footerAdapter.add(it)
        }
    }

}
