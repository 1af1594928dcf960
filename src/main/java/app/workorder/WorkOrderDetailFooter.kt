/*
 * Drives the bottom bar of a work-order detail screen: a button strip, a popup menu opened from
 * moreAction, and a favourite toggle. What shows depends on the selected tab in
 * WorkOrderDetailViewModel: tab 0 uses the model's bottom buttons and its inside-button menu, and
 * tab 1 uses one fixed button. A menu click is matched back to an inside button by menu id, and
 * that button's action runs against the model and WorkOrderViewModel.
 */
package app.workorder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.menu.button.ButtonItem
import com.belberio.lib.common.view.BottomOperationButton
import app.core.getCurrentActivity
import app.core.startActivityForResult
import detail.WorkOrderDetailViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import log.AppLogger
import app.model2.WorkOrderDetail
import app.model2.bottomButtons
import app.mvvm.binding.ModelBinder
import app.report2.ReportManager
import resources.MenuIds
import app.task.resources.ViewIds
import router.RouterHelper
import ui.setDebouncedClickListener

class WorkOrderDetailFooter(
    model: MutableLiveData<WorkOrderDetail>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<WorkOrderDetail>(model, rootView, lifecycleOwner) {

    /**
     * Created in setupMenu; reading it earlier throws, so onModelChanged depends on initView
     * having run first.
     */
    private lateinit var menu: PopupMenu
    private val activity = getCurrentActivity() as? AppCompatActivity
    private val operationButton by lazy { rootView.findViewById<BottomOperationButton>(ViewIds.operationButton) }
    private val moreAction by lazy { rootView.findViewById<TextView>(ViewIds.moreAction) }
    private val favoriteAction by lazy { rootView.findViewById<TextView>(ViewIds.favoriteAction) }

    /**
     * Shared through the activity's ViewModelProvider when the current activity is an
     * AppCompatActivity, and otherwise a fresh instance that nothing else sees. taskViewModel
     * below follows the same rule.
     */
    private val workOrderViewModel by lazy {
        activity?.let { ViewModelProvider(activity).get(WorkOrderViewModel::class.java) } ?: WorkOrderViewModel()
    }

    private val taskViewModel by lazy {
        activity?.let { ViewModelProvider(activity).get(WorkOrderDetailViewModel::class.java) } ?: WorkOrderDetailViewModel()
    }

    /**
     * Builds the tab-1 footer: one button that logs an event and opens the trace-info creation
     * route for this work order. It asks the detail view model to refresh only when the result's
     * tag_result is 201; a missing extra reads as 0 and changes nothing.
     */
    private fun buildFooterItems(): List<ButtonItem> {
        return listOf(
            ButtonItem("追 记", "#2688FF", "#FFFFFF") {
                ReportManager.trackEvent("CA06002002")
                RouterHelper.getInstance()
                    .build("/task/go/trace/info/create")
                    .withString("workOrderId", model.value?.getWorkOrderId())
                    .startActivityForResult(lifecycleOwner as AppCompatActivity) { data ->
                        val resultTag = data.getIntExtra("tag_result", 0)
                        if (resultTag == 201) {
                            taskViewModel.refreshSignal.value = true
                        }
                    }

            }
        )
    }

    /**
     * Finds the inside button whose style carries the clicked item's id and runs its action.
     * Unmatched ids only reach the activity's onOptionsItemSelected, whose result is returned in
     * every case. A match needs model.value to be non-null.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        val action = model.value?.insideButtons?.find {
            it.getButtonStyle().menuId == item.itemId
        }?.getButtonStyle()

        AppLogger.i("WorkOrderDetailFooter", "action click $action")
        action?.action?.invoke(model.value!!, workOrderViewModel)
        return (lifecycleOwner as AppCompatActivity).onOptionsItemSelected(item)
    }

    private fun setupMenu() {
        val anchor = rootView.findViewById<View>(ViewIds.menuAnchor)
        menu = PopupMenu(lifecycleOwner as AppCompatActivity, anchor)

        menu.menuInflater.inflate(MenuIds.workOrderDetailMenu, menu.menu)
        // If the inflated menu has this item, its whole title is recoloured by a span from 0 to
        // the title's length.
        menu.menu.findItem(ViewIds.highlightedMenuItem)?.let {
            val str = SpannableString(it.title)
            str.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4A8B")),
                0,
                it.title?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.title = str
        }

        menu.setOnMenuItemClickListener { onMenuItemClick(it) }

        moreAction.setDebouncedClickListener {
            menu.show()
        }

        favoriteAction.setDebouncedClickListener {
            if (isSelected.not()) {
                taskViewModel.submitRemark()
            } else {
                taskViewModel.submitNote()
            }
        }
    }

    override fun initView() {
        setupMenu()
        // Only tab values 0 and 1 change the footer, and any other value leaves it as it was. On
        // tab 0, moreAction is shown only when inside buttons exist.
        taskViewModel.selectedTab.observe(lifecycleOwner) { tabIndex ->
            AppLogger.e("WorkOrderDetailFooter", "tabIndex.observe")
            if (tabIndex == 0) {
                favoriteAction.visibility = View.VISIBLE
                operationButton.setButton(model.value.bottomButtons(workOrderViewModel))
                if (model.value?.insideButtons?.isNotEmpty() == true) {
                    moreAction.visibility = View.VISIBLE
                }
            } else if (tabIndex == 1) {
                moreAction.visibility = View.GONE
                favoriteAction.visibility = View.GONE
                operationButton.setButton(buildFooterItems())
            }
        }
    }

    override fun onModelChanged(model: WorkOrderDetail) {
        // A tab that is still null counts as not 1, so the model's bottom buttons are set even
        // before any tab is chosen.
        if (taskViewModel.selectedTab.value != 1) {
            operationButton.setButton(model.bottomButtons(workOrderViewModel))
        }
        if (model.insideButtons.isEmpty()) {
            menu.menu.setGroupVisible(0, false)
            moreAction.visibility = View.GONE
        } else if (taskViewModel.selectedTab.value != 1) {
            moreAction.visibility = View.VISIBLE
        }
        // Hides every item and then re-shows only those whose id matches an inside button, so
        // items dropped from the model disappear.
        for (index in 0..<menu.menu.size()) {
            menu.menu.getItem(index).isVisible = false
        }

        model.insideButtons.forEach {
            menu.menu.findItem(it.getButtonStyle().menuId).let {
                it.isVisible = true
            }
        }

        // A null following flag and a false one both leave the toggle unselected.
        favoriteAction.isSelected = model.getUserFollowing() == true
    }
}
