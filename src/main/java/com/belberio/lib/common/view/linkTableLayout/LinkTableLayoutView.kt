/*
 * Shows a table in which the head row and every content row each hold a horizontally scrolling
 * list of cells next to a fixed left title. setupTable must run first: it builds the scroll sync
 * helper, then the head and content lists with their adapters. setData then stores a TableModel
 * and fills both adapters. Column inserts and removals work by index and update the stored
 * TableModel lists and the live adapters together, the head first and then every content row. Each
 * horizontal list is attached through the sync helper to the shared scrollRecyclerViews set, so
 * the lists scroll together.
 */
package com.belberio.lib.common.view.linkTableLayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.RecyclerViewScrollSync
import com.belberio.cpms.lib_common.databinding.LayoutLinkTabelViewBinding
import com.belberio.lib.common.view.linkTableLayout.card.ContentRightModel
import com.belberio.lib.common.view.linkTableLayout.card.HeadRightModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import card.UniqueKeyProvider
import linktable.item.ContentRightItem
import linktable.item.HeadRightItem
import linktable.item.TableContentItem
import androidx.core.content.ContextCompat
import itemadapter.BaseRecyclerAdapter
import text.util.setBackgroundColorRes
import text.util.setTextColorRes

@SuppressLint("ResourceType", "NotifyDataSetChanged")
class LinkTableLayoutView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * Stays null until setupTable runs; while it is null, neither the head list nor any content
     * row is attached for synced scrolling.
     */
    var scrollSyncHelper: RecyclerViewScrollSync? = null
    var tableModel: TableModel? = null
    private val binding: LayoutLinkTabelViewBinding = LayoutLinkTabelViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun getViewBinding(): LayoutLinkTabelViewBinding = binding

    var contentAdapter: ModelAdapter<TableContentModel, TableContentItem>? = null
    var headRightAdapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>? = null
    /**
     * One set is passed to every attach call, so it collects the head list and the right list of
     * each content row.
     */
    val scrollRecyclerViews = HashSet<RecyclerView>()

    fun setupTable(
        cssModel: TableCSSModel = TableCSSModel(),
        headRightAdapterFactory: () -> ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>> = { defaultHeadRightAdapter },
        contentRightAdapterFactory: () -> BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>> = { defaultContentRightAdapter },
        linkRecyclerViewId: Int = -1,
        linkRecyclerViewHeightResId: Int = -1,
        onLinkRecyclerViewScroll: ((Int, Int) -> Unit)? = null
    ) {
        // Built before the lists because setupHeadRecycler and the row callbacks call attach on
        // this helper; created later, those calls would find null and skip syncing.
        scrollSyncHelper = RecyclerViewScrollSync(
            linkRecyclerViewId,
            linkRecyclerViewHeightResId,
            onLinkRecyclerViewScroll
        )
        setupHeadRecycler(cssModel, headRightAdapterFactory)
        setupContentRecycler(cssModel, contentRightAdapterFactory)

    }

    /**
     * 添加列数据
     * @param index 所在位置下标
     * @param columnData 需要添加的列模型
     */
    fun addColumn(index: Int, columnData: ColumnModel) {
        addHeadColumn(index, columnData.headColumn)
        addContentColumns(index, columnData.contentColumns)
    }

    /**
     *添加内容列表
     */
    fun addContentColumns(index: Int, columnsDatas: List<Any>) {
        // Row i receives columnsDatas[i], so columnsDatas needs at least one entry per content
        // row. With fewer entries this throws IndexOutOfBoundsException. For example, 3 rows and 2
        // values fail at row 2.
        tableModel?.contentModels?.forEachIndexed { conentIndex: Int, contentModel: TableContentModel ->
            contentModel.rightDatas?.add(
                index,
                columnsDatas[conentIndex]
            )
        }

        // Applies the same per-row indexing to the displayed row items, inserting into each row's
        // own right adapter.
        contentAdapter?.itemList?.items?.forEachIndexed { conentIndex: Int, contentItem: TableContentItem ->
            contentItem.let {
                contentItem.getRightAdapter()?.add(index, columnsDatas[conentIndex])
            }
        }
    }

    /**
     *添加头部
     */
    fun addHeadColumn(index: Int, columnData: Any) {
        // The head model and the head adapter receive the value at the same index; with no
        // tableModel set, only the displayed head changes.
        tableModel?.headModel?.rightDatas?.add(index, columnData)
        headRightAdapter?.add(index, columnData)
    }

    /**
     * Reads the head adapter's current models, or returns an empty list before setupHeadRecycler
     * has run.
     */
    val headRightList: List<Any>
        get() = headRightAdapter?.models ?: emptyList()

    fun applyHeadStyle(model: TableHeadCSSModel) = binding.run {

        tvHeadTitle.run {
            textSize = model.leftTitleSize
            setTextColorRes(model.leftTitleColor)
            setBackgroundColorRes(model.leftTitleBgRes)
            val lp = layoutParams
            lp.width = model.leftViewWidth
            layoutParams = lp
        }
    }

    /**
     * Because this is a getter, each read builds a new adapter. Models other than HeadRightModel
     * map to null. The delete callback removes the clicked index from the head and from every
     * content row.
     */
    private val defaultHeadRightAdapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>
        get() = ModelAdapter { item ->
            when (item) {
                is HeadRightModel -> HeadRightItem(
                    model = item,
                    onDeleteClick = { view, index ->
                        removeColumn(index)
                    }
                )

                else -> null
            }
        }

    /**
     * Also a getter that builds a fresh adapter on each read; only ContentRightModel values get an
     * item.
     */
    private val defaultContentRightAdapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>
        get() = BaseRecyclerAdapter { item ->
            when (item) {
                is ContentRightModel -> ContentRightItem(item)
                else -> null
            }
        }

    /**
     * Compares only head models that implement UniqueKeyProvider, using equality on uniqueKey. The
     * first match wins, and it returns null when nothing matches or the head adapter is not set up
     * yet.
     */
    fun findHeadRightItem(key: Any): UniqueKeyProvider? {
        val items = headRightAdapter?.models ?: return null
        return items
            .filterIsInstance<UniqueKeyProvider>()
            .firstOrNull { it.uniqueKey == key }
    }

    fun setupContentRecycler(
        model: TableCSSModel,
        contentRightAdapterFactory: () -> BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>
    ) = binding.run {
        //设置 垂直方向的内容recyclerView
        recyclerContent.run {
            layoutManager = LinearLayoutManager(recyclerContent.context)
            if (model.showDivider) {
                val vdv = DividerItemDecoration(recyclerContent.context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(
                    recyclerContent.context,
                    model.verticalDividerResId
                )?.let {
                    vdv.setDrawable(it)
                }
                addItemDecoration(vdv)
            }
        }
        // The factory is invoked inside the per-model builder, so each content row gets its own
        // right adapter. Each row also passes its right list back through the callback so it joins
        // the synced scrolling.
        contentAdapter =
            ModelAdapter { data ->
                TableContentItem(
                    data,
                    model,
                    { attachRemark ->
                        scrollSyncHelper?.attach(attachRemark, scrollRecyclerViews)
                    }, contentRightAdapterFactory.invoke()
                )
            }
        recyclerContent.adapter = FastAdapter.with(contentAdapter!!)
    }

    /**
     * The top and bottom head lines use the horizontal divider resource and the first-column line
     * uses the vertical one. When showDivider is false the lines are GONE, though their background
     * is still set.
     */
    private fun setupDividers(model: TableCSSModel) = binding.run {
        // 头部顶部线
        applyDividerStyle(
            headTopLine,
            model.showDivider,
            model.horizontalDividerResId
        )
        rvHeadRight.run {
            if (model.showDivider) {
                // The head list scrolls horizontally, so this decoration draws between columns.
                val hdv = DividerItemDecoration(this@LinkTableLayoutView.context, DividerItemDecoration.HORIZONTAL)
                ContextCompat.getDrawable(
                    this@LinkTableLayoutView.context,
                    model.horizontalDividerResId
                )?.let {
                    hdv.setDrawable(it)
                }
                addItemDecoration(hdv)
            }
        }
        applyDividerStyle(
            headBottomLine,
            model.showDivider,
            model.horizontalDividerResId
        )

        // 分割线
        applyDividerStyle(
            firstColunmLine,
            model.showDivider,
            model.verticalDividerResId
        )
    }

    fun setupHeadRecycler(
        model: TableCSSModel,
        headRightAdapterFactory: () -> ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>
    ): Unit = binding.run {

        // The layout manager, dividers and head style are set before the adapter is assigned; the
        // head list is then attached to the shared scroll set.
        rvHeadRight.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setupDividers(model)
        applyHeadStyle(model.headCss)

        //设置 横向的头部recyclerView
        headRightAdapter = headRightAdapterFactory.invoke()

        rvHeadRight.adapter = FastAdapter.with(headRightAdapter!!)
        // 同步内容滚动（使用复用工具）
        scrollSyncHelper?.attach(rvHeadRight, scrollRecyclerViews)
    }

    /**
     * 移除列数据
     * @param index 所在位置下标
     */
    fun removeColumn(index: Int) {
        removeHeadColumn(index)
        removeContentColumn(index)
    }

    /**
     *移除内容
     */
    fun removeContentColumn(index: Int) {
        // removeAt throws if index is outside any row's list. The model rows and the displayed row
        // adapters are trimmed at the same index so they stay aligned.
        tableModel?.contentModels?.forEach {
            it.rightDatas?.removeAt(index)
        }

        contentAdapter?.itemList?.items?.forEach {
            it.getRightAdapter()?.remove(index)
        }
    }

    /**
     *移除头部
     */
    fun removeHeadColumn(index: Int) {
        // With no tableModel set, only the displayed head cell is removed.
        tableModel?.headModel?.rightDatas?.removeAt(index)
        headRightAdapter?.remove(index)
    }

    private fun applyDividerStyle(
        view: View,
        showDivider: Boolean,
        @DrawableRes resId: Int
    ) = view.run {
        visibility = if (showDivider) View.VISIBLE else View.GONE
        background = ContextCompat.getDrawable(this@LinkTableLayoutView.context, resId)
    }

    /**
     * A null list leaves the current rows in place.
     */
    fun setContentData(contentModels: MutableList<TableContentModel>?) {
        contentModels?.let {
            contentAdapter?.set(it)
        }
    }

    /**
     * Stores the model first, so later column edits change the same lists that are on screen.
     */
    fun setData(tableModel: TableModel) {
        this.tableModel = tableModel
        setHeadData(tableModel.headModel)
        setContentData(tableModel.contentModels)
    }

    fun setHeadData(headModel: TableHeadModel?) {
        // A null head model clears the title, while a null rightDatas keeps the previous head
        // cells.
        binding.tvHeadTitle.text = headModel?.leftTitle ?: ""
        headModel?.rightDatas?.let {
            headRightAdapter?.set(it)
        }
    }
}
