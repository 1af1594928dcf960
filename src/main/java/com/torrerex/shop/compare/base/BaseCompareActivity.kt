/*
 * Drives a comparison table screen that can switch between portrait and landscape, with query
 * state (project code, date range, table selection, the hasData flag) held in the
 * subclass-supplied PenaltyQueryViewModel. onInitView subscribes to page and loading state and
 * creates an orientation sensor listener plus an auto-rotate setting observer. When the sensed
 * orientation matches the current configuration, a delayed handler message unlocks the orientation
 * and stops the listener. The close and back actions and resetOrientation force an orientation and
 * set hasData to true. loadData runs the first query only while the helper's isEnabled flag is
 * set, and it rebuilds the table on every call.
 */
package com.torrerex.shop.compare.base

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.detail.buildAddColumn
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.CommonTimePickerDialog
import com.belberio.lib.common.view.linkTableLayout.ColumnModel
import com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import penalty.query.PageState
import penalty.query.PenaltyQueryViewModel
import app.core.OrientationListener
import app.core.RotationObserver
import app.core.isAtLeastYearsApart
import app.dialog3.LoadingDialogHelper
import holder.BottomContentHolder
import app.menu.button.TimeRangePickerDialogConfig
import toast.ToastUtils2
import java.util.Calendar
import java.util.Date

/**
 * 支持横竖屏切换的比较页面抽象基类
 *
 */
abstract class BaseCompareActivity<VB : ViewBinding> : BaseActivityV2<VB>() {

    /**
     * Created in onInitView. It is disabled by the unlock message, by updateOrientationListener
     * when auto-rotate is off, and in onDestroy.
     */
    private var orientationListener: OrientationListener? = null
    private var refreshLoader: RotationObserver? = null
    /**
     * Runs on the main looper. It handles only the delayed unlock message; onDestroy clears it.
     */
    private var mainHandler: Handler? = null

    /**
     * Used as the `what` of the delayed unlock message, not as an activity result code.
     */
    private val requestCode = 10086

    /**
     * Filled from the intent extras by the generated ARouter syringe. loadData copies it into
     * projectCode.
     */
    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null

    /**
     * The lazy delegate delays the abstract createCompareHelper call until first use, after the
     * subclass is fully constructed.
     */
    @get:JvmName("compareHelperLazy")
    private val compareHelper by lazy {
        createCompareHelper()
    }

    //由子类实现，创建CompareHelper实例
    abstract fun createCompareHelper(): PenaltyQueryViewModel

    private fun getCompareHelper(): PenaltyQueryViewModel = compareHelper

    //右侧表格头部的数据适配器
    abstract fun getHeadRightAdapter(): ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>

    /**
     * The holder wraps getTableView() and is built on the first state emission that needs it.
     */
    private val adapterLazy = lazy { BottomContentHolder(getTableView()) }
    private val tableAdapter by adapterLazy

    //获取当前显示数据的表格布局
    abstract fun getTableView(): LinkTableLayoutView

    override fun onInitView() {
        //观察页面状态和加载状态
        observeCompareData()
        orientationListener = OrientationListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            onOrientationChanged(it)
        }
        refreshLoader = RotationObserver(mainHandler, contentResolver) {
            refreshOrientationState()
        }.apply { register() }

        // Re-arms or disables the sensor listener, according to the auto-rotate setting, only when
        // hasData is already true.
        if (getCompareHelper().hasData) {
            updateOrientationListener()
        }

        mainHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Unlocks the orientation after a one-second delay, then stops listening and
                // clears hasData.
                if (msg.what == requestCode) {
                    //解锁横竖屏
                    requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                    orientationListener?.disable()
                    getCompareHelper().hasData = false
                }
            }
        }
    }

    /**
     * 设置默认时间范围（起始时间：当月1日，若今天是1日则为上月1日；结束时间：当前日期减去1天）
     */
    private fun setDefaultDateRange() {
        // 判断当前是否是当月1号
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1) {
            // On 1 March, start becomes 1 February; on 15 March, it becomes 1 March. The time of
            // day is kept and only milliseconds are zeroed.
            getCompareHelper().startDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.MILLISECOND, 0)
            }
        } else {
            getCompareHelper().startDate = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.MILLISECOND, 0)
            }
        }
        // Yesterday at the current time of day. On the 1st, this is the last day of the previous
        // month.
        getCompareHelper().endDate = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
            set(Calendar.MILLISECOND, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
        refreshLoader?.unregister()
        // Dropping pending messages stops an unlock from firing after the activity is destroyed.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
    }

    /**
     * 观察页面状态和加载状态
     */
    private fun observeCompareData() {
        getCompareHelper().run {
            // State codes: 1 shows an error whose retry reloads the current projectCode, 2 shows
            // empty, 3 shows content with height -1. Any other code is ignored.
            state.observe(this@BaseCompareActivity) { t: PageState ->
                when (t.state) {
                    1 -> {
                        tableAdapter.showError(t.message) {
                            loadData(listOf(getCompareHelper().projectCode))
                        }
                    }

                    2 -> {
                        tableAdapter.showEmpty()
                    }

                    3 -> {
                        tableAdapter.showContent(layoutHeight = -1)
                    }

                    else -> {}
                }
            }
            loading.observe(this@BaseCompareActivity) { loading: Boolean ->
                if (loading) {
                    LoadingDialogHelper.showDialog()
                } else {
                    LoadingDialogHelper.dismissDialog()
                }
            }
        }
    }

    /**
     * 初始化表格，并记录选中的位置
     */
    fun setupTableLayout(tableView: LinkTableLayoutView) {
        // Restores the stored selection index and count. The callback writes each new selection
        // back so the next setup can reuse it.
        tableView.setupTable(
            headRightAdapterFactory = ::getHeadRightAdapter,
            linkRecyclerViewId = getCompareHelper().selectedIndex,
            linkRecyclerViewHeightResId = getCompareHelper().selectedCount
        ) { index, count ->
            getCompareHelper().selectedCount = count
            getCompareHelper().selectedIndex = index
        }
    }

    /**
     * 判断当前是否为横屏
     *
     * @return 返回true表示当前为横屏
     */
    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 验证时间范围是否有效
     *
     * @return true表示时间范围有效
     */
    fun validateDateRange(start: Date?, end: Date?): Boolean {
        // The checks run in order and only the first failure is toasted. Equal start and end times
        // pass.
        if (start == null) {
            ToastUtils2.showToast("请选择开始时间")
            return false
        }
        if (end == null) {
            ToastUtils2.showToast("请选择结束时间")
            return false
        }
        if (start.time > end.time) {
            ToastUtils2.showToast("结束时间不能小于开始时间")
            return false
        }
        // Rejected when the helper reports the dates at least 1 year apart.
        if (isAtLeastYearsApart(start, end, 1)) {
            ToastUtils2.showToast("时间跨度不能超过1年")
            return false
        }
        return true
    }

    /**
     * 自动旋转开启且当前方向与传感器检测到的方向一致时，延时解锁屏幕方向
     *
     * @param rotation 传感器检测到的屏幕方向
     */
    fun onOrientationChanged(rotation: Int) {
        // The listener's rotation is compared with Configuration orientation constants, so it must
        // report them. The unlock is posted after 1000 ms, and resetOrientation cancels it if it
        // has not yet run.
        if (isAutoRotateEnabled() && resources.configuration.orientation == rotation) {
            mainHandler?.sendEmptyMessageDelayed(requestCode, 1000)
        }
    }

    /**
     * 开启手机旋转的权限后，刷新监听传感器状态
     */
    private fun refreshOrientationState() {
        // Called by the RotationObserver when the system rotation setting changes.
        updateOrientationListener()
    }

    /**
     * 设置表格头的标题
     *
     * 移除指定列，若表头右侧位置1处没有数据，则在末尾添加带“+”号的标题列
     */
    fun setHeaderTitle(tableView: LinkTableLayoutView, index: Int, addTitle: String) {
        // After removal, a "+" column is appended at the end only when head-right position 1 is
        // empty.
        tableView.removeColumn(index)
        if (tableView.findHeadRightItem(1) == null) {
            tableView.addColumn(tableView.headRightList.size, buildAddColumn(addTitle))
        }
    }

    /**
     * 显示日期范围选择器
     */
    fun showDateRangePicker(onSelect: (String) -> Unit) {
        // The selectable range runs from 1 January 2022 (month 0 is January) to yesterday. The
        // initial selection comes from the helper's dates.
        CommonTimePickerDialog().showRangeTimePicker(
            context = this,
            config = TimeRangePickerDialogConfig(
                startDate = getCompareHelper().startDate,
                endDate = getCompareHelper().endDate,
                rangeStartDate = Calendar.getInstance().apply {
                    set(2022, 0, 1)
                },
                rangeEndDate = Calendar.getInstance().apply {
                    add(Calendar.DATE, -1)
                }
            )
        ) { start, end ->
            // 验证时间范围
            if (!validateDateRange(start, end)) {
                // An invalid range returns false without saving either date or calling onSelect.
                return@showRangeTimePicker false
            }
            // 保存时间
            start?.let {
                // A fresh Calendar is stored, so the helper does not share the picker's Date.
                getCompareHelper().startDate = Calendar.getInstance().apply {
                    time = it
                }
            }
            end?.let {
                getCompareHelper().endDate = Calendar.getInstance().apply {
                    time = it
                }
            }
            onSelect(getCompareHelper().getDateRange())
            true
        }
    }


    /**
     * 更新屏幕旋转监听器状态
     */
    private fun updateOrientationListener() {
        // Enabling resets the listener's rotation first, then marks hasData true.
        if (isAutoRotateEnabled()) {
            orientationListener?.resetRotation()
            orientationListener?.enable()
            getCompareHelper().hasData = true
        } else {
            orientationListener?.disable()
            getCompareHelper().hasData = false
        }
    }

    /**
     * 检查系统是否开启自动旋转
     */
    private fun isAutoRotateEnabled(): Boolean {
        return try {
            // A value of 1 means auto-rotate is on. A missing setting counts as off.
            Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    /**
     * 在表格中添加一列
     *
     * @param index 要添加列的索引
     * @param columnData 要添加的列数据
     */
    fun addTableColumn(tableView: LinkTableLayoutView, index: Int, columnData: ColumnModel) {
        // Adding a seventh column removes the last one. When the insert index was the end, that is
        // the column just added.
        tableView.addColumn(index, columnData)
        // 列数超过6列时移除最后一列
        if (tableView.headRightList.size > 6) {
            tableView.removeColumn(tableView.headRightList.size - 1)
        }
    }

    /**
     * 切换横竖屏
     */
    fun resetOrientation() {
        // Cancels any pending unlock so the forced orientation is not undone a second later.
        mainHandler?.removeCallbacksAndMessages(null)
        if (isLandscape()) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
        getCompareHelper().hasData = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In landscape, back switches to portrait instead of leaving, and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && isLandscape()) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            getCompareHelper().hasData = true
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun handleCloseClick() {
        // The close action leaves the screen only from portrait; in landscape it switches to
        // portrait.
        if (isLandscape()) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            getCompareHelper().hasData = true
        } else {
            super.handleCloseClick()
        }
    }

    override fun loadData() {
        getCompareHelper().run {
            // 仅在启用时初始化查询条件并加载数据
            if (isEnabled) {
                projectCode = shopNo
                setDefaultDateRange()
                loadData(listOf(getCompareHelper().projectCode))
                isEnabled = false
            }
        }
        setupTableLayout(getTableView())
    }

    override fun initObservers() {}
}
