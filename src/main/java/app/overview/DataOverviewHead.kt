/*
 * Drives the header of the data overview screen through a lazily bound view binding. The host
 * calls bindData with the header figures, initDateSegment to set up the day, week and month
 * selector, and the setters to toggle or relabel the two filters. User clicks and range picks go
 * back through the optional callback. The date tip starts on the current week and is rewritten
 * each time a segment is picked.
 */
package app.overview

import android.view.View
import app.core.endOfDayString
import app.core.endOfMonth
import app.core.endOfWeek
import app.core.startOfDayString
import app.core.startOfMonth
import app.core.startOfWeek
import app.stats.rank.HeaderInfo
import com.belberio.cpms.module_workbench.databinding.ItemDataOverviewHeadBinding
import com.belberio.lib.common.view.SegmentItem
import app.res.ViewIds
import text.util.setTextOrDash
import text.util.setTextOrGone
import ui.click.setDebouncedClickListener

/**
 * 数据总览头部模块
 */
class DataOverviewHead(private val rootView: View, private val callback: DataOverviewHeadCallback?) {

    /**
     * Bound on first use from the overviewHead child of rootView, so that view must already exist;
     * the init block below forces the binding at construction.
     */
    private val binding by lazy {
        ItemDataOverviewHeadBinding.bind(rootView.findViewById(ViewIds.overviewHead))
    }

    fun requireBinding() = binding

    private val selectedColor = "#2688FF"
    private val unselectedColor = "#666666"

    /**
     * Shows the weekly range up front, the same text the this_week branch in initDateSegment
     * produces.
     */
    init {
        requireBinding()
            .tvDateTips
            .text = "数据范围：${startOfWeek()} 00:00" + "至" + endOfWeek() + " 23:59"
    }

    fun bindData(model: HeaderInfo, tabType: String) {
        requireBinding().tvAll.setText(model.businessTypeTag)
        // A count shows only above 1, e.g. businessTypeCount 3 passes 3 while 1 or 0 passes null.
        requireBinding().tvAll.setCount(if (model.businessTypeCount > 1) model.businessTypeCount else null)
        requireBinding().tvAllGroup.setText(model.teamTag)
        requireBinding().tvAllGroup.setCount(if (model.teamCount > 1) model.teamCount else null)
        // Entries 0, 1 and 2 of dataDetail fill the left, middle and right figures; a null
        // dataDetail passes null to each of these fields.
        requireBinding().tvOvertime.setTextOrGone(model.dataDetail?.get(0)?.warnText)
        requireBinding().tvLeft.text = model.dataDetail?.get(0)?.desc
        requireBinding().tvLeftCount.setTextOrDash(model.dataDetail?.get(0)?.value)
        requireBinding().tvMiddle.text = model.dataDetail?.get(1)?.desc
        requireBinding().tvMiddleCount.setTextOrDash(model.dataDetail?.get(1)?.value)
        requireBinding().tvRight.text = model.dataDetail?.get(2)?.desc
        requireBinding().tvRightCount.setTextOrDash(model.dataDetail?.get(2)?.value)

        // 全部 tab 下的排行榜标题
        if (tabType == "tab_all") {
            requireBinding().tvRankTitle.text = "团队明星榜"
        }

        // 按钮点击监听
        requireBinding().tvAll.setDebouncedClickListener {
            callback?.onAllClicked()
        }
        requireBinding().tvAllGroup.setDebouncedClickListener {
            callback?.onAllGroupClicked()
        }
    }

    /**
     * The callback hears the new segment before the tip text changes; keys other than this_day,
     * this_week and this_month show "--".
     */
    fun initDateSegment() {
        requireBinding().dateSegmentView
            .initCardList(
                selectedColor,
                unselectedColor,
                SegmentItem.defaultList(),
                1
            ) { segmentItem ->
                callback?.onDateRangeSelected(segmentItem)
                requireBinding().tvDateTips.text = when (segmentItem.key) {
                    "this_day" -> {
                        "数据范围：${startOfDayString()}至${endOfDayString()}"
                    }

                    "this_week" -> {
                        "数据范围：${startOfWeek()} 00:00" + "至" + endOfWeek() + " 23:59"
                    }

                    "this_month" -> {
                        "数据范围：${startOfMonth()} 00:00" + "至" + endOfMonth() + " 23:59"
                    }

                    else -> "--"
                }
            }
    }

    fun setAllGroupChecked(checked: Boolean) {
        requireBinding().tvAllGroup.setChecked(checked)
    }

    fun setAllChecked(checked: Boolean) {
        requireBinding().tvAll.setChecked(checked)
    }

    /**
     * A null text keeps the current label, but the count is cleared in every case.
     */
    fun updateAllGroup(visible: Boolean, text: String?) {
        requireBinding().tvAllGroup.visibility =
            if (visible) View.VISIBLE else View.GONE
        if (text != null) {
            requireBinding().tvAllGroup.setText(text)
        }
        requireBinding().tvAllGroup.setCount(null)
    }

    /**
     * Same rule as bindData: a count of 1 or less is passed as null.
     */
    fun setAllGroupLabel(text: String, count: Int) {
        requireBinding().tvAllGroup.setText(text)
        requireBinding().tvAllGroup.setCount(if (count > 1) count else null)
    }

    companion object {

    }

}
