/*
 * Builds a full-screen filter popup with three option groups (team, overdue status, time range)
 * and writes the choices into one WorkOrderFilter. Each option click goes through a select*Option
 * method. That method clears the whole group's state and highlight, then toggles the clicked view,
 * so clicking a selected option a second time leaves the group empty. Confirm refreshes the filter
 * count from the view model and passes the filter to filterCallBack. Reset clears everything,
 * reports it and closes the popup. The init block also refreshes the count each time the view
 * model's totalCount emits.
 */
package app.task.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.core.epochString
import app.core.nowDateTime
import app.core.sevenDaysAgo
import app.core.startOfDayString
import app.core.thirtyDaysAgo
import app.core.threeDaysAgo
import app.core.yesterdayNow
import app.model2.WorkOrderFilter
import app.resource.ColorRes
import app.task.ui.TaskViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.cpms.task.databinding.LayoutWorkerOrderFilterBinding
import popup.select.CompatPopupWindow
import request.DateRangeRequest
import ui.click.setDebouncedClickListener

/**
 * - 封装筛选状态、UI 事件绑定和按钮行为
 * - 对外暴露设置“数据范围组是否可见”与“初始化清空筛选”方法
 */
class WorkerOrderFilterPopup(
  context: Context,
  val viewModel: TaskViewModel,
  val filterCallBack: (WorkOrderFilter) -> Unit,
  ) : CompatPopupWindow(context) {

  /**
   * Inflated on first access, which happens in init when contentView is assigned.
   */
  private val binding: LayoutWorkerOrderFilterBinding by lazy {
    LayoutWorkerOrderFilterBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
  }

  /**
   * One instance lives as long as the popup, and every callback gets this same object, so a
   * receiver that keeps it will see later selections too.
   */
  private val filterState by lazy { WorkOrderFilter() }

  init {
    // 窗口基本属性
    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.popupBackground)))
    contentView = binding.root
    setOutsideTouchable(true)
    isFocusable = true
    // Matching parent in both directions makes the popup cover the screen. Taps on clRoot outside
    // the options then act as a backdrop that dismisses it.
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.MATCH_PARENT

    // 绑定选项
    bindActions()

    // The observer is tied to whichever activity is on top when the popup is built, so it stops
    // when that activity is destroyed, not when the popup closes.
    ActivityUtils
      .getTopActivity() // 获取当前top activity，并转为 LifecycleOwner
      .let { it as AppCompatActivity }
      .let { lifecycleOwner ->
        viewModel.totalCount.observe(lifecycleOwner) { totalCount ->
          filterState.currentTabType = totalCount
          filterState.refreshFilterCount(viewModel.filterCount)
        }
      }
  }

  /** 控制数据范围组是否可见 */
  fun setDataRangeVisible(visible: Boolean) {
    binding.groupDataRange.isVisible = visible
  }

  /** 重置所有选项 */
  private fun resetAll() {
    filterState.reset()
    filterCallBack(filterState)
    // Here the callback runs before the count is refreshed, while confirm refreshes first and then
    // calls back.
    filterState.refreshFilterCount(viewModel.filterCount)
    // 重置 UI
    selectGroupOption(binding.rbAllGroup, isAllOption = true, reset = true)
    selectStatusOption(binding.rbAllStatus, isAllOption = true, status = null, reset = true)
    selectTimeOption(binding.rbAllTime, null, isAllOption = true, reset = true)
    this@WorkerOrderFilterPopup.dismiss()
  }

  /** 初始化清空筛选（不回调、不关闭窗口） */
  fun resetFilter() {
    // Does the same clearing as resetAll, but without calling filterCallBack or dismissing.
    filterState.reset()
    filterState.refreshFilterCount(viewModel.filterCount)
    // 重置 UI
    selectGroupOption(binding.rbAllGroup, isAllOption = true, reset = true)
    selectStatusOption(binding.rbAllStatus, isAllOption = true, status = null, reset = true)
    selectTimeOption(binding.rbAllTime, null, isAllOption = true, reset = true)
  }

  /**
   * Stores the team choice in three states: null when nothing is selected, true for rbGroup and
   * false for rbAllGroup. For example, clicking rbGroup twice sets true, then null again.
   */
  private fun selectGroupOption(
    clickedView: TextView,
    isAllOption: Boolean,
    reset: Boolean = false,
    ) {
    // Read before the group is cleared, so the toggle below can invert the clicked view's previous
    // highlight.
    val isClicked = clickedView.isSelected
    // 不管是不是点的切换按钮，都清空数据和ui
    filterState._isBelongTeam = null
    binding.rbAllGroup.isSelected = false
    binding.rbGroup.isSelected = false
    // Cleared together with the filter field and set from it again at the end, so the view model
    // always matches _isBelongTeam, including null after a reset.
    viewModel.checkedState = null
    if (reset) return

    // 切换
    clickedView.isSelected = !isClicked
    if (clickedView.isSelected && !isAllOption) {
      filterState._isBelongTeam = true
    } else if (clickedView.isSelected && isAllOption) {
      filterState._isBelongTeam = false
    }
    // 刷新切换按钮ui
    viewModel.checkedState = filterState._isBelongTeam
  }

  /**
   * Picking rbAllStatus leaves warnStatus null and isOverTimeSelected false, the same state as
   * having nothing picked. Only the three specific options set both fields.
   */
  private fun selectStatusOption(
    clickedView: TextView,
    isAllOption: Boolean,
    status: Int?,
    reset: Boolean = false,
    ) {
    val isClicked = clickedView.isSelected
    filterState.warnStatus = null
    filterState.isOverTimeSelected = false
    binding.rbAllStatus.isSelected = false
    binding.rbNotStart.isSelected = false
    binding.rbOverTime.isSelected = false
    binding.rbInTime.isSelected = false
    if (reset) return // reset 只重置数据和ui

    clickedView.isSelected = !isClicked
    if (clickedView.isSelected && !isAllOption) {
      filterState.isOverTimeSelected = true
      filterState.warnStatus = status
    }
  }

  /**
   * As in the status group, the all option stores no range. A specific option stores its range and
   * sets isTimeRangeSelected.
   */
  private fun selectTimeOption(
    clickedView: TextView,
    range: DateRangeRequest?,
    isAllOption: Boolean,
    reset: Boolean = false,
    ) {
    val isClicked = clickedView.isSelected
    filterState.timeRange = null
    filterState.isTimeRangeSelected = false
    binding.rbAllTime.isSelected = false
    // 重置切换时间选项
    binding.rbInOneDay.isSelected = false
    binding.rbBeforeOneDay.isSelected = false
    binding.rbBeforeThreeDay.isSelected = false
    binding.rbBeforeSevenDay.isSelected = false
    binding.rbBeforeOneMonth.isSelected = false
    if (reset) return

    clickedView.isSelected = !isClicked
    if (clickedView.isSelected && !isAllOption) { // 切换
      filterState.isTimeRangeSelected = true
      filterState.timeRange = range
    }
  }

  private fun bindActions() {
    binding.clRoot.setDebouncedClickListener {
      dismiss()
    }

    // The count is refreshed before the callback, so the receiver sees the updated value.
    binding.btnConfirm.setDebouncedClickListener {
      filterState.refreshFilterCount(viewModel.filterCount)
      filterCallBack(filterState)
      dismiss()
    }

    binding.btnReset.setDebouncedClickListener {
      resetAll()
    }

    // 绑定“所在组”选项
    bindGroupOptions()

    // 绑定“逾期状态”选项
    bindStatusOptions()

    // 绑定“时间范围”选项
    bindTimeOptions()
  }

  /** 绑定“所在组”选项 */
  private fun bindGroupOptions() {
    binding.rbAllGroup.setDebouncedClickListener {
      // Inside the debounced listener, this is the clicked view, which is passed in as the option
      // to toggle.
      selectGroupOption(this, isAllOption = true)
    }
    binding.rbGroup.setDebouncedClickListener {
      selectGroupOption(this, isAllOption = false)
    }
  }

  /** 绑定“逾期状态”选项 */
  private fun bindStatusOptions() {
    binding.rbAllStatus.setDebouncedClickListener {
      selectStatusOption(this, isAllOption = true, status = null)
    }
    binding.rbNotStart.setDebouncedClickListener {
      // Each option's status code is copied unchanged into warnStatus.
      selectStatusOption(this, isAllOption = false, status = 3)
    }
    binding.rbOverTime.setDebouncedClickListener {
      selectStatusOption(this, isAllOption = false, status = 2)
    }
    binding.rbInTime.setDebouncedClickListener {
      selectStatusOption(this, isAllOption = false, status = 1)
    }
  }

  /** 绑定“时间范围”选项 */
  private fun bindTimeOptions() {
    binding.rbAllTime.setDebouncedClickListener {
      selectTimeOption(this, null, isAllOption = true)
    }
    binding.rbInOneDay.setDebouncedClickListener {
      // Ranges are built at click time, so a selected range keeps the times from the moment it was
      // clicked, even if the popup is confirmed much later.
      val range = DateRangeRequest(startOfDayString(), nowDateTime())
      selectTimeOption(this, range, isAllOption = false)
    }
    binding.rbBeforeOneDay.setDebouncedClickListener {
      // The earlier-than options all start at epochString() and differ only in their end point.
      val range = DateRangeRequest(epochString(), yesterdayNow())
      selectTimeOption(this, range, isAllOption = false)
    }
    binding.rbBeforeThreeDay.setDebouncedClickListener {
      val range = DateRangeRequest(epochString(), threeDaysAgo())
      selectTimeOption(this, range, isAllOption = false)
    }
    binding.rbBeforeSevenDay.setDebouncedClickListener {
      val range = DateRangeRequest(epochString(), sevenDaysAgo())
      selectTimeOption(this, range, isAllOption = false)
    }
    binding.rbBeforeOneMonth.setDebouncedClickListener {
      val range = DateRangeRequest(epochString(), thirtyDaysAgo())
      selectTimeOption(this, range, isAllOption = false)
    }
  }

}
