/*
 * Renders an approval task into a status card each time the bound live data emits, through the
 * ModelBinder callback onModelChanged. Each pass makes the card and reason label visible, fills
 * the title, pictures and status, picks the reason label by process type, styles the card by
 * approval status, and wires the audit click and bottom buttons. hide can collapse the card from
 * outside, and the next emission shows it again.
 */
package audit

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.mvvm.binding.ModelBinder
import app.resource.ColorRes
import app.resource.ResourceIds
import app.task.detail.MediaGridHelper
import app.task.resources.DrawableIds
import app.task.resources.ViewIds
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.task.databinding.CardObnoRexApproveStatusBinding
import obnorex.list.ObnoRexDetailViewModel
import text.util.setBackgroundColorRes
import text.util.setLinkTextOrGone
import text.util.setTextColorRes
import text.util.setTextOrGone
import ui.click.setDebouncedClickListener
import app.model2.ApprovalTask
import app.model2.ApproveProgress
import app.model2.ProcessType

class ApproveStatusCard(
    model: MutableLiveData<ApprovalTask>,
    rootView: View,
    val viewModel: ObnoRexDetailViewModel,
    lifecycleOwner: LifecycleOwner,
) : ModelBinder<ApprovalTask>(model, rootView, lifecycleOwner) {

    /**
     * Lazy, so the view lookup and binding happen on first access, which is the first
     * onModelChanged or hide call.
     */
    val binding: CardObnoRexApproveStatusBinding by lazy {
        CardObnoRexApproveStatusBinding.bind(rootView.findViewById(ViewIds.approve_status_card))
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }

    override fun onModelChanged(model: ApprovalTask) {
        // These views are made visible again on every emission, because an earlier hide or
        // updateCardVisibility may have set them to GONE.
        binding.root.visibility = View.VISIBLE
        binding.clCard.visibility = View.VISIBLE
        binding.tvApproveTitle.visibility = View.VISIBLE

        // 1. 设置标题和基础文本
        binding.statusTitle.text = model.businessType.desc

        // 2. 图片列表处理
        MediaGridHelper(
            binding.mediaList.root,
            model.userApplyInfo?.getProblemPics()?.map { it.ossFileName ?: "" } ?: emptyList()
        )
        binding.tvStatus.text = model.approveStatus.desc//审批状态

        // 3. 根据流程类型设置 Label 和 内容
        binding.tvApproveTitle.maxLines = 10

        // For the three process types that carry a reason, a non-null reason shows the bold label
        // plus the reason, and null hides the label. Every other type hides the label outright.
        when (model.businessType) {
            ProcessType.LOSS_APPLY -> {
                // 报失：显示"无责原因：" + 内容
                val reason = model.userApplyInfo?.getApplyReason()
                if (reason != null) {
                    // The label is written into the view and read back as the prefix, so
                    // setLinkTextOrGone gets label and reason together: a reason "X" gives
                    // "<b>无责原因：</b>X".
                    binding.tvApproveTitle.text = "<b>无责原因：</b>"
                    binding.tvApproveTitle.setLinkTextOrGone("${binding.tvApproveTitle.text}$reason")
                } else {
                    updateCardVisibility()
                }
            }

            ProcessType.DELAY_APPLY -> {
                //设置延期时间
                binding.tvDelayDateTitle.visibility = View.VISIBLE
                binding.tvDelayDate.visibility = View.VISIBLE
                binding.tvDelayDate.text = model.userApplyInfo?.getDelayTime()
                // 延期：显示"延期原因：" + 内容
                val reason = model.userApplyInfo?.getApplyReason()
                if (reason != null) {
                    binding.tvApproveTitle.text = "<b>延期原因：</b>"
                    binding.tvApproveTitle.setLinkTextOrGone("${binding.tvApproveTitle.text}$reason")
                } else {
                    updateCardVisibility()
                }
            }

            ProcessType.RESULT_CONFIRM -> {
                // 结果确认：显示"不通过原因：" + 内容
                val failReason = model.failReason
                // Unlike the two cases above, this reason comes from the task itself, not from
                // userApplyInfo.
                if (failReason != null) {
                    binding.tvApproveTitle.text = "<b>不通过原因：</b>"
                    binding.tvApproveTitle.setLinkTextOrGone("${binding.tvApproveTitle.text}$failReason")
                } else {
                    updateCardVisibility()
                }
            }

            else -> {
                // 默认或其他类型：隐藏 Label
                updateCardVisibility()
            }
        }

        // 4. 根据审批状态设置背景和状态样式
        applyStatusStyle(model)

        binding.tvContent.setTextOrGone(model.getApproveStatusText())
        // Approve button Listener
        binding.tvAudit.setDebouncedClickListener {
            // The listener is replaced on every emission and calls the callback of the task passed
            // in that call. A null callback makes the click do nothing.
            model.callback?.invoke()
        }

        //  按钮初始化
        binding.btnGroup.setButton(model.bottomButtons(viewModel))
    }

    // 辅助方法：没有具体原因时隐藏原因文本
    fun updateCardVisibility() {
        // The reason label is always hidden, but the card body stays visible while there are
        // problem pictures. With a null userApplyInfo or an empty list the body goes GONE. The
        // check reads the live data's current value, not the onModelChanged parameter.
        binding.tvApproveTitle.visibility = View.GONE
        // 没有图片时整个卡片隐藏
        binding.clCard.visibility =
            if (model.getValue()?.userApplyInfo?.getProblemPics().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // 设置状态相关的样式
    fun applyStatusStyle(model: ApprovalTask) {
        // Each of the three listed statuses sets the card background, status text colour and
        // status background together. Any other status changes none of them, so earlier styles
        // remain.
        when (model.approveStatus) {
            ApproveProgress.AUDIT -> {
                binding.clCard.setBackgroundResource(DrawableIds.bg_corner4_f5f6)
                binding.tvStatus.setTextColorRes(ColorRes.color_1A86FF)
                binding.tvStatus.setBackgroundColorRes(ResourceIds.bg_status_audit)
            }

            ApproveProgress.RECEIVED -> {
                binding.clCard.setBackgroundResource(DrawableIds.bg_corner4_ecf8f0)
                binding.tvStatus.setTextColorRes(ColorRes.color_00B578)
                binding.tvStatus.setBackgroundColorRes(ResourceIds.bg_status_received)
            }

            ApproveProgress.REFUSE -> {
                binding.clCard.setBackgroundResource(DrawableIds.bg_corner4_ffeeec)
                binding.tvStatus.setTextColorRes(ColorRes.color_EE4F38)
                binding.tvStatus.setBackgroundColorRes(ResourceIds.bg_status_refuse)
            }

            else -> Unit
        }
    }
}
