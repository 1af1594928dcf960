/*
 * Runs a work-order transfer screen. The user picks a classification from a bottom sheet, then
 * picks either one handler or one or more processing groups (never both), may type a remark, and
 * submits. requestClassify fills the classification list through loadData. The two selection
 * adapters report changes to data observers, which call updateConfirmState; that method copies the
 * adapter contents into selectedItem and selectedGroups and enables the confirm button.
 * onConfirmClick sends the classification, the handler or groups, the remark and workOrderId in
 * one request, and on success closes the screen.
 */
package com.belberio.cpms.task.view.operation

import app.tenant.adapter.CheckedItemAdapter
import adapter.SelectedItemAdapter
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inspection.api.WorkOrderApi
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutWorkOrderClassifySheet2Binding
import com.belberio.cpms.task.databinding.ActivityTaskOperationTransferBinding
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.base.BaseActivity
import decoration.GridSpacingItemDecoration
import form2.Employee
import form2.WorkOrderClassify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog3.LoadingDialogHelper
import network.ApiErrorHandler
import network.NetworkCentral
import app.task.popwindow.CheckedItem
import request.CommunityNodeRequest
import request.TaskOperateRequest
import request.TeamListItem
import request.TeamListRequest
import request.toTeamListItem
import app.core.startActivityForResult
import display.DensityUtils
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import util.AppLogger
import util.ToastUtils2

@Route(path = "/task/go/operation/transfer")
class TaskOperationTransferActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getRootLayout(): CoordinatorLayout = binding.root

    override fun loadData() {
        requestClassify()
    }

    /**
     * Created lazily on first access, so getToolbar, getRootLayout and initView all share one
     * inflated layout.
     */
    private val binding by lazy {
        ActivityTaskOperationTransferBinding.inflate(layoutInflater)
    }

    /**
     * This id is sent both in the transfer request and in the group-picker request.
     */
    @JvmField
    @Autowired(name = "workOrderId")
    var workOrderId: String = ""

    /**
     * After a successful transfer, the notice page opens only while this equals "transfer".
     */
    @JvmField
    @Autowired(name = "notice_type")
    var noticeType: String = "transfer"

    /**
     * Passed to CommunityNodeRequest.createByType to choose which classification list is loaded.
     */
    @JvmField
    @Autowired(name = "areaType")
    var areaType: Int = 1

    /**
     * An empty id means no classification is chosen, and updateConfirmState keeps the confirm
     * button disabled until one is picked.
     */
    @JvmField
    @Autowired(name = "classify_id")
    var classifyId: String = ""

    @JvmField
    @Autowired(name = "classify_name")
    var classifyName: String = ""

    private val apiService by lazy {
        NetworkCentral.instance().createService(WorkOrderApi::class.java)
    }

    /**
     * Inflated once and reused by every bottom sheet that showClassifySheet builds; the list
     * adapter is attached on first access.
     */
    private val classifySheetBinding by lazy {
        LayoutWorkOrderClassifySheet2Binding.inflate(layoutInflater).also {
            it.recyclerViewOne.layoutManager = LinearLayoutManager(this)
            it.recyclerViewOne.adapter = classifyAdapter
        }
    }

    /**
     * Assigned in showClassifySheet. handleClassifyItemClick dismisses it, and that method is
     * reached only from items inside the sheet, so the sheet is set by then.
     */
    private lateinit var classifySheet: MaterialDialog

    private var remark: String = ""

    private var classifyList: List<WorkOrderClassify>? = null

    /**
     * Single choice: every item is unchecked, then the tapped one is checked. For example, with
     * classification A already set, tapping B clears the groups, since they were picked for A. On
     * the first pick classifyId is still empty, so any groups are kept. Clearing groupAdapter
     * fires its onChanged observer, which rebuilds selectedGroups from the now-empty adapter.
     * updateConfirmState then runs again after the new id is stored.
     */
    private fun handleClassifyItemClick(adapter: CheckedItemAdapter, position: Int) {
        adapter.data.forEach { it.checked = false }
        adapter.getItem(position).checked = true
        adapter.notifyDataSetChanged()
        // 如果之前已经通过工单分类选择过处理组，则清空处理组，避免包含通过之前分类选择的人
        if (classifyId.isNotEmpty() && classifyId != adapter.getItem(position).key) {
            selectedGroups.clear()
            groupAdapter.data.clear()
            groupAdapter.notifyDataSetChanged()
        }
        classifyId = adapter.getItem(position).key
        classifyName = adapter.getItem(position).title
        updateConfirmState()
        classifySheet.dismiss()
    }

    /**
     * The click listener passes this same adapter, so handleClassifyItemClick reads the item that
     * was tapped.
     */
    private val classifyAdapter by lazy {
        CheckedItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                handleClassifyItemClick(this, position)
            }
        }
    }

    /**
     * Each call builds a new dialog around the same cached sheet view.
     */
    private fun showClassifySheet(view: View) {
        classifySheet = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = classifySheetBinding.root,
                noVerticalPadding = true
            )
            show()
        }
    }

    /**
     * The loading dialog shows on the main thread and the request runs on IO. A thrown error
     * becomes an error response through ApiErrorHandler, so the isOk check below still runs.
     */
    private fun onConfirmClick(view: View) {
        lifecycleScope.launch {
            LoadingDialogHelper.showDialog()
            try {
                val res = withContext(Dispatchers.IO) {
                    val result = try {
                        apiService.transferOrderOperation(TaskOperateRequest(
                            workOrderId = workOrderId,
                            reason = remark,
                            empId = selectedItem?.empId,
                            empName = selectedItem?.empName,
                            classifyId = classifyId,
                            classifyName = classifyName,
                            teamIdList = selectedGroups.map {
                                // Groups without an id send an empty string: groups with ids "7"
                                // and null send ["7", ""].
                                it.id ?: ""
                            }.ifEmpty {
                                // With no groups selected the list is sent as null, not empty; the
                                // employee fields are likewise null when no handler is chosen.
                                null
                            },
                        ))
                    } catch (e: Throwable) {
                        Log.d("apiCall", "request error", e)
                        return@withContext ApiErrorHandler.create(e).toResponse()
                    }
                    // 登录失效时取消当前请求
                    if (result.code == 100401) {
                        Log.d("apiCall", "request auth invalid")
                        // Cancels the coroutine, so the response handling below is skipped; the
                        // finally block still closes the loading dialog.
                        cancel()
                    }
                    result
                }
                if (res.isOk) {
                    // 弹窗
                    if (noticeType == "transfer") {
                        // When groups were chosen instead of a handler, notice_name is null.
                        ARouter
                            .getInstance()
                            .build("/task/work_order/go/operation/notice")
                            .withString("notice_type", noticeType)
                            .withString("notice_name", selectedItem?.empName)
                            .navigation()
                    }
                    finish()
                } else {
                    ToastUtils2.showToast(res.messageOrDefault)
                }
            } finally {
                // Runs on success, on failure and on cancellation, so the loading dialog never
                // stays open.
                LoadingDialogHelper.dismissDialog()
            }
        }
    }

    /**
     * Uses the same error and auth handling as onConfirmClick.
     */
    private fun requestClassify() {
        lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                val result = try {
                    apiService.getNestingWorkOrderList(CommunityNodeRequest.createByType(areaType))
                } catch (e: Throwable) {
                    Log.d("apiCall", "request error", e)
                    return@withContext ApiErrorHandler.create(e).toResponse()
                }
                // 登录失效时取消当前请求
                if (result.code == 100401) {
                    Log.d("apiCall", "request auth invalid")
                    cancel()
                }
                result
            }
            if (res.isOkWithData) {
                res.data?.let {
                    classifyList = it
                    // An empty list leaves the adapter unchanged. Each entry maps name to title
                    // and classifyId to key, and handleClassifyItemClick copies these back into
                    // classifyName and classifyId.
                    if (it.isNotEmpty()) {
                        classifyAdapter.setList(it.map { item ->
                            CheckedItem(title = item.name, key = item.classifyId,)
                        })
                    }
                }
            } else {
                ToastUtils2.toast(res.messageOrDefault)
            }
        }
    }

    /**
     * Holds the chosen handler; initView caps it at one entry.
     */
    private val helperAdapter by lazy {
        SelectedItemAdapter(this, arrayListOf())
    }

    /**
     * Holds the chosen groups, converted to Employee rows by toEmployee and shown with their own
     * tint.
     */
    private val groupAdapter by lazy {
        SelectedItemAdapter(this, arrayListOf(), "#E1F1FF")
    }

    /**
     * Rebuilt from groupAdapter by updateConfirmState and sent to the group picker as the current
     * choice.
     */
    private val selectedGroups = arrayListOf<TeamListItem>()

    private var selectedItem: Employee? = null

    // 处理人和处理班组二选一
    private fun showExclusiveToast() {
        ToastUtils2.showToast("处理人和处理班组仅能选择其中一项")
    }

    /**
     * Derives the selection from the adapters and sets the button state. For example, an empty
     * classifyId always disables the button; a set classifyId with no handler and two groups
     * enables it. The remark plays no part in this.
     */
    private fun updateConfirmState() {
        selectedItem = helperAdapter.data.firstOrNull()
        selectedGroups.clear()
        // map is used only to fill selectedGroups.
        groupAdapter.data.map { selectedGroups.add(it.toTeamListItem()) }

        binding.include.classifyContent.text = classifyName
        binding.btnConfirm.isEnabled = classifyId.isNotEmpty() && (selectedItem != null || selectedGroups.isNotEmpty())
    }

    private fun initClassifyView() {
        binding.include.classifyContent.text = classifyName

        binding.include.btnClassifySwitch.setOnClickListener {
            showClassifySheet(it)
        }
    }

    private fun initGroupView() {
        // Five columns with 12dp spacing.
        binding.include.recyclerViewGroup.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        binding.include.recyclerViewGroup.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                DensityUtils.dp2px(this, 12f),
                false
            )
        )
        binding.include.recyclerViewGroup.adapter = groupAdapter
        // Both full refreshes and insertions resync the selection state.
        groupAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateConfirmState()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateConfirmState()
            }
        })
        groupAdapter.setActionListener(object :
            SelectedItemAdapter.ActionListener {
            override fun onAddClick() {
                // A chosen handler blocks adding groups, which keeps the two options exclusive.
                if (selectedItem != null) {
                    showExclusiveToast()
                    return
                }
                ARouter
                    .getInstance()
                    .build("/task/go/process/group/select")
                    .withSerializable(
                        "common_data",
                        TeamListRequest(
                            workOrderId = workOrderId,
                            classifyId = classifyId,
                        )
                    )
                    .withSerializable(
                        "common_data_2", selectedGroups
                    )
                    .startActivityForResult(this@TaskOperationTransferActivity) {
                        (it.getSerializableExtra("team_selected_list") as? List<TeamListItem>)?.also { result ->
                            AppLogger.info(localClassName, "TAG_TEAM_SELECTED_LIST $result")
                            // The picker result replaces the old groups entirely. The notify call
                            // already rebuilds selectedGroups through the observer, and the lines
                            // below set it again from the result.
                            groupAdapter.data.clear()
                            groupAdapter.data.addAll(result.map { it.toEmployee() })
                            groupAdapter.notifyDataSetChanged()

                            selectedGroups.clear()
                            selectedGroups.addAll(result)
                        }
                    }
            }

            override fun onItemClick(view: View, position: Int) {

            }
        })
    }

    /**
     * The classification and group views are set up first; the handler list, remark watcher and
     * confirm button follow.
     */
    override fun initView() {
        initClassifyView()
        initGroupView()

        binding.include.tvMustTag.visibility = View.INVISIBLE

        // A single column, matching the single-handler limit.
        binding.include.recyclerViewHelper.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.include.recyclerViewHelper.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                DensityUtils.dp2px(this, 12f),
                false
            )
        )
        binding.include.recyclerViewHelper.adapter = helperAdapter
        // 转单处理人不能多选，只取一个
        helperAdapter.setMaxSelectCount(1)
        helperAdapter.setActionListener(object :
            SelectedItemAdapter.ActionListener {
            override fun onAddClick() {
                // Adding a handler is blocked while any group is chosen.
                if (selectedGroups.isNotEmpty()) {
                    showExclusiveToast()
                    return
                }
                ARouter
                    .getInstance()
                    .build("/task/go/contact/group")
                    .withSerializable(
                        "contact_model",
                        ContactModel.ofSelectedNames(
                            1,
                            helperAdapter.data.map { it.empId }.toCollection(ArrayList())
                        )
                    )
                    .startActivityForResult(this@TaskOperationTransferActivity) {
                        (it.getSerializableExtra("contact_list") as? List<Employee>)?.also { data ->
                            AppLogger.info(localClassName, "EVENT_CONTACT_CHOSEN $data")
                            // The contact result replaces the list, and notifyDataSetChanged
                            // triggers the observer that updates selectedItem.
                            helperAdapter.data.clear()
                            helperAdapter.data.addAll(data)
                            helperAdapter.notifyDataSetChanged()
                        }
                    }
            }

            override fun onItemClick(view: View, position: Int) {

            }
        })
        helperAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateConfirmState()
            }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateConfirmState()
            }
        })
        // The remark is stored trimmed while the counter shows the untrimmed length: "  ok "
        // stores "ok" and shows "5/100".
        binding.include.workOrderInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    remark = s.trim().toString()

                    binding.include.workOrderInfoTextCount.text = "${s.length}/100"

                    updateConfirmState()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Handles text already present when the view is set up; here the remark is stored without
        // trimming.
        if (binding.include.workOrderInfoEdit.text.isNotEmpty()) {
            binding.include.workOrderInfoEdit.text.also {
                remark = it.toString()

                updateConfirmState()

                binding.include.workOrderInfoTextCount.text = "${it.length}/100"
            }
        }
        // The button only becomes enabled through updateConfirmState, so a click implies a
        // classification plus a handler or groups.
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }
}
