/*
 * Shows the inspection detail for reviewId and runs its approve and reject operations. refresh
 * loads the detail through the view model under a loading dialog, then fills the page, groups and
 * buttons, or shows an error view with a retry. Button actions go to handleOperation: reject opens
 * the check operation screen, and audit pass asks for confirmation and calls the tenant API. On
 * success it posts "review_data_refresh" and opens a notice page. Every screen observing that
 * event, this one included, reloads through refresh.
 */
package com.torrerex.tenant.review.detail

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.R
import com.belberio.lib.common.page.detail.ZalroVikActivity
import com.belberio.lib.common.view.ConfirmDialog
import app.menu.button.ButtonBean
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import improve.ButtonAction
import improve.buildOutsideButtons
import app.inspection.model.ReviewDetailViewModel
import kotlinx.coroutines.flow.onStart
import app.page.pageContextOf
import state.errorView
import tenant.TenantService
import toast.ToastUtils2
import util.collect
import workorder.model.OperationCheckRequest

/**
 * 检查详情
 */
@Route(path = "/tenant/inspection/detail")
class ReviewDetailActivity : ZalroVikActivity() {

    /**
     * Filled by the generated injector from the "id" extra. It stays null when that extra is
     * absent, and refresh then sends an empty id.
     */
    @JvmField
    @Autowired(name = "id")
    var reviewId: String? = null

    private val viewModel: ReviewDetailViewModel by viewModels()


    override fun onInitView() {
        refresh()

        // 监听审核数据刷新事件
        EventBus.observe("review_data_refresh", this) {
            refresh()
        }
    }

    /**
     * 确认审核通过
     */
    private fun showAuditConfirmDialog() {
        ConfirmDialog().show(
            activity = this,
            title = "提示",
            tips = "是否确认审核通过？"
        ) {
            // The request sends reviewId as the work order id, with pass set to true.
            TenantService.apiService.checkAcceptTenantOrder(
                OperationCheckRequest(workOrderId = reviewId, pass = true)
            ).collect(lifecycleScope) {
                LoadingDialogHelper.dismissDialog()
                // On success, posting the refresh event also reloads this activity through its own
                // observer before the notice page opens.
                if (it.isOk()) {
                    // 通知数据刷新
                    EventBus.post("review_data_refresh")

                    ARouter.getInstance()
                        .build("/common/operation/notice")
                        .withString("notice_status", "status_success")
                        .withString("notice_title", "审核通过")
                        .withString("notice_sub_title", "点击查看详情")
                        .navigation()
                } else {
                    ToastUtils2.showError(it.message)
                }
            }
        }
    }

    private fun handleOperation(action: ButtonAction) {
        // Operation types other than these two are ignored.
        when (action.getOperationType()) {
            "TENANT_INSPECTION_REJECT" -> {
                // Passes the operation type and reviewId (as a Serializable under "workOrderId")
                // to the check operation screen.
                ARouter.getInstance().build("/tenant/review/operation/check")
                    .withString("operation_type", action.getOperationType())
                    .withSerializable("workOrderId", reviewId)
                    .navigation()
            }

            "TENANT_INSPECTION_AUDIT_PASS" -> {
                showAuditConfirmDialog()
            }
        }
    }

    private fun refresh() {
        // A null reviewId is sent as "" in the page context.
        viewModel.fetchDetail(pageContextOf("id" to reviewId.orEmpty()))
            .onStart {
                // onStart shows the dialog on every collection, so retries and event reloads also
                // show loading until the first result dismisses it.
                LoadingDialogHelper.showDialog()
            }
            .collect(lifecycleScope) {
                LoadingDialogHelper.dismissDialog()
                if (it.isOkWithData()) {
                    showPage(it.data?.page)
                    showGroups(it.data?.groups)
                    setButtons(it.data?.buttons)
                } else {
                    viewBinding.root.errorView(it.message) {
                        // Retry requests the detail again.
                        refresh()
                    }
                }
            }
    }

    private fun setButtons(buttonBeans: List<ButtonBean>?) {
        // With null or empty buttons, the button group is cleared, so no operation from the last
        // load stays offered.
        viewBinding.btnGroup.setButton(buttonBeans.orEmpty().buildOutsideButtons { action ->
            handleOperation(action)
        })
    }

    override fun loadData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        // Swiping is disabled on the subpage pager, so it changes pages only from code.
        viewBinding.subpage.isUserInputEnabled = false
        viewBinding.icon.setImageResource(R.drawable.tenant_ic_rectangle_success_144)
    }
}
