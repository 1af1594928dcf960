/*
 * Shows a full-screen, multi-select list of status or type entries and reports the keys of the
 * checked entries to a SelectListener. The constructor's type picks one of six fixed lists in
 * getItemsForType, and setupRecyclerView hands that list to a CheckedListAdapter. Tapping a row
 * flips that item's checked flag. One onClick routes the reset, confirm and background taps and
 * ignores rapid repeat clicks. Reset clears every flag and then confirms, so the listener receives
 * an empty list.
 */
package app.task.popwindow

import app.tenant.adapter.CheckedListAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.cpms.task.databinding.LayoutWorkOrderWindowStatusBinding
import device.DeviceUtils
import popup.select.CompatPopupWindow
import app.task.resources.ViewIds
import app.resource.ColorRes

/**
 * 工单状态类型
 */
class WorkOrderStatusPopup(context: Context, type: String = "task_work_order_history") :
    CompatPopupWindow(context), View.OnClickListener {

    /**
     * Defaults to "task_work_order_history". A value that getItemsForType does not list gives an
     * empty list, so confirming then reports no keys.
     */
    private val type: String
    /**
     * Keys are sent to the listener, labels only shown. The same key can mean different states in
     * different lists, such as "2" for 待领取 here and 已结束 in lorroRiaWorkOrders, so keys must be
     * read together with type.
     */
    private val historyWorkOrders = arrayListOf(
        CheckedItem("1", "预处理", "", false),
        CheckedItem("2", "待领取", "", false),
        CheckedItem("4", "待处理", "", false),
        CheckedItem("5", "处理中", "", false),
        CheckedItem("6", "已挂起", "", false),
        CheckedItem("12", "待响应", "", false),
        CheckedItem("7", "待审核", "", false),
        CheckedItem("8", "待验收", "", false),
        CheckedItem("9", "待评价", "", false),
        CheckedItem("10", "待回访", "", false),
        CheckedItem("11", "已完成", "", false),
        CheckedItem("99", "已作废", "", false),
    )
    /**
     * Has the same entries as historyWorkOrders except "6" 已挂起, "11" 已完成 and "99" 已作废.
     */
    private val taskWorkOrders = arrayListOf(
        CheckedItem("1", "预处理", "", false),
        CheckedItem("2", "待领取", "", false),
        CheckedItem("4", "待处理", "", false),
        CheckedItem("5", "处理中", "", false),
        CheckedItem("12", "待响应", "", false),
        CheckedItem("7", "待审核", "", false),
        CheckedItem("8", "待验收", "", false),
        CheckedItem("9", "待评价", "", false),
        CheckedItem("10", "待回访", "", false),
    )
    /**
     * Uses key "7" for 待审核, the same key the work order lists use, and adds keys 13 to 15.
     */
    private val licenseStatuses = arrayListOf(
        CheckedItem("7", "待审核", "", false),
        CheckedItem("13", "审核通过", "", false),
        CheckedItem("14", "已驳回", "", false),
        CheckedItem("15", "已领取", "", false),
    )
    /**
     * The keys here are string constants, not numbers, so a listener gets values such as
     * "LICENSE_DECORATION".
     */
    private val licenseTypes = arrayListOf(
        CheckedItem(
            "LICENSE_DECORATION",
            "装修许可证",
            "",
            false
        ),
        CheckedItem(
            "LICENSE_ENTRY_ADMISSION",
            "施工人员出入证",
            "",
            false
        ),
    )
    /**
     * Includes key "0" 未开始 and key "16" 有漏检, which appear in no other list except that "0" also
     * means 已停用 in lorroRiaWorkOrders.
     */
    private val obnoRexWorkOrders = arrayListOf(
        CheckedItem("0", "未开始", "", false),
        CheckedItem("2", "待领取", "", false),
        CheckedItem("5", "处理中", "", false),
        CheckedItem("16", "有漏检", "", false),
        CheckedItem("7", "待审核", "", false),
        CheckedItem("11", "已完成", "", false),
    )
    private val lorroRiaWorkOrders = arrayListOf(
        CheckedItem("1", "启用中", "", false),
        CheckedItem("2", "已结束", "", false),
        CheckedItem("0", "已停用", "", false),
    )
    private val binding: LayoutWorkOrderWindowStatusBinding = LayoutWorkOrderWindowStatusBinding
        .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    /**
     * Assigned in setupRecyclerView during init, before any click can reach clearSelection or
     * confirmSelection.
     */
    private lateinit var mAdapter: CheckedListAdapter
    private var listener: SelectListener? = null

    /**
     * 选择监听
     */
    interface SelectListener {
        fun onSelected(selected: List<String>)
    }

    init {
        this.type = type
        setContentView(binding.root)
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.POPUP_BACKGROUND)))
        isOutsideTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        initViews()
    }

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        setupRecyclerView()
        binding.btnReset.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.clRoot.setOnClickListener(this)
    }

    /**
     * 配置RecyclerView
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty. setList fills it at the end of this method, after the row
        // click listener is attached.
        mAdapter = CheckedListAdapter(arrayListOf())
        binding.recyclerView.adapter = mAdapter
        // Flips the checked flag of the item the adapter holds at that position and redraws only
        // that row, so several rows can be checked at once.
        mAdapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.getItem(position) as CheckedItem
            item.checked = !item.checked
            mAdapter.notifyItemChanged(position)
        }
        mAdapter.setList(getItemsForType())
    }

    /**
     * 根据类型获取数据
     */
    private fun getItemsForType(): Collection<CheckedItem> {
        return when (type) {
            "task_work_order" -> taskWorkOrders
            "task_work_order_history" -> historyWorkOrders
            "license_status" -> licenseStatuses
            "license_type" -> licenseTypes
            "plan_job_work_order" -> obnoRexWorkOrders
            "plan_rule_work_order" -> lorroRiaWorkOrders
            else -> arrayListOf()
        }
    }

    /**
     * 确认
     */
    private fun confirmSelection() {
        // Keys come out in list order, not tap order. For example, checking 处理中 and then 待领取 in
        // the history list sends ["2", "5"].
        val selectedItems = mAdapter.data.filter { item: CheckedItem -> item.checked }
        val selectedIds = selectedItems.map { item: CheckedItem -> item.key }
        // With no listener set, the popup still dismisses.
        listener?.onSelected(selectedIds)
        this.dismiss()
    }

    /**
     * 重置
     */
    fun clearSelection() {
        for (item in mAdapter.data) {
            item.checked = false
        }
        // Refreshes every row, because any of them may have been checked.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    override fun onClick(view: View?) {
        // Drops the tap when DeviceUtils.isFastDoubleClick reports a repeat, so a double tap
        // cannot confirm twice.
        if (DeviceUtils.isFastDoubleClick()) return
        when (view?.id) {
            // The order matters here: clearing first means confirmSelection finds no checked items
            // and sends an empty list.
            ViewIds.RESET_BUTTON -> {
                clearSelection()
                confirmSelection()
            }

            ViewIds.CONFIRM_BUTTON -> confirmSelection()
            // Dismisses without notifying the listener and leaves the checked flags as they were.
            ViewIds.ROOT_LAYOUT -> this.dismiss()
        }
    }

    /**
     * 监听器
     */
    fun setListener(selectListener: SelectListener?) {
        // Passing null stops notifications, but confirm and reset still dismiss the popup.
        this.listener = selectListener
    }
}
