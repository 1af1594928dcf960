/*
 * Shows tags passed in by the caller in a three-column grid, lets the user drag them into a new
 * order, then posts that order and returns it. ARouter fills tagData before loadData copies it
 * into the adapter. An ItemTouchHelper moves items inside that adapter, and the OK button reads
 * the adapter's current order into updateTags. The same tagData list is refilled in place and sent
 * back in the result intent.
 */
package com.torrerex.shop.home.v2

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.core.CommonUtils
import app.page.util.dpToPx
import app.request2.TripartiteApi
import app.resource.Dimens
import app.util.collect
import card.DragTagCard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivityShopTagManagerBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.menu.model.NodeModel
import com.blankj.utilcode.util.ScreenUtils
import factory.AdapterFactory
import form2.SaveSortedRequest
import form2.SaveSortedTag
import recycler.BaseRecyclerAdapter
import com.mikepenz.fastadapter.drag.SimpleDragCallback
import ui.click.setDebouncedClickListener
import widget.ItemMoveHandler

@Route(path = "/shop/tag/manager")
class ShopTagManagerActivity : BaseActivityV2<ActivityShopTagManagerBinding>() {

    /**
     * Both flags stay false in this class, so the base binding and status-bar padding are turned
     * off.
     */
    private var hasCustomTitle = false

    private var hasCustomBack = false

    override fun isUseBaseBinding(): Boolean =
        hasCustomTitle

    override fun isStatusBarPadding(): Boolean =
        hasCustomBack

    @JvmField
    @Autowired(name = "tag_data")
    var tagData: ArrayList<NodeModel>? = null

    // Three tags per row, minus the page padding and the gaps between cells.
    private val itemWidth: Float by lazy {
        (ScreenUtils.getScreenWidth() - resources.getDimension(Dimens.itemPadding) * 2 - dpToPx(10F) * 2) / 3
    }

    /**
     * The card factory reads itemWidth lazily, so resources are touched only when the first card
     * is built, after the activity exists.
     */
    private val adapter =
        BaseRecyclerAdapter<NodeModel, DragTagCard> { DragTagCard(it, itemWidth) }

    override fun loadData() {
        viewBinding.tvClose.setDebouncedClickListener { finish() }
        viewBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@ShopTagManagerActivity, 3)
            adapter = AdapterFactory.defaultFactory.wrap(this@ShopTagManagerActivity.adapter)
            // A null tagData leaves the grid empty.
            tagData?.let(this@ShopTagManagerActivity.adapter::add)
        }

        // Tags can be dragged in every direction to reorder them.
        val callback =
            SimpleDragCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                ItemMoveHandler(adapter)
            )
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView)

        viewBinding.tvOk.setDebouncedClickListener {
            // The order comes from the adapter items, which drag moves rearrange, not from
            // tagData.
            updateTags(CommonUtils.toArrayList(adapter.adapterItems.map { it.model }))
        }
    }

    // Saves the new order, then hands the sorted tags back to the caller.
    private fun updateTags(list: ArrayList<NodeModel>) {
        // Sort positions are 1-based, so the first tag gets 1 and the third gets 3.
        val request = SaveSortedRequest(list.mapIndexed { index, model ->
            SaveSortedTag(model.id, model.title, index + 1)
        })
        // tagData is refilled in place before the request is sent. If tagData is null, it stays
        // null and the result carries null.
        tagData?.clear()
        tagData?.addAll(list)
        TripartiteApi.api.postTripartiteNoResult(TripartiteApi.buildAppShopListParams(request))
            .collect(lifecycleScope) {
                // The result reuses the launching intent, with "tag_data" replaced by the
                // reordered list.
                setResult(Activity.RESULT_OK, intent.putExtra("tag_data", tagData))
                finish()
            }
    }

    override fun onInitView() {
    }

    companion object
}
