/*
 * Card showing a four-column grid of frequent apps, each wrapped as an AppItemCard. Edits go
 * through the card's own adapter: addApp caps the list at 7, removeApp keeps at least 3, and
 * getAppList reads the current tiles back. Type 2 models get a tips line and drag-to-reorder on
 * their first bind, and type 1 models show an action button.
 */
package app.workbench

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.core.BaseBindingCard
import app.core.setSolidBackgroundColor
import app.core.setStrokeBackground
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_workbench.databinding.CardMyAppBinding
import util.ToastUtils2
import ui.click.setDebouncedClickListener
import listadapter.AdapterFactory
import itemadapter.BaseRecyclerAdapter
import widget.ItemMoveHandler
import com.mikepenz.fastadapter.drag.SimpleDragCallback

class MyAppCard(
  data: AppCardModel,
  private val onItemClick: ((AppItemCard) -> Unit)?,
) : BaseBindingCard<AppCardModel, CardMyAppBinding>(data) {
  private val cardAdapter: BaseRecyclerAdapter<AppInfo, AppItemCard>
  private val concatAdapter: AdapterFactory<AppItemCard>
  private val cardType = 2
  /**
   * Guards the type 2 setup so the drag helper is attached only once per card instance.
   */
  private var tipsShown = false

  /**
   * Reads the adapter's tiles rather than data.appList, so it reflects adds and removes done on
   * the adapter.
   */
  fun getAppList(): List<AppInfo> {
    return cardAdapter.data.map { it.data }
  }

  override fun bindView(binding: CardMyAppBinding, payloads: List<Any>) {
    binding.root.setSolidBackgroundColor("#FFFFFF", 8)
    binding.tvCardTitle.text = data.header?.title ?: "常用应用"
    binding.recyclerView.layoutManager = GridLayoutManager(Utils.getApp(), 4)
    if (data.type == 1) {
      binding.tvAction.visibility = View.VISIBLE
      binding.tvAction.setStrokeBackground("#5762EA", 100)
      binding.tvAction.setDebouncedClickListener {
        // Passes the first tile in the grid, if there is one, to the callback; an empty grid does
        // nothing.
        cardAdapter.data.firstOrNull()?.let { appInfo -> onItemClick?.invoke(appInfo) }
      }
    }
    when {
      // Later binds of a type 2 card match neither branch and keep the adapter that is already
      // set.
      data.type == 2 && !tipsShown -> {
        tipsShown = true
        binding.recyclerView.adapter = concatAdapter
        binding.tvTips.visibility = View.VISIBLE
        attachDragHelper(binding, cardAdapter)
      }

      data.type != 2 -> {
        binding.recyclerView.adapter = concatAdapter
      }
    }
  }

  fun updateApps(newList: List<AppInfo>) {
    data.appList = newList
    cardAdapter.clear()
    cardAdapter.addAll(newList)
    concatAdapter.notifyDataSetChanged()
  }

  /**
   * Unknown ids are ignored; a match changes appAdded in place and redraws only that tile's badge.
   */
  fun updateAppState(appId: String?, isAppAdded: Boolean) {
    val position = cardAdapter.data.indexOfFirst { it.data.appId == appId }
    if(position >= 0) {
      cardAdapter.data[position].data.appAdded = isAppAdded
      concatAdapter.notifyItemChanged(position)
    }
  }

  fun addApp(app: AppInfo): Boolean {
    // Checked before adding: with 7 tiles the toast shows and the list is unchanged.
    if (cardAdapter.data.size >= 7) {
      ToastUtils2.show("仅可添加 7 个常用应用")
      return false
    }
    // add() reports the insert at the new last index to the adapter itself.
    cardAdapter.add(app)
    return true
  }

  fun removeApp(appId: String?): Boolean {
    // The 3-tile floor is checked before the id lookup, so even an unknown id is refused when 3 or
    // fewer remain.
    if (cardAdapter.data.size <= 3) {
      ToastUtils2.show("至少添加3个常用应用")
      return false
    }
    val index = cardAdapter.data.indexOfFirst { it.data.appId == appId }
    if (index >= 0) {
      cardAdapter.data.removeAt(index)
    }
    concatAdapter.notifyAdapterItemRemoved(index)
    return true
  }

  private fun attachDragHelper(binding: CardMyAppBinding, adapter: BaseRecyclerAdapter<*, *>) {
    val callback = SimpleDragCallback(
      ItemTouchHelper.DOWN or ItemTouchHelper.LEFT
          or ItemTouchHelper.RIGHT or ItemTouchHelper.UP,
      ItemMoveHandler(adapter)
    )
    val itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper.attachToRecyclerView(binding.recyclerView)
  }

  /**
   * The card's view type is always 2, whatever data.type holds.
   */
  override val type get() = cardType

  init {
    // Each AppInfo is wrapped in an AppItemCard that shares this card's click callback; a null
    // appList leaves the grid empty.
    cardAdapter = BaseRecyclerAdapter { data -> AppItemCard(data, onItemClick) }
    data.appList?.forEach { appInfo ->
      cardAdapter.add(appInfo)
    }
    concatAdapter = AdapterFactory.create(cardAdapter)
  }
}
