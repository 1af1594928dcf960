/*
 * Builds two date-time picker dialogs on top of PickerBuilder and TimePickerView: a single picker
 * that passes the wheel's date to a callback on confirm, and a range picker with start and end
 * tabs. In the range dialog, the tab listener records which tab is active and moves the wheels to
 * that tab's stored date. The picker's selection listener writes each wheel change back into
 * selectStartData or selectEndData and into the active tab's subtitle. initTimeTab runs inside the
 * layout callback and must run before confirm reads the two lateinit dates. Each show call
 * overwrites the stored picker view, so one instance tracks one dialog of each kind.
 */
package com.belberio.lib.common.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.CommonUtils
import app.menu.button.PickerMarker
import app.menu.button.TimePickerDialogConfig
import app.menu.button.TimeRangePickerDialogConfig
import app.resource.LayoutIds
import app.resource.ResIds
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import pickerview.PickerBuilder
import pickerview.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import toast.ToastUtils2
import click.setDebouncedClickListener
import java.util.Calendar
import java.util.Date

class CommonTimePickerDialog: PickerMarker {

    /**
     * Tells the selection listener which date field a picked date belongs to. It is reset to the
     * start tab on each range show to match tab 0 being selected first.
     */
    private var selectTabId = START_TAB_ID

    /**
     * Kept so the confirm handler can read the wheel's date and dismiss the dialog that
     * showRangeTimePicker or showSingleTimePicker built.
     */
    private var singleTimePickerView: TimePickerView? = null
    private var rangeTimePickerView: TimePickerView? = null
    /**
     * Both dates are assigned only in initTimeTab, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectStartData: Date
    private lateinit var selectEndData: Date
    /**
     * Subtitle of the currently selected tab, which the selection listener rewrites with each
     * newly picked date.
     */
    private var selectTabSubTitle: TextView? = null

    /**
     * Inflated with no parent; the view is only attached once it is set as a tab's custom view.
     */
    private fun createTabItem(context: Context, headerTitle: String, subTitle: String): View {
        val tabView = LayoutInflater.from(context)
            .inflate(LayoutIds.layoutTabItem, null, false)
        tabView.findViewById<TextView>(ResIds.tvTabTitle).text = headerTitle
        tabView.findViewById<TextView>(ResIds.tvTabSubTitle).text = subTitle
        return tabView
    }

    private fun initTimeTab(context: Context, contentView: View, config: TimeRangePickerDialogConfig) {
        val tabLayout = contentView.findViewById<TabLayout>(ResIds.tabLayout)

        val startTab = tabLayout.newTab()
        // Seeds the start value from config, so confirming without touching the wheels returns the
        // configured start date.
        selectStartData = config.startDate.time
        tabLayout.addTab(startTab.setCustomView(
                createTabItem(context,
                    config.startTitle,
                    TimeUtils.date2String(selectStartData, config.formatPattern)
                )
            ).setId(
                START_TAB_ID
            )
        )

        val endTab = tabLayout.newTab()
        // Same seeding for the end value, shown formatted with config.formatPattern as the end
        // tab's subtitle.
        selectEndData = config.endDate.time
        tabLayout.addTab(endTab.setCustomView(
                createTabItem(context,
                    config.endTitle,
                    TimeUtils.date2String(selectEndData, config.formatPattern)
                )
            ).setId(
                END_TAB_ID
            )
        )

        // The listener is added only after this, so the initial selection fires no callback and
        // the subtitle reference has to be captured by hand on the next line.
        tabLayout.selectTab(tabLayout.getTabAt(0))
        selectTabSubTitle = tabLayout.getTabAt(0)?.customView?.findViewById(ResIds.tvTabSubTitle)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Switching tabs retargets the subtitle and selectTabId, then moves the wheels to
                // that tab's stored date. For example, switching to the end tab shows
                // selectEndData, so the wheels never carry the start value into the end field.
                selectTabSubTitle = tab.customView?.findViewById(ResIds.tvTabSubTitle)
                selectTabId = tab.id
                when (tab.id) {
                    START_TAB_ID -> rangeTimePickerView?.setDate(Calendar.getInstance().apply {
                        time = selectStartData
                    })

                    END_TAB_ID -> rangeTimePickerView?.setDate(Calendar.getInstance().apply {
                        time = selectEndData
                    })
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    /**
     * Sample view for the menu: tapping it opens a single picker on the current activity with a
     * fresh instance and shows the chosen time in a toast.
     */
    override fun demo(): View {
        return TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener {
                CommonUtils.getCurrentActivity()?.let {
                    CommonTimePickerDialog().showSingleTimePicker(it, TimePickerDialogConfig("选择时间")) {
                        ToastUtils2.show("选择了：${it?.time}")
                    }
                }
            }
        }
    }

    override fun desc(): String {
        return "时间选择弹框（年月日时分秒）："
    }

    /**
     * 展示日期时间范围选择弹窗
     */
    fun showRangeTimePicker(context: Context, config: TimeRangePickerDialogConfig, selectCallback: ((Date?, Date?) -> Boolean)?) {
        // A dialog reopened on the same instance must start editing the start date again, because
        // tab 0 is selected first.
        selectTabId = START_TAB_ID
        // context is cast to Activity, so passing a non-Activity context throws
        // ClassCastException; the picker is attached to the activity's content view.
        rangeTimePickerView = PickerBuilder(context, null)
            .setTypes(config.typeList.toBooleanArray())
            .setLabels(
                config.labelList.getOrNull(0),
                config.labelList.getOrNull(1),
                config.labelList.getOrNull(2),
                config.labelList.getOrNull(3),
                config.labelList.getOrNull(4),
                config.labelList.getOrNull(5),
            )
            .setStartDate(config.startDate)
            .setDialogMode(true)
            .setDecorView(
                (context as Activity).findViewById<ViewGroup>(
                    android.R.id.content
                )
            )
            .setRange(config.rangeStartDate, config.rangeEndDate)
            .setCancelable(false)
            .setLayout(LayoutIds.layoutRangeTimePicker) { view ->
                initTimeTab(context, view, config)
                // A callback returning false keeps the dialog open, for example to reject an end
                // date before the start. If it returns true or the callback is null, the dialog
                // closes, because null == false is false.
                view.findViewById<TextView>(ResIds.tvConfirm).setDebouncedClickListener {
                    if (selectCallback?.invoke(selectStartData, selectEndData) == false) {
                        return@setDebouncedClickListener
                    }
                    rangeTimePickerView?.dismiss()
                }
            }
            .setOnSelectedListener { date->
                when (selectTabId) {
                    // Each wheel change goes only to the field of the active tab, then that tab's
                    // subtitle is reformatted with config.formatPattern.
                    START_TAB_ID -> selectStartData = date
                    END_TAB_ID -> selectEndData = date
                }
                selectTabSubTitle?.text = TimeUtils.date2String(date, config.formatPattern)
            }
            .build()
        rangeTimePickerView?.show()
    }

    /**
     * 展示单个日期时间选择弹窗
     */
    fun showSingleTimePicker(context: Context, config: TimePickerDialogConfig, selectCallback: ((Date?) -> Unit)?) {
        // Same builder setup as the range picker, with a space between wheel labels and no tabs;
        // config.current gives the initial date.
        singleTimePickerView = PickerBuilder(context, null)
            .setTypes(config.typeList.toBooleanArray())
            .setLabels(
                config.labelList.getOrNull(0),
                config.labelList.getOrNull(1),
                config.labelList.getOrNull(2),
                config.labelList.getOrNull(3),
                config.labelList.getOrNull(4),
                config.labelList.getOrNull(5),
            )
            .setStartDate(config.current)
            .setDialogMode(true)
            .setLabelSeparator(" ")
            .setCancelable(false)
            .setRange(config.rangeStartDate, config.rangeEndDate)
            .setDecorView(
                (context as Activity).findViewById<ViewGroup>(
                    android.R.id.content
                )
            )
            .setLayout(LayoutIds.layoutSingleTimePicker) { view ->
                view.findViewById<TextView>(ResIds.tvPickerTitle).text = config.headerTitle
                view.findViewById<TextView>(ResIds.tvConfirm).setDebouncedClickListener {
                    // Unlike the range picker, the callback cannot veto the dialog: the current
                    // wheel date is passed on and the dialog is always dismissed afterwards.
                    selectCallback?.invoke(singleTimePickerView?.date)
                    singleTimePickerView?.dismiss()
                }
            }
            .build()
        singleTimePickerView?.show()
    }

    companion object {
        /**
         * Set on the tabs through setId and matched against tab.id in the tab listener and against
         * selectTabId in the selection listener.
         */
        const val START_TAB_ID = 1
        const val END_TAB_ID = 2
    }

}
