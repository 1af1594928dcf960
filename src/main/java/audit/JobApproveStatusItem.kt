/*
 * Renders one approval card for an exception-close application and handles its pass and reject
 * actions. Binding fills the title, status, photos, apply reason, status colours, bottom buttons
 * and associated-exception link. Pass and reject open a confirm dialog and then call
 * auditCloseException with flag true or false. On success a notice page opens, and its result sets
 * viewModel.operationDone to true; on failure the response message is shown as a toast.
 */
package audit

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.core.BaseItem
import app.core.getCurrentActivity
import app.core.startActivityForResult
import app.inspection.api.WorkOrderApi
import app.model2.ApprovalTask
import app.model2.ApproveProgress
import app.model2.ButtonAction
import app.model2.ExceptionInfo
import app.model2.ProcessType
import app.model2.UserApplyInfo
import app.page.util.dpToPx
import app.resource.ColorRes
import app.resource.ResourceIds
import app.task.detail.MediaGridHelper
import app.task.resources.DrawableIds
import app.task.resources.LayoutIds
import app.toast.ToastUtils2
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.CardObnoRexApproveStatusBinding
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.GlobalScope
import page.context.buildParams
import obnorex.list.ObnoRexDetailViewModel
import text.util.setBackgroundColorRes
import text.util.setTextColorRes
import text.util.setTextOrGone
import ui.click.setDebouncedClickListener

class JobApproveStatusItem(
    model: ExceptionInfo,
    private val viewModel: ObnoRexDetailViewModel,
) : BaseItem<ExceptionInfo>(model) {

    override fun getLayoutId(): Int = LayoutIds.cardObnoRexApproveStatus

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val binding = CardObnoRexApproveStatusBinding.bind(holder.itemView)
        // When several approvals exist, the card is fixed at 323 dp wide; otherwise the layout
        // params are not touched here.
        if (viewModel.hasMultipleApprovals()) {
            binding.root.updateLayoutParams {
                width = 323f.dpToPx().toInt()
            }
        }
        binding.statusTitle.text = model.businessType.desc
        // A null userApplyInfo or a null picture list gives the grid an empty list of file names.
        MediaGridHelper(binding.mediaList.root, model.userApplyInfo?.getProblemPics()?.map { it.ossFileName.orEmpty() }.orEmpty())
        binding.tvStatus.text = model.approveStatus.desc
        // Only ABNORMALITY_CLOSE with a non-null apply reason shows the reason line and forces the
        // card visible. Every other case, including a null reason, goes to bindCardVisibility.
        when (model.businessType) {
            ProcessType.ABNORMALITY_CLOSE ->
                model.userApplyInfo?.getApplyReason()?.let {
                    // 加粗“申请原因：”前缀
                    val builder = SpannableStringBuilder("申请原因：")
                    // The prefix is five characters, so 0..5 bolds exactly it; with an exclusive
                    // end, the reason appended at index 5 stays regular weight.
                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.append(it)
                    binding.tvApproveTitle.text = SpannableString.valueOf(builder)
                    binding.tvApproveTitle.isVisible = true
                    binding.clCard.isVisible = true
                } ?: binding.bindCardVisibility(model.userApplyInfo)
            else -> binding.bindCardVisibility(model.userApplyInfo)
        }
        // ExceptionInfo is passed as an ApprovalTask here; statuses other than the three handled
        // ones leave colours and background unchanged.
        binding.bindStatusStyle(model)
        binding.tvContent.setTextOrGone(model.getApproveStatusText())
        binding.tvAudit.setDebouncedClickListener {
            AuditDetailSheet(context).loadAuditDetail(model.abnormalApplicationId)
        }
        // The callback receives the action value; only the pass and reject values open a dialog,
        // and any other value does nothing.
        binding.btnGroup.setButton(model.bottomButtons(viewModel) {
            when (it) {
                ButtonAction.CLOSE_EXCEPTION_PASS.value -> showPassDialog(model)
                ButtonAction.CLOSE_EXCEPTION_REFUSE.value -> showRejectDialog()
            }
        })
        val attachedId = model.attachedTaskItemId // 从字段获取关联任务项ID
        binding.tvAssociateException.apply {
            // The link shows only for a non-null, non-empty attachedTaskItemId, but the click
            // opens the list by abnormalApplicationId.
            isVisible = attachedId.isNullOrEmpty().not()
            setOnClickListener {
                openAbnormalList(it)
            }
        }
    }

    /**
     * Opens the abnormal-list route through ARouter with applicationId as an extra, using the
     * clicked view's context.
     */
    private fun openAbnormalList(view: View) {
        ARouter.getInstance()
            .build("/food/check/abnormal/list")
            .withString("applicationId",model.abnormalApplicationId)
            .navigation(view.context)
    }

    /**
     * Hides the reason line and shows the card only when the user info has at least one problem
     * picture.
     */
    private fun CardObnoRexApproveStatusBinding.bindCardVisibility(userApplyInfo: UserApplyInfo?) {
        tvApproveTitle.isVisible = false
        clCard.isVisible = !userApplyInfo?.getProblemPics().isNullOrEmpty()
    }

    private fun showPassDialog(info: ExceptionInfo) {
        getCurrentActivity()?.let {
            // At second level the text says approval moves on to the next level; otherwise it says
            // the exception becomes resolved.
            val message = if (info.isSecondLevelApproving) {
                "通过异常关闭申请将会进入下一级审批，是否确认？"
            } else {
                "通过异常关闭申请，异常状态会变为“已解决”，是否确认？"
            }
            ConfirmDialog().show(it, null, message) {
                // flag true marks approval; showRejectDialog sends the same id with flag false.
                val param = buildParams(
                    "abnormalApplicationId" to "${model.abnormalApplicationId}",
                    "flag" to true
                )
                // The request runs on GlobalScope, so its result callback is not tied to this
                // item's lifetime.
                WorkOrderApi.api.auditCloseException(param).collect(GlobalScope) {
                    if (it.isOk) {
                        ARouter.getInstance()
                            .build("/task/go/common/operation/notice")
                            .withString("notice_title", "通过申请")
                            .startActivityForResult(getCurrentActivity() ?: return@collect) {
                                // Set only after the notice page returns, so the owning view model
                                // reacts once the user leaves that page.
                                viewModel.operationDone.value = true
                            }
                    } else {
                        ToastUtils2.show(it.message)
                    }
                }

            }

        }
    }

    private fun showRejectDialog() {
        getCurrentActivity()?.let {
            // Follows the pass flow, but with a fixed message, flag false and a notice_status of
            // status_failed on the notice page.
            ConfirmDialog().show(it, null, "驳回异常关闭申请，异常状态会变为“未解决”，是否确认？") {
                val param = buildParams(
                    "abnormalApplicationId" to "${model.abnormalApplicationId}",
                    "flag" to false
                )
                WorkOrderApi.api.auditCloseException(param).collect(GlobalScope) {
                    if (it.isOk) {
                        ARouter.getInstance()
                            .build("/task/go/common/operation/notice")
                            .withString("notice_status", "status_failed")
                            .withString("notice_title", "驳回申请")
                            .startActivityForResult(getCurrentActivity() ?: return@collect) {
                                viewModel.operationDone.value = true
                            }
                    } else {
                        ToastUtils2.show(it.message)
                    }
                }

            }

        }
    }

    /**
     * Picks the card background, status text colour and tag colour as a matched set for each of
     * AUDIT, REFUSE and RECEIVED.
     */
    private fun CardObnoRexApproveStatusBinding.bindStatusStyle(task: ApprovalTask) {
        when (task.approveStatus) {
            ApproveProgress.AUDIT -> {
                clCard.setBackgroundResource(DrawableIds.bgApproveAudit)
                tvStatus.setTextColorRes(ColorRes.approveAuditText)
                tvStatus.setBackgroundColorRes(ResourceIds.approveAuditTag)
            }
            ApproveProgress.REFUSE -> {
                clCard.setBackgroundResource(DrawableIds.bgApproveRefuse)
                tvStatus.setTextColorRes(ColorRes.approveRefuseText)
                tvStatus.setBackgroundColorRes(ResourceIds.approveRefuseTag)
            }
            ApproveProgress.RECEIVED -> {
                clCard.setBackgroundResource(DrawableIds.bgApproveReceived)
                tvStatus.setTextColorRes(ColorRes.approveReceivedText)
                tvStatus.setBackgroundColorRes(ResourceIds.approveReceivedTag)
            }
            else -> {}
        }
    }
}
