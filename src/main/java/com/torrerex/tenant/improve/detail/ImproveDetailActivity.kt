/*
 * Shows one improvement work order and the actions allowed on it. refresh loads the detail with
 * the routed id, fills the page info and groups, and rebuilds the buttons. It runs at start, after
 * a refresh event, after a successful urge or revert, and from the retry snackbar. Outside buttons
 * dispatch through handleAction. The popup menu's items are shown from the view model's more-menu
 * list, and only its revert item does work here.
 */
package com.torrerex.tenant.improve.detail

import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.R
import com.belberio.lib.common.page.detail.ZalroVikActivity
import com.belberio.lib.common.view.ConfirmDialog
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import extension.collect
import click.setDebouncedClickListener
import util.ToastUtils2
import improve2.ImproveDetailViewModel
import improve.ImproveButton
import improve.buildOutsideButtons
import improve.parseButtonType
import kotlinx.coroutines.flow.onStart
import app.report2.ReportManager as Tracker
import app.snackbar.RetrySnackbar
import app.menu.button.ButtonBean

/**
 * 整改单详情页面
 */
@Route(path = "/tenant/improve/detail")
class ImproveDetailActivity : ZalroVikActivity() {
    @JvmField
    @Autowired(name = "id")
    var workOrderId: String? = null
    override fun onInitView() {
        refresh()
        // Any sender of this event name makes the page reload, keeping it current without
        // reopening it.
        EventBus.instance.observe("com.improve.data.refresh", this) {
            refresh()
        }
    }

    private val viewModel by viewModels<ImproveDetailViewModel>()

    /**
     * Lazy, so the popup is built on first use by the click listener or by updateButtons, once the
     * binding and its anchor view exist.
     */
    private val moreMenu by lazy {
        PopupMenu(this, viewBinding.tvMoreAction).apply {
            // 菜单项的显示由按钮码控制，点击时只处理撤回
            menuInflater.inflate(R.menu.improve_detail_more, menu)
            // The clicked item is matched back to its button by comparing each button's parsed
            // menuId with the item id; an item with no match leaves buttonCode null and nothing
            // runs.
            setOnMenuItemClickListener { item: MenuItem ->
                val buttonCode =
                    viewModel.getMoreMenu().getItems().firstOrNull { it.parseButtonType().menuId == item.itemId }
                        ?.parseButtonType()
                when (buttonCode?.code) {
                    "TENANT_IMPROVE_REVERT" -> {
                        ConfirmDialog().show(this@ImproveDetailActivity,
                            null,
                            tips = "撤回后该工单会直接作废，是否确认？",
                            onPositiveClick = {
                                viewModel.revert(workOrderId).collect(lifecycleScope) {
                                    if (!it.isOk()) {
                                        ToastUtils2.show(it.message)
                                    } else {
                                        refresh()
                                    }
                                }
                            })
                    }
                }
                // Its result becomes the listener's return value.
                onOptionsItemSelected(item)
            }
        }
    }

    private fun handleAction(action: ImproveButton) {
        when (action.code) {
            "TENANT_IMPROVE_URGE" -> ConfirmDialog().show(
                this,
                null,
                tips = "是否向租户发送一条催办通知？",
                positiveText = "是",
                onPositiveClick = {
                    viewModel.urge(workOrderId).collect(lifecycleScope) {
                        if (!it.isOk()) {
                            ToastUtils2.show(it.message)
                        } else {
                            refresh()
                        }
                    }
                })

            "TENANT_IMPROVE_EDIT" -> ARouter.getInstance().build("/tenant/improve/edit")
                .withString("id", workOrderId)
                .navigation()

            "TENANT_IMPROVE_CHECK_ACCEPT",
            "TENANT_IMPROVE_CHECK_REJECT" -> {
                // The button code itself is passed as operation_type, so accept and reject share
                // one check page and differ only by that extra.
                ARouter.getInstance().build("/tenant/improve/operation/check")
                    .withString("operation_type", action.code)
                    .withSerializable("workOrderId", workOrderId)
                    .navigation()
            }

            else -> {
            }
        }
    }

    override fun loadData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.icon.setImageResource(R.drawable.ic_improve_detail)

        viewBinding.tvMoreAction.setDebouncedClickListener {
            moreMenu.show()
        }
    }

    private fun refresh() {
        val params =
            hashMapOf<String, Any>(
                "querySource" to 20,
                "workOrderId" to workOrderId.orEmpty(),
            )
        // The loading dialog appears when collection starts and is dismissed on each result,
        // whether it succeeded or failed.
        viewModel.getDetail(params).onStart { LoadingDialogHelper.showDialog() }
            .collect(lifecycleScope) {
                LoadingDialogHelper.dismissDialog()
                if (it.isSuccess()) {
                    showPage(it.data?.getPageInfo())
                    showGroups(it.data?.getGroups())
                    updateButtons(it.data?.getButtons())
                } else {
                    // The retry action calls refresh again, which repeats the whole load including
                    // the loading dialog.
                    RetrySnackbar.show(
                        viewBinding.root,
                        it.message
                    ) { refresh() }
                }
            }
    }

    private fun updateButtons(list: List<ButtonBean>?) {
        // With an empty or null list, the outside buttons are cleared and the menu items are
        // hidden, so nothing from the previous load stays visible.
        viewBinding.btnGroup.setButton(list.orEmpty().buildOutsideButtons { handleAction(it) })
        // Every item is hidden first, then only those whose menuId appears in the view model's
        // more-menu list are shown; ids not in the inflated menu are skipped by the null check.
        moreMenu.menu.forEach {
            it.isVisible = false
        }

        viewModel.getMoreMenu().getItems().forEach {
            moreMenu.menu.findItem(it.parseButtonType().menuId)?.isVisible = true
        }
    }

    override fun onStart() {
        super.onStart()
        Tracker.track("CA19003001")
    }
}
