/*
 * Shows a date-time picker built with the pickerview TimePickerBuilder, configured from a
 * TimePickerDialogConfig, with three shortcut tags for yesterday and the two days before it. show
 * builds the picker inside the activity's content view and stores it in timePickerView. The done
 * button and each tag pass a Date to the same callback, then dismiss that stored picker. demo and
 * desc supply a sample view and a label for PickerMarker.
 */
package com.torrerex.tenant.mibevex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.Utils
import app.menu.button.PickerMarker
import app.menu.button.TimePickerDialogConfig
import app.core.CommonUtils
import toast.ToastUtils2
import ui.setDebouncedClickListener
import util.formatDate
import java.util.Calendar
import java.util.Date

/**
 * 日期选择弹出框
 */
class DateSelectDialog : PickerMarker {

    /**
     * Set by each show call. The click handlers read it only when clicked, so they always act on
     * the most recently built picker.
     */
    private var timePickerView: TimePickerView? = null

    /**
     * Each tap creates a fresh DateSelectDialog rather than reusing this instance, so its picker
     * state is separate; nothing happens when no current activity is found.
     */
    override fun demo(): View =
        TextView(Utils.getApp())
            .apply {
                text = "点击展示弹框"
                setDebouncedClickListener {

                    CommonUtils.getCurrentActivity()?.let {
                        DateSelectDialog().show(
                            it,
                            TimePickerDialogConfig(
                                headerTitle = "选择时间",
                            ),
                            { date ->
                                ToastUtils2.show("选择了：${date?.time}")
                            }
                        )
                    }

                }
            }


    fun show(
        context: Context,
        config: TimePickerDialogConfig,
        selectCallback: ((Date?) -> Unit)?,
    ) {
        // context is cast to Activity to reach its content view, so a non-Activity context throws
        // ClassCastException; labelList entries beyond its size become null labels through
        // getOrNull.
        timePickerView = TimePickerBuilder(context, null)
            .setType(config.typeList.toBooleanArray())
            .setLabel(
                config.labelList.getOrNull(0),
                config.labelList.getOrNull(1),
                config.labelList.getOrNull(2),
                config.labelList.getOrNull(3),
                config.labelList.getOrNull(4),
                config.labelList.getOrNull(5),
            )
            .setDate(config.current)
            .setOutSideCancelable(true)
            .setCancelText(" ")
            .isCenterLabel(false)
            .setRangDate(config.rangeStartDate, config.rangeEndDate)
            .setDecorView((context as Activity).findViewById(android.R.id.content))
            .setLayoutRes(R.layout.dialog_date_select) {
                // 确定

                it.findViewById<TextView>(R.id.tvTimePickerDone).setDebouncedClickListener {
                    // getSelectedDate reads the wheels at click time; timePickerView is already
                    // assigned then, because build finishes before any click can happen.
                    selectCallback?.invoke(timePickerView?.getSelectedDate())
                    timePickerView?.dismiss()
                }

                // The tags are wired in the same layout callback, so they share the picker's view
                // tree and the caller's callback.
                initDateSelectTag(it, selectCallback)

            }
            .build()

        timePickerView?.show()

    }

    /**
     * 日期选择TAB 昨天、前天、大前天
     */
    @SuppressLint("SetTextI18n")
    private fun initDateSelectTag(
        pickerView: View,
        selectCallback: ((Date?) -> Unit)?,
    ) {

        // Offsets are computed once, when the layout is set up, and keep the current time of day;
        // at 15:30 yesterDay is yesterday at 15:30 even if the dialog stays open past midnight.
        val yesDay = specifiedDate(-1)
        val beforeYesDay = specifiedDate(-2)
        val beforeBeforeYesDay = specifiedDate(-3)

        pickerView.findViewById<View>(R.id.llTimePickerTagOne).run {

            findViewById<TextView>(R.id.tvTimePickerTagTop).text = "昨天"
            findViewById<TextView>(R.id.tvTimePickerTagBottom).text =
                yesDay.formatDate(FORMATTER_MD)

            setDebouncedClickListener {
                // Selection only changes the tag's visual state; the picker is dismissed right
                // after the callback.
                this.isSelected = true
                selectCallback?.invoke(yesDay)
                timePickerView?.dismiss()
            }
        }

        pickerView.findViewById<View>(R.id.llTimePickerTagTwo).run {
            findViewById<TextView>(R.id.tvTimePickerTagTop).text = "前天"
            findViewById<TextView>(R.id.tvTimePickerTagBottom).text =
                beforeYesDay.formatDate(FORMATTER_MD)
            setDebouncedClickListener {
                this.isSelected = true
                selectCallback?.invoke(beforeYesDay)
                timePickerView?.dismiss()
            }
        }

        pickerView.findViewById<View>(R.id.llTimePickerTagThree).run {
            findViewById<TextView>(R.id.tvTimePickerTagTop).text = "大前天"
            findViewById<TextView>(R.id.tvTimePickerTagBottom).text =
                beforeBeforeYesDay.formatDate(FORMATTER_MD)

            setDebouncedClickListener {
                this.isSelected = true
                selectCallback?.invoke(beforeBeforeYesDay)
                timePickerView?.dismiss()
            }
        }
    }

    /**
     * 当前日期偏移指定天数
     */
    fun specifiedDate(diff: Int): Date {
        // Calendar.add carries across month and year ends, so diff -1 on March 1 gives the last
        // day of February.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, diff)
        return calendar.time
    }

    override fun desc() = "自定义时间选择器："

    companion object {

        /**
         * Month and day are unpadded, so March 5 renders as 3月5日.
         */
        private const val FORMATTER_MD = "M月d日"

    }

}
