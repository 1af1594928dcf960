/*
 * Shows the detail page of one work order and carries out the actions offered on it. reloadDetail
 * builds a page context from workOrderId and collects the view model's detail flow, with a loading
 * dialog around the request. A good result fills the page info, groups and buttons, and a failure
 * shows a snackbar with a retry. Buttons in the group go to handleOperation, while the popup
 * "more" menu shows only the items the view model lists. A successful action, or a "data_refresh"
 * event on AppEventBus, runs reloadDetail again.
 */
package com.belberio.lib.common.template.detailPage

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.page.detail.ZalroVikActivity
import com.belberio.lib.common.view.ConfirmDialog
import app.dialog3.LoadingDialogHelper
import app.event.AppEventBus
import app.event.ConsumableEvent
import app.menu.button.ButtonBean
import app.menu.button.buildOutsideButtons
import app.resource.MenuIds
import app.resource.ResourceIds
import app.snackbar.RetrySnackbar
import app.toast.ToastUtils2
import app.util.collect
import app.workorder.detail.CommonDetailViewModel
import page.context.createPageContext
import ui.click.setDebouncedClickListener
import kotlinx.coroutines.flow.onStart

/**
 * <pre>
 * 描述 : 通用工单详情
 * </pre>
 */
@Route(path = "/common/template/detail")
class CommonDetailActivity : ZalroVikActivity() {

    /**
     * Annotated for ARouter to fill from the "id" route parameter; while it is null, reloadDetail
     * sends an empty string and the actions pass null on.
     */
    @JvmField
    @Autowired(name = "id")
    var workOrderId: String? = null

    private val viewModel by viewModels<CommonDetailViewModel>()

    override fun onInitView() {
        reloadDetail()
        // Bound to this activity as owner, so any "data_refresh" event reloads the whole page.
        AppEventBus.observe("data_refresh", this) {
            reloadDetail()
        }
    }

    override fun loadData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.icon.setImageResource(ResourceIds.detailIcon)
        viewBinding.tvMoreAction.setDebouncedClickListener {
            moreMenu.show()
        }
    }

    /**
     * Lazy, so the menu is inflated on first use, either from applyOperations or from the first
     * tap on the "more" text.
     */
    private val moreMenu: PopupMenu by lazy {
        PopupMenu(this, viewBinding.tvMoreAction).apply {
            menuInflater.inflate(MenuIds.moreMenu, this.menu)
            setOnMenuItemClickListener { item ->
                val operationType = viewModel.getMoreMenu().getItems().find { it.buttonType.menuId == item.itemId }?.buttonType?.operation
                if (operationType == "operation_revert") {
                    // Revert only runs after confirmation; success reloads the page, and a failure
                    // shows the result's message as a toast.
                    ConfirmDialog().show(
                        this@CommonDetailActivity,
                        null,
                        tips = "撤回后该工单会直接作废，是否确认？",
                        onPositiveClick = {
                            collect(viewModel.fetchWorkOrder(workOrderId), lifecycleScope) {
                                if (!it.isOk()) {
                                    ToastUtils2.showToast(it.message)
                                } else {
                                    reloadDetail()
                                }
                            }
                        }
                    )
                }

                // Every tap, revert included, is also passed on, and its Boolean becomes the
                // listener's return value.
                onOptionsItemSelected(item)
            }
        }
    }

    fun reloadDetail() {
        // A null id turns into an empty string, so the request is still sent.
        val context =
            createPageContext("querySource" to 20, "workOrderId" to (workOrderId ?: ""))
        // onStart shows the loading dialog before the request starts; each emitted result
        // dismisses it before anything is drawn.
        collect(viewModel.getDetail(context).onStart {
            LoadingDialogHelper.showDialog()
        }, lifecycleScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOkWithData()) {
                showPage(it.data?.getPageInfo())
                showGroups(it.data?.getGroups())
                applyOperations(it.data?.getButtons())
            } else {
                // Retry calls this same method, so each retry shows the loading dialog again.
                RetrySnackbar.show(
                    root = viewBinding.root,
                    message = it.message,
                    onRetry = { reloadDetail() }
                )
            }
        }
    }

    // 应用按钮操作
    private fun applyOperations(operations: List<ButtonBean>?) {
        // A null or empty list clears the button group and hides every menu item, so no
        // operation from the last load stays offered.
        val buttons = buildOutsideButtons(operations.orEmpty()) {
            handleOperation(it)
        }

        viewBinding.btnGroup.setButton(buttons)

        // Every item is hidden first, then only those listed by the view model's more menu are
        // shown again; the operations argument plays no part here.
        run { moreMenu.menu.forEach { item -> item.isVisible = false } }
        viewModel.getMoreMenu().getItems().forEach { item ->
            val menuItem = moreMenu.menu.findItem(item.buttonType.menuId)
            menuItem?.isVisible = true
        }
    }

    private fun handleOperation(operation: String) {
        // Operation strings not listed below are ignored.
        when (operation) {
            // 编辑
            "operation_edit" -> {
                ARouter.getInstance().build("/tenant/improve/edit").withString("id", workOrderId).navigation()
            }
            // 催办
            "operation_urge" -> {
                ConfirmDialog().show(
                    this@CommonDetailActivity,
                    null,
                    tips = "是否向用户发送一条催办通知？",
                    positiveText = "是",
                    onPositiveClick = {
                        collect(viewModel.refreshWorkOrder(workOrderId), lifecycleScope) {
                            if (it.isOk()) {
                                reloadDetail()
                            } else ToastUtils2.showToast(it.message)
                        }
                    }
                )
            }
            // 验收
            "check_accept",
            "check_reject" -> {
                // Accept and reject both open the same check page; the operation string tells that
                // page which of the two it is.
                ARouter.getInstance().build("/tenant/improve/operation/check").withString("operation_type", operation).withSerializable("workOrderId", workOrderId).navigation()
            }
        }
    }

    /**
     * Only calls super, so nothing extra happens on start.
     */
    override fun onStart() {
        super.onStart()
    }
}
