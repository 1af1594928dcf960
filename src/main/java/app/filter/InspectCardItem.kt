/*
 * Binds one inspection record to a card row. bind styles the status label and the error text by
 * status, then hands the item itself to the data binding as viewModel, so the layout can read
 * inspectInfo and getCreateTime. onClick forwards any click to the callback given at construction.
 */
package app.filter

import android.view.View
import android.widget.TextView
import app.core.BaseItem
import app.selravo.SelraVoUtils
import app.layout.LayoutIds
import app.resource.ColorRes
import com.belberio.cpms.module_check.databinding.CardFoodCheckInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import observer.ObservableValue
import resources.ColorResolver

/**
 * @Des: 展示检查信息
 */
class InspectCardItem(
  model: InspectInfoModel,
  private val onClick: () -> Unit
) :
  BaseItem<InspectInfoModel>(model), View.OnClickListener {
  override fun getLayoutId(): Int = LayoutIds.cardFoodCheckInfo

  /** The inspection this row shows (the binding reads it). */
  val inspectInfo: InspectInfoModel get() = model

  /**
   * Captured once from the model at construction and not updated anywhere in this class, so
   * repeated binds show the same text.
   */
  private val createTimeText = ObservableValue(model.createTimeText)

  override fun bind(holder: PageViewHolder, payloads: List<Any>) {
    super.bind(holder, payloads)

    // Returns early, leaving the row unstyled, when the holder has no binding of this type.
    val binding = holder.getBinding<CardFoodCheckInfoBinding>() ?: return
    val tvInspectStatus = binding.tvInspectStatus
    SelraVoUtils.setStatusStyle(
      tvInspectStatus,
      inspectInfo.status
    )

    // 异常项
    val tvErrorContent = binding.tvErrorContent
    tvErrorContent.let {
      applyStatusColor(
        it, inspectInfo.status
      )
    }

    // executePendingBindings applies the layout expressions now rather than on the next frame.
    binding.viewModel = this
    binding.executePendingBindings()
  }

  /**
   * 根据巡检状态设置文字颜色
   */
  fun applyStatusColor(view: TextView, status: Int?) {
    // Status 17 gets the highlight color; any other value, including null, gets the default.
    val colorRes = when (status) {
      17 -> ColorRes.highlightText
      else -> ColorRes.defaultText
    }
    view.setTextColor(ColorResolver.getColor(view.context, colorRes))

  }

  override fun onClick(v: View) {
    onClick.invoke()
  }

  /**
   * 格式化时间
   */
  fun getCreateTime() = createTimeText
}
