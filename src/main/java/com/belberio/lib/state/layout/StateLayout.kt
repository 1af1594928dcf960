/*
 * A FrameLayout kept once per parent by a fixed id, which builds its primary and secondary child
 * views lazily through the bound ReadingTypeItem. It shows or hides them from that model's
 * LiveData. bindViewModel must come first, because the get view methods create nothing while
 * viewModel is null.
 */
package com.belberio.lib.state.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import stateview.DeviceOperationViewModel
import stateview.ReadingTypeItem
import stateview.ResourceIds

/**
 * 可以动态构造出来的布局
 */
class StateLayout(context: Context) : FrameLayout(context) {
  /** 主内容管理器 */
  var primaryHolder: DeviceOperationViewModel? = null
  /** 状态管理器 */
  var secondaryHolder: DeviceOperationViewModel? = null
  /** 页面的ViewModel */
  internal var viewModel: ReadingTypeItem? = null

  init {
    // The fixed id is what lets findOrAttach reuse an existing layout instead of adding a second
    // one.
    id = ResourceIds.stateLayout
  }

  /** 绑定 ViewModel，owner 不为空时观察可见性与状态信息的变化 */
  fun bindViewModel(owner: LifecycleOwner?, viewModel: ReadingTypeItem) {
    this.viewModel = viewModel
    // With a null owner the model is only stored and nothing is observed.
    owner ?: return

    val host = this
    viewModel.primaryVisibility().observe(owner) { visible ->
      host.getPrimaryView()?.also { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }
    viewModel.secondaryVisibility().observe(owner) { visible ->
      host.getSecondaryView()?.also { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }
    viewModel.stateInfo().observe(owner) { item ->
      item ?: return@observe
      host.secondaryHolder?.bind(item.first, item.second)
      // Resetting the value to null consumes the item, so a redelivery to the observer returns
      // early instead of binding it again.
      host.viewModel?.stateInfo()?.value = null
    }
  }



  /**
   * The first call creates the holder with mask 0b01 and adds its view as a child. Later calls
   * reuse that view. The result is null when no viewModel is set.
   */
  fun getPrimaryView(): View? {
    return primaryHolder?.view
      ?: viewModel?.createHolder(this, 0b01)?.also { primaryHolder = it }?.also { this.addView(it.view) }?.view
  }

  /**
   * Same as getPrimaryView, but uses mask 0b10 and the secondary holder.
   */
  fun getSecondaryView(): View? {
    return secondaryHolder?.view
      ?: viewModel?.createHolder(this, 0b10)?.also { secondaryHolder = it }?.also { this.addView(it.view) }?.view
  }


  /**
   * 构造 StateLayout 的集中类
   */
  companion object Installer {

    /**
     * Returns the existing layout with the fixed id if there is one. Otherwise it adds a new one,
     * and childParams are used only in that case.
     */
    fun findOrAttach(parent: ViewGroup, childParams: ViewGroup.LayoutParams): StateLayout {
      return parent.findViewById<StateLayout>(ResourceIds.stateLayout)
        ?: StateLayout(parent.context).also { parent.addView(it, childParams) }
    }
  }
}
