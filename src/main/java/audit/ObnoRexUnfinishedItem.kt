/*
 * Renders a PlanTask as an unfinished-task card with view type 3. bind copies the title, device
 * label, device value and action look from the task, and wires the action click to the task's
 * actionListener. It shows the action only while the detail status is PROCESSING and the action
 * text is not blank. The device views are visible only when the detail is not editable.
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

class ObnoRexUnfinishedItem(
    data: PlanTask,
    private val viewModel: ObnoRexDetailViewModel
) : BaseBindingCard<PlanTask, ObnoRexUnfinishedCardBinding>(data) {

    override val type: Int get() = 3

    override fun bind(binding: ObnoRexUnfinishedCardBinding, payloads: List<Any>) = with(binding) {
        // A null title leaves the text view empty.
        tvTitle.text = model.title?.replace("\n", "")
        tvDeviceTag.text = model.deviceLabel

        //点击跳转
        bindDeviceValue(tvDeviceValue, model)

        tvAction.text = model.actionText
        tvAction.setTextColor(Color.parseColor(model.actionColor))
        tvAction.setCompoundDrawablesWithIntrinsicBounds(model.actionIcon, 0, 0, 0)
        tvIndexTag.text = model.index?.toString()

        tvAction.setDebouncedClickListener {
            // A null actionListener makes the tap do nothing.
            model.actionListener?.invoke(model)
        }

        // 根据状态显示/隐藏操作按钮（不可编辑状态下不显示操作按钮）
        tvAction.visibility = if (viewModel.detail.value?.status == ObnoRexStatus.PROCESSING && model.actionText.isNotBlank()) View.VISIBLE else View.GONE

        // 如果需要底部边距，应用到根视图
        if (model.shouldShowBottomMargin()) {
            // Both branches set the margin because a recycled view keeps the value from the task
            // it showed before.
            val params = root.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = DensityUtils.dp(16f)
        } else {
            (root.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin = 0
        }
        
        // 根据 isDetailEditable 状态隐藏/显示设备相关 UI
        val isUneditable = !viewModel.isDetailEditable()
        tvDeviceTag.visibility = if (isUneditable) View.VISIBLE else View.GONE
        tvDeviceValue.visibility = if (isUneditable) View.VISIBLE else View.GONE

        // 公共方法调用
        bindEditingState(root, model)
    }
}
