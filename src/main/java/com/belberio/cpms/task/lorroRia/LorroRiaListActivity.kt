/*
 * Shows a paged list of plan rules whose request parameters are built from three filter chips:
 * type, status and a general filter. Each chip's popup writes its choice into the shared
 * card-params map of cardDataSource, updates the chip's count badge, then calls reloadPage to
 * re-request from the first page through viewModel.loadPlanRules. The view model's LiveData values
 * decide whether the type and filter popups are open and whether the loading, empty or error
 * states show.
 */
package com.belberio.cpms.task.lorroRia

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityLorroRiaBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.StatusTextView
import click.setDebouncedClickListener
import app.dialog3.LoadingDialogHelper
import app.resource.ResourceIds
import holder.BottomContentHolder
import lorroria.LorroRiaListViewModel
import popup.select.ClassifyChoicePopWindow
import app.task.popwindow.FilterItem
import app.task.popwindow.ObnoRexFilterWindow
import app.task.popwindow.WorkOrderStatusPopup
import app.task.resources.ResourceIdsB
import util.ResourceUtil

@Route(path = "/task/go/plan/rule/list")
class LorroRiaListActivity : BaseActivityV2<ActivityLorroRiaBinding>() {
    private val viewModel by viewModels<LorroRiaListViewModel>()

    override fun onInitView() {
        // reloadPage is what first touches the lazy cardDataSource, binding pageView to the view
        // model and seeding the paging params before the first refresh.
        viewModel.refresh()
        reloadPage()

        viewModel.filterExpanded.observe(this) { expand ->
            viewBinding.lorroRiaFilter.setChecked(expand)
            if (expand) {
                filterWindow.showAnchored(viewBinding.clFilter)
            } else {
                filterWindow.dismiss()
            }
            // Closing the popup outside the chip, for example by tapping elsewhere, flips
            // filterExpanded back to false. The check skips the toggle when the close came from
            // the state already being false, so it does not reopen.
            filterWindow.setOnDismissListener {
                if (viewModel.filterExpanded.value == true) {
                    viewModel.toggleFilterExpanded()
                }
            }
        }
        viewModel.loading.observe(this) {
            if (it) {
                LoadingDialogHelper.showDialog()
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }
        // The observed value is named isEmpty; true resets the bottom holder and shows the empty
        // view, false only resets it.
        viewModel.enabled.observe(this) { isEmpty ->
            bottomHolder.reset()
            if (isEmpty) {
                bottomHolder.showEmpty()
            }
        }
        viewModel.error.observe(this) { error ->
            if (error != null) {
                bottomHolder.reset()
                // The retry action re-requests with the current card params, so any filters
                // already chosen are kept.
                bottomHolder.showError(error.message) {
                    reloadPage()
                }
            } else {
                bottomHolder.reset()
            }
        }
        viewModel.groupExpanded.observe(this) { expand ->
            viewBinding.lorroRiaType.setChecked(expand)
            if (expand) {
                // classifyPopWindow stays null until loaded emits true, so toggling before then
                // only changes the chip's checked state.
                classifyPopWindow?.show(viewBinding.clFilter)
            } else {
                classifyPopWindow?.restoreState()
            }
            classifyPopWindow?.setOnDismissListener {
                if (viewModel.groupExpanded.value == true) {
                    viewModel.toggleGroupExpanded()
                }
            }
        }
        viewModel.loaded.observe(this) {
            if (it) {
                // A new popup is built on each true emission of loaded and replaces the previous
                // one.
                classifyPopWindow = ClassifyChoicePopWindow(
                    this,
                    viewModel.classifyItems,
                    viewModel.planItems,
                    viewModel.taskItems
                ) { list, count ->
                    if (list.isEmpty()) {
                        // An empty choice removes jobTypeIds instead of sending an empty list;
                        // count drives the badge on lorroRiaType.
                        cardDataSource.getCardParams().remove("jobTypeIds")
                    } else {
                        cardDataSource.getCardParams()["jobTypeIds"] = list
                    }
                    // The count comes from the popup's callback and is not derived from the size
                    // of list.
                    viewBinding.lorroRiaType.setCount(count)
                    reloadPage()
                }
            }
        }
    }

    /**
     * Resolved once, when the activity instance is constructed.
     */
    private val headTitle: String = ResourceUtil.getString(ResourceIdsB.lorroRiaTitle)
    private val workOrderPopup by lazy {
        WorkOrderStatusPopup(this, POPUP_KEY)
    }
    private val filterWindow by lazy {
        ObnoRexFilterWindow(
            this,
            viewModel.filters,
        ) { filters: List<FilterItem> ->
            filters.forEach { filter ->
                when (filter.type) {
                    "type_filter_periodicity" -> {
                        // Both types go through applyFilter. Any other filter type is ignored and
                        // leaves its key untouched.
                        filter.applyFilter(PARAMS_PLAN_TYPE)
                    }

                    "type_filter_task_type" -> {
                        filter.applyFilter(PARAM_TASK_TYPE)
                    }
                }
            }
            // The badge counts the filters that have at least one selection. For example,
            // periodicity selected and task type cleared gives 1.
            viewBinding.lorroRiaFilter.setCount(filters.count { it.selectedIndex.isNotEmpty() })
            reloadPage()
        }
    }
    private val cardDataSource by lazy {
        viewBinding.pageView.bindDataProvider { pageParam, pageLoadListener ->
            viewModel.loadPlanRules(pageParam, pageLoadListener)
        }.apply {
            // Default paging sent with every request: page 1, ten rows.
            getCardParams()["pageNum"] = 1
            getCardParams()["pageSize"] = 10
        }
    }

    private var classifyPopWindow: ClassifyChoicePopWindow? = null

    private val bottomHolder by lazy {
        BottomContentHolder(viewBinding.pageContainer)
    }

    override fun getHeadTitle(): String {
        return headTitle
    }

    override fun initViews() {
        rightButton?.apply {
            setImageDrawable(ContextCompat.getDrawable(this@LorroRiaListActivity, ResourceIds.searchIcon))
            isVisible = true
            setDebouncedClickListener {
                ARouter.getInstance().build("/task/go/plan/rule/search").navigation()
            }
        }
        viewBinding.lorroRiaType.setDebouncedClickListener {
            viewModel.toggleGroupExpanded()
        }
        viewBinding.lorroRiaStatus.setDebouncedClickListener {
            showPopupView(viewBinding.lorroRiaStatus)
        }
        viewBinding.lorroRiaFilter.setDebouncedClickListener {
            viewModel.toggleFilterExpanded()
        }
    }

    // Puts the value at the first selected index under the given key, or clears the key when nothing is selected.
    private fun FilterItem.applyFilter(key: String) {
        // The index points into data's values in iteration order. For example, selectedIndex [2]
        // with values [a, b, c] stores c. Only the first index is used.
        selectedIndex.firstOrNull()?.let { cardDataSource.getCardParams()[key] = data.values.toList()[it] }
            ?: cardDataSource.getCardParams().remove(key)
    }

    private fun showPopupView(view: StatusTextView) {
        with(workOrderPopup) {
            // The listeners are set again on every click, so only the latest ones stay attached to
            // the shared popup.
            setOnDismissListener {
                view.setChecked(false)
            }
            // A click while the popup is already showing leaves it open and does not re-check the
            // chip.
            if (!isShowing) {
                showAnchored(view)
                view.setChecked(true)
            }
            setListener(object : WorkOrderStatusPopup.SelectListener {
                override fun onSelected(selectList: List<String>) {
                    if (selectList.isNotEmpty()) {
                        // The statuses are sent as integers. For example, ["1", "3"] becomes [1,
                        // 3], and any text that is not numeric becomes null.
                        cardDataSource.getCardParams()[PARAM_STATUS] = selectList.map { it.toIntOrNull() }
                    } else {
                        cardDataSource.getCardParams().remove(PARAM_STATUS)
                    }
                    view.setCount(selectList.size)
                    reloadPage()
                }
            })
        }
    }

    private fun reloadPage() {
        // Refreshing the data source re-runs loadPlanRules with whatever params are in the map at
        // that moment.
        cardDataSource.dataSource.refresh()
    }

    companion object {
        /**
         * Key passed to WorkOrderStatusPopup.
         */
        const val POPUP_KEY = "plan_rule_work_order"

        /**
         * The constants below are the card-param keys used in list requests.
         */
        const val PARAMS_PLAN_TYPE = "planType"

        const val PARAM_TASK_TYPE = "taskType"

        const val PARAM_STATUS = "statusList"
    }
}
