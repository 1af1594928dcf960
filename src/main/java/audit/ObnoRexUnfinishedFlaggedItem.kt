/*
 * Renders a PlanTask as an unfinished-task card with view type 5 in a RecyclerView. bind fills the
 * title, device and action views from the task. It shows the action only when the detail status is
 * PROCESSING, the action text is not blank and showAction is true, so with showAction false the
 * button stays hidden in every status. Device views appear only when the detail is not editable,
 * and the shared editing-lock helper runs last.
 */
package audit

import android.graphics.Color
import android.view.View
import app.core.BaseBindingCard
import app.model2.ObnoRexStatus
import app.model2.PlanTask
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.task.databinding.ObnoRexUnfinishedCardBinding
import j6.DensityUtils
import obnorex.list.ObnoRexDetailViewModel
import ui.click.setDebouncedClickListener

/**
 * 待办任务项，showAction 控制是否允许显示操作按钮
 */
class ObnoRexUnfinishedFlaggedItem(
    data: PlanTask,
    private val viewModel: ObnoRexDetailViewModel,
    private val showAction: Boolean,
) : BaseBindingCard<PlanTask, ObnoRexUnfinishedCardBinding>(data) {

    override val type: Int get() = 5

    override fun bind(binding: ObnoRexUnfinishedCardBinding, payloads: List<Any>) = with(binding) {
        tvTitle.text = model.title?.replace("\n", "")
        tvDeviceTag.text = model.deviceLabel
        bindDeviceValue(tvDeviceValue, model)
        tvAction.text = model.actionText
        // actionColor must be a color string that Color.parseColor accepts, or it throws.
        tvAction.setTextColor(Color.parseColor(model.actionColor))
        tvAction.setCompoundDrawablesWithIntrinsicBounds(model.actionIcon, 0, 0, 0)
        tvIndexTag.text = model.index?.toString()

        tvAction.setDebouncedClickListener {
            model.actionListener?.invoke(model)
        }

        // 根据状态显示/隐藏操作按钮（不可编辑状态下不显示）
        tvAction.visibility = if (viewModel.detail.value?.status == ObnoRexStatus.PROCESSING && model.actionText.isNotBlank() && showAction) View.VISIBLE else View.GONE

        // 如果需要底部边距，应用到根视图
        if (model.shouldShowBottomMargin()) {
            // root must carry RecyclerView.LayoutParams; the 16 dp margin is converted to pixels.
            val params = root.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = DensityUtils.dp(16f)
        }

        // 根据 isDetailEditable 状态隐藏/显示设备相关 UI
        val isUneditable = !viewModel.isDetailEditable()
        tvDeviceTag.visibility = if (isUneditable) View.VISIBLE else View.GONE
        tvDeviceValue.visibility = if (isUneditable) View.VISIBLE else View.GONE
        // 公共方法调用
        bindEditingState(root, model)
    }
}
