/*
 * Lets the user reorder NodeModel tags, received in the "common_data" extra, by dragging cells in
 * a three-column grid, then saves and returns that order. loadData sets up the screen: close
 * finishes with no result, the grid is filled in incoming order, an ItemTouchHelper with
 * ItemMoveHandler moves items inside the adapter, and confirm passes the adapter's current order
 * to finishWithTags. finishWithTags posts that order through adjustLabel, and only its collect
 * callback sets RESULT_OK and finishes.
 */
package com.belberio.cpms.task.todo

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.inspection.api.WorkOrderApi
import card.DragTagCard
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityFilterTagManagerBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.menu.model.NodeModel
import app.core.toArrayList
import dimen.dpToPx
import todo.SortedTag
import app.menu.node2.paramsOf
import com.blankj.utilcode.util.ScreenUtils
import recycler.BaseRecyclerAdapter
import res.Dimens
import com.mikepenz.fastadapter.drag.SimpleDragCallback
import up.AdapterFactory
import app.util.collect
import widget.ItemMoveHandler

@Route(path = "/todo/tag/manager")
class TodoTagManagerActivity : BaseActivityV2<ActivityFilterTagManagerBinding>() {

  override fun isUseBaseBinding(): Boolean = false
  override fun isStatusBarPadding(): Boolean = false

  /**
   * Filled from the launch intent by the matching Autowired injector; when it is null the grid
   * starts empty and confirming sends an empty list.
   */
  @JvmField
  @Autowired(name = "common_data")
  var commonData: ArrayList<NodeModel>? = null

  // Width of one cell in the three-column grid
  private val itemWidth: Float by lazy {
    (ScreenUtils.getScreenWidth() - 2 * resources.getDimension(Dimens.pagePadding) - 10f.dpToPx() * 2) / 3
  }

  /**
   * itemWidth is lazy, so it is first read when a card is built; for example, a 1080px screen,
   * 48px page padding and 10dp at 3x density give (1080 - 96 - 60) / 3 = 308px.
   */
  private val adapter = BaseRecyclerAdapter<NodeModel, DragTagCard> { DragTagCard(it, itemWidth) }

  override fun onInitView() {
  }

  override fun loadData() {
    viewBinding.tvClose.setDebouncedClickListener {
      finish()
    }
    viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
    viewBinding.recyclerView.adapter =
      AdapterFactory.create(adapter)
    commonData?.map {
      adapter.add(it)
    }

    // All four directions are allowed because in a grid a cell's neighbours sit to the sides as
    // well as above and below.
    val touchCallback =
      SimpleDragCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        ItemMoveHandler(adapter)
      )
    val touchHelper = ItemTouchHelper(touchCallback)
    touchHelper.attachToRecyclerView(viewBinding.recyclerView)

    viewBinding.tvOk.setDebouncedClickListener {
      finishWithTags(adapter.adapterItems.map { it.data }.toArrayList())
    }
  }

  private fun finishWithTags(data: ArrayList<NodeModel>) {
    // Each tag's list index becomes its sort value, so the first cell is sent as 0.
    collect(
      WorkOrderApi.api.adjustLabel(
        paramsOf("labelListV2" to data.mapIndexed { index: Int, node: NodeModel ->
          SortedTag(
            node.title,
            node.nodeContext?.get("workOrderCardTypeList"),
            index
          )
        })
      ),
      lifecycleScope
    ) {
      // The reordered list goes back in this activity's own intent, under the same key it was
      // launched with.
      setResult(RESULT_OK, intent.putExtra("common_data", data))
      finish()
    }
  }

  companion object
}
