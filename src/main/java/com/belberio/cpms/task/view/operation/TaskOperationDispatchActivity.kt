/*
 * Lets the user dispatch a work order by choosing a classification from a bottom-sheet list and at
 * most one handler from a contact picker, then sends both to the dispatch endpoint.
 * Router-injected fields supply the order id, the area type and the starting classification.
 * requestClassify loads the classification list in the background, and tapping an entry rewrites
 * classifyId and the selector text. A data observer copies the contact list into selectedContact,
 * and the confirm button reads it with the selector text to build a TaskOperateRequest, then opens
 * the notice page and finishes on success.
 */
package com.belberio.cpms.task.view.operation

import app.tenant.adapter.CheckedItemAdapter
import adapter.ContactAdapter
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inspection.api.WorkOrderApi
import click.setDebouncedClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutWorkOrderClassifySheet2Binding
import com.belberio.cpms.task.databinding.ActivityTaskOperationDispatchBinding
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.base.BaseActivityV2
import decoration.GridSpacingItemDecoration
import display.DensityUtils
import util.collectResult
import app.core.startActivityForResult
import form2.Employee
import form2.WorkOrderClassify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.task.popwindow.CheckedItem
import network.ApiErrorHandler
import network.NetworkCentral
import request.CommunityNodeRequest
import request.TaskOperateRequest
import util.AppLogger
import util.ToastUtils2

@Route(path = "/task/go/operation/dispatch")
class TaskOperationDispatchActivity : BaseActivityV2<ActivityTaskOperationDispatchBinding>() {

    /**
     * Created on first use and shared by the classification list request and the dispatch call.
     */
    private val apiService by lazy {
        NetworkCentral.get().create(WorkOrderApi::class.java)
    }

    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""

    /**
     * Passed to CommunityNodeRequest.createByType to choose which classification tree is loaded,
     * and defaults to 1 when the route gives none.
     */
    @Autowired(name = "areaType")
    @JvmField
    var areaType: Int = 1

    /**
     * Replaced when an entry is tapped in the sheet, so the request sends the last tapped key, or
     * the injected id if nothing was tapped.
     */
    @Autowired(name = "classify_id")
    @JvmField
    var classifyId: String = ""

    /**
     * Shown as the first selector text; the confirm handler compares it with the current text to
     * tell whether the classification was changed.
     */
    @Autowired(name = "classify_name")
    @JvmField
    var classifyName: String = ""

    override fun getHeadTitle(): String {
        return "分配"
    }

    private var classifyList: List<WorkOrderClassify>? = null

    /**
     * Inflated once and reused, so every dialog built by the selector wraps this same root view.
     */
    private val classifySheetBinding by lazy {
        LayoutWorkOrderClassifySheet2Binding.inflate(layoutInflater).apply {
            recyclerViewOne.layoutManager = LinearLayoutManager(this@TaskOperationDispatchActivity)
            recyclerViewOne.adapter = classifyAdapter
        }
    }

    private val classifyAdapter by lazy {
        CheckedItemAdapter().apply {
            e1 { _, _, position ->
                data.forEach { it.checked = false }
                // Unchecking every item first leaves exactly one checked entry; for example,
                // tapping position 2 after position 0 leaves only 2 checked.
                getItem(position).checked = true
                notifyDataSetChanged()
                classifyId = getItem(position).key
                viewBinding.selectClassify.setSelectContent(getItem(position).title)
                // classifySheet is assigned in the selector's tap callback, and this list is
                // visible only inside that dialog, so it is set before any tap here.
                classifySheet.dismiss()
            }
        }
    }

    private lateinit var classifySheet: MaterialDialog
    private val contactAdapter by lazy {
        // Starts empty; loadData caps it at one entry.
        ContactAdapter(this, ArrayList())
    }

    override fun onInitView() {
        requestClassify()
    }

    override fun loadData() {

        initClassifySelector()

        viewBinding.recyclerViewHelper.setLayoutManager(
            GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        )
        viewBinding.recyclerViewHelper.addItemDecoration(GridSpacingItemDecoration(1, DensityUtils.dp2px(this, 12f), false))
        viewBinding.recyclerViewHelper.setAdapter(contactAdapter)

        // With at most one person in the list, selectedContact is simply its first entry.
        contactAdapter.setMaxCount(1)
        contactAdapter.setOnActionListener(object : ContactAdapter.OnActionListener {
            override fun onAddClick() {
                // The ids already in the list go to the picker so it can mark them as chosen.
                val navigation = ARouter.getInstance().build("/task/go/contact/group")
                    .withSerializable(
                        "contact_model", ContactModel.ofSelectedNames(
                            1,
                            contactAdapter.data.map { employee -> employee.empId }.toCollection(ArrayList())
                        )
                    )

                // The picked list replaces the current one instead of being appended; if the extra
                // is missing or is not a list, the current list is kept.
                navigation.startActivityForResult(this@TaskOperationDispatchActivity) { intent ->
                    val employeeList = intent.getSerializableExtra("contact_list") as? List<Employee>
                    employeeList?.let { people ->
                        AppLogger.e(logTag, "EVENT_CONTACT_CHOSEN $people")
                        contactAdapter.data.clear()
                        contactAdapter.data.addAll(people)
                        contactAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onItemClick(view: View?, position: Int) {

            }
        })

        // onChanged covers the clear-and-add done after picking, and onItemRangeRemoved covers
        // removals, so selectedContact follows both.
        contactAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateSelectedContact()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateSelectedContact()
            }
        })

        viewBinding.btnConfirm.setDebouncedClickListener {

            // A missing handler is rejected only while the selector text still equals the injected
            // name; after another classification is picked, the request is sent with null employee
            // fields.
            if (selectedContact == null) {
                if (classifyName == viewBinding.selectClassify.result()) {
                    ToastUtils2.showToast("请选择处理人")
                    return@setDebouncedClickListener
                }
            }

            // classifyName is read from the selector text, while classifyId comes from the last
            // tapped entry or the injected id.
            val request = TaskOperateRequest(
                workOrderId = workOrderId,
                empId = selectedContact?.empId,
                empName = selectedContact?.empName,
                classifyId = classifyId,
                classifyName = viewBinding.selectClassify.result()
            )
            // Only the success path is handled here; the notice name can be null when no handler
            // was chosen.
            apiService.dispatchOperation(request).collectResult(lifecycleScope) {
                ARouter.getInstance().build("/task/work_order/go/operation/notice")
                    .withString("notice_type", "dispatch")
                    .withString("notice_name", selectedContact?.empName)
                    .navigation()
                // Closing this screen after starting the notice page keeps back navigation from
                // returning to the filled form.
                finish()
            }
        }
    }

    private fun initClassifySelector() {
        viewBinding.selectClassify.setSelectContent(classifyName)
        // Each tap builds a new MaterialDialog around the shared sheet view and assigns it to
        // classifySheet.
        viewBinding.selectClassify.initView("工单分类") {
            classifySheet = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(view = classifySheetBinding.root, noVerticalPadding = true)
                show()
            }
        }
    }

    private fun requestClassify() {
        lifecycleScope.launch {
            // The call runs on the IO dispatcher, and a thrown error is turned into a result
            // through ApiErrorHandler, so the code below always gets a result object.
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val request = CommunityNodeRequest.createByType(areaType)
                    val result = apiService.getNestingWorkOrderList(request)
                    // Login no longer valid: stop the request scope
                    if (result.code == 100401) {
                        Log.d("apiCall", "request auth invalid")
                        cancel()
                    }
                    result
                }.onFailure {
                    Log.d("apiCall", "request error", it)
                }.getOrElse { throwable ->
                    ApiErrorHandler.handle(throwable).toResult()
                }
            }

            // An empty list leaves the adapter unchanged.
            if (result.isOkWithData()) {
                result.data?.let {
                    classifyList = it
                    if (it.isNotEmpty()) {
                        // Each classification becomes an unchecked CheckedItem keyed by classifyId
                        // and titled by name.
                        classifyAdapter.Y0(
                            it.map { data -> CheckedItem(data.classifyId, data.name, checked = false) }
                        )
                    }
                }
            } else {
                ToastUtils2.showError(result.getMessageOrDefault())
            }
        }
    }

    /**
     * Stays null until the contact list has at least one entry.
     */
    private var selectedContact: Employee? = null

    private fun updateSelectedContact() {
        val employees = contactAdapter.data
        // firstOrNull gives null for an empty list, which the confirm check treats as no handler
        // chosen.
        selectedContact = employees.firstOrNull()
    }
}
