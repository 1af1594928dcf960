/*
 * Shows a list for one GarsaRelItem. The adapter turns each data object into an item model picked
 * by its runtime type. The override of d wires that adapter into the page view, and the override
 * of o passes detailItem to viewModel.f().o. Both injected fields are looked up by ARouter key
 * name, so each keeps its default when no value is supplied.
 */
package com.belberio.cpms.workbench.meter.detail

import androidx.fragment.app.viewModels
import bb.MeterBadge
import bb.MeterCard
import bb.GarsaRelViewModel
import app.page3.BaseBindingFragment
import cb.MeterAlarmItem
import cb.MeterBadgeItem
import cb.MeterCardItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentGarsaRelItemBinding
import com.belberio.lib.common.view.page.PageListWidget
import db.MeterAlarm
import db.GarsaRelItem
import db.MeterInfo
import db.MeterItemGroup
import eb.MeterInfoItem
import eb.MeterItemGroupItem
import ec.MeterEvent
import ec.MeterEventItem
import java.io.Serializable
import jj.ItemAdapter
import pd.ItemModel

@Route(path = "/meter/detail/main/item")
class GarsaRelItemFragment : BaseBindingFragment<FragmentGarsaRelItemBinding>() {

  @JvmField
  @Autowired(name = "meter_detail_item_fragment")
  var detailItem: GarsaRelItem? = null

  @JvmField
  @Autowired(name = "meter_index_item_fragment")
  var meterIndex: Int = 0

  val viewModel: GarsaRelViewModel by viewModels()

  /**
   * The type checks run in order and the first match wins; an object of any other type maps to
   * null.
   */
  private val adapter = ItemAdapter<Any, ItemModel<out Serializable>> {
    when (it) {
      is MeterInfo -> {
        MeterInfoItem(it)
      }

      is MeterItemGroup -> {
        MeterItemGroupItem(it)
      }

      is MeterEvent -> {
        MeterEventItem(it)
      }

      is MeterAlarm -> {
        MeterAlarmItem(it)
      }

      is MeterCard -> {
        MeterCardItem(it)
      }

      is MeterBadge -> {
        MeterBadgeItem(it)
      }

      else -> null
    }
  }

  override fun d() {
    s2().lifecycleOwner = this
    s2().pageView.q(adapter, false, action = {
      // no extra params
    })

    s2().pageView.m()

    // This runs only when detailItem was injected, and then hands viewModel.h(), not the item
    // itself, to pageView.E.
    detailItem?.let { s2().pageView.E(viewModel.h()) }
  }

  override fun o() = viewModel.f().o(detailItem)
}
