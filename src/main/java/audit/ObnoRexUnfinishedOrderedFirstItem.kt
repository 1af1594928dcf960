/*
 * Renders the first card of an ordered group, with view type 1, from a PlanTask. bind fills the
 * title, device and action views and shows the action only while the detail status is PROCESSING
 * and the action text is not blank. The position given at construction decides whether the dashed
 * line and connector point are drawn. When the card's position changes it must therefore be
 * rebuilt, not just rebound.
 */
package audit

import android.graphics.Color
import android.view.View
import app.core.BaseBindingCard
import app.model2.ObnoRexStatus
import app.model2.PlanTask
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.task.databinding.ObnoRexUnfinishedOrderedFirstCardBinding
import j6.DensityUtils
import obnorex.list.ObnoRexDetailViewModel
import ui.click.setDebouncedClickListener

class ObnoRexUnfinishedOrderedFirstItem(
    data: PlanTask,
    private val viewModel: ObnoRexDetailViewModel,
    private val position: Int
) : BaseBindingCard<PlanTask, ObnoRexUnfinishedOrderedFirstCardBinding>(data) {

    /**
     * Type 1 keeps this layout apart from the cards that use types 2, 3 and 5.
     */
    override val type: Int get() = 1

    override fun bind(binding: ObnoRexUnfinishedOrderedFirstCardBinding, payloads: List<Any>) = with(binding) {
        tvTitle.text = model.title?.replace("\n", "")
        tvDeviceTag.text = model.deviceLabel
        // 点击跳转
        bindDeviceValue(tvDeviceValue, model)
        tvAction.text = model.actionText
        tvAction.setTextColor(Color.parseColor(model.actionColor))
        tvAction.setCompoundDrawablesWithIntrinsicBounds(model.actionIcon, 0, 0, 0)
        // A null index leaves the index tag empty.
        tvIndexTag.text = model.index?.toString()

        // 根据状态显示/隐藏操作按钮（不可编辑状态下不显示操作按钮）
        tvAction.visibility = if (viewModel.detail.value?.status == ObnoRexStatus.PROCESSING && model.actionText.isNotBlank()) View.VISIBLE else View.GONE
        // The listener is set even when the action is hidden; a GONE view receives no taps.
        tvAction.setDebouncedClickListener {
            model.actionListener?.invoke(model)
        }

        // position 不大于 1 时隐藏虚线和连接点
        if (position <= 1) {
            // For position 0 or 1 the dashed line and connector point are hidden; from position 2
            // on they are shown.
            lineFooter.visibility = View.GONE
            lineEnd.visibility = View.GONE
            tvPointOther.visibility = View.GONE
        } else {
            lineFooter.visibility = View.VISIBLE
            lineEnd.visibility = View.VISIBLE
            tvPointOther.visibility = View.VISIBLE
        }

        // 如果需要底部边距，应用到根视图
        if (model.shouldShowBottomMargin()) {
            // Throws ClassCastException if root lacks RecyclerView.LayoutParams.
            val params = root.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = DensityUtils.dp(16f)
        }

        // 公共方法调用
        bindEditingState(root, model)
    }
}
