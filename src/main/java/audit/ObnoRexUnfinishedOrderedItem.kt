/*
 * Renders a later card of an ordered group, with view type 2, from a PlanTask. It fills the title,
 * device and action views but always hides the action, so it sets no action click handler. It adds
 * a 16 dp bottom margin when the task asks for one.
 */
package audit

import android.graphics.Color
import android.view.View
import app.core.BaseBindingCard
import app.model2.PlanTask
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.task.databinding.ObnoRexUnfinishedOrderedCardBinding
import j6.DensityUtils
import obnorex.list.ObnoRexDetailViewModel

class ObnoRexUnfinishedOrderedItem(
    data: PlanTask,
    private val viewModel: ObnoRexDetailViewModel
) : BaseBindingCard<PlanTask, ObnoRexUnfinishedOrderedCardBinding>(data) {

    override val type: Int get() = 2

    override fun bind(binding: ObnoRexUnfinishedOrderedCardBinding, payloads: List<Any>) = with(binding) {
        tvTitle.text = model.title?.replace("\n", "")
        tvDeviceTag.text = model.deviceLabel
        // 点击跳转
        bindDeviceValue(tvDeviceValue, model)
        tvAction.text = model.actionText
        tvAction.setTextColor(Color.parseColor(model.actionColor))
        tvAction.setCompoundDrawablesWithIntrinsicBounds(model.actionIcon, 0, 0, 0)
        tvIndexTag.text = model.index?.toString()

        // 隐藏中间点击按钮
        tvAction.visibility = View.GONE

        // 如果需要底部边距，应用到根视图
        if (model.shouldShowBottomMargin()) {
            val params = root.layoutParams as RecyclerView.LayoutParams
            // The root must hold RecyclerView.LayoutParams or the cast throws; dp is converted to
            // pixels.
            params.bottomMargin = DensityUtils.dp(16f)
        }

        // 公共方法调用
        bindEditingState(root, model)
    }
}
