/*
 * Lets a user preprocess the work order received as "work_order" and submit it through
 * WorkOrderApi.preHandleOperation. The user picks a first-level classify from a bottom sheet and a
 * second-level classify, a location and a staff member on other screens, and edits a place detail
 * and a problem description. The choices are kept in activity fields, and each selection path ends
 * in updateConfirmState, which copies those fields into the views and then enables or disables the
 * confirm button. onInitView subscribes to the location and second-level classify events, while
 * loadData wires the listeners, pre-fills text from the work order and starts the classify
 * request. On a successful submit the notice screen opens and this activity finishes.
 */
package com.belberio.cpms.task.view.operation

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutWorkOrderClassifySheet2Binding
import com.belberio.cpms.task.databinding.ActivityTaskOperationPreprocessBinding
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ICommunityService
import app.tenant.adapter.CheckedItemAdapter
import app.inspection.api.WorkOrderApi
import click.setDebouncedClickListener
import app.event.ConsumableEvent
import app.event.EventBus
import form2.Employee
import form2.Location
import form2.WorkOrderClassify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.startActivityForResult
import network.NetworkCentral
import network.ResponseResult
import network.apiCall
import app.task.popwindow.CheckedItem
import provider.ServiceLazy
import request.CommunityNodeRequest
import request.WorkOrderReportRequest
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import util.AppLogger
import util.ToastUtils2
import app.model2.WorkOrderDetail
import workorder.WorkOrderType
import workorder.workOrderType
import java.util.ArrayList

@Route(path = "/task/go/operation/preprocess")
class TaskOperationPreprocessActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {
    /**
     * A new dialog is built on every showClassifySheet call; the adapter's click handler dismisses
     * it, and items can only be clicked while the sheet is showing.
     */
    private lateinit var classifySheet: MaterialDialog
    private val binding by lazy { ActivityTaskOperationPreprocessBinding.inflate(layoutInflater) }

    /**
     * Filled from the intent by the Autowired injector and may stay null, so every read goes
     * through a safe call or the nullable workOrderType() extension.
     */
    @Autowired(name = "work_order")
    @JvmField
    var workOrder: WorkOrderDetail? = null

    /**
     * Holds the full response, children included; it is read only to decide whether the first
     * classify gets selected by default.
     */
    private var classifyList: List<WorkOrderClassify>? = null

    /**
     * The first employee returned by the contact picker, or null until one is picked.
     */
    private var selectedStaff: Employee? = null

    /**
     * The last, deepest element of the chosen location list.
     */
    private var selectedLocation: Location? = null

    private val apiService by lazy {
        NetworkCentral.getInstance().createService(WorkOrderApi::class.java)
    }


    /**
     * Single-choice behaviour: all items are unchecked, then the clicked one is checked. Its key
     * and title become the first-level classify, and the second level is cleared because it
     * belonged to the previous first level.
     */
    private val classifyAdapter by lazy {
        CheckedItemAdapter().apply {
            setOnItemClickListener { _, _, i ->
                data.forEach {
                    it.checked = false
                }
                getItem(i).checked = true
                notifyDataSetChanged()
                classifyId = getItem(i).key
                classifyName = getItem(i).title
                classify2Id = ""
                classify2Name = ""
                updateConfirmState()
                classifySheet.dismiss()
            }
        }
    }


    /**
     * Inflated once, so every sheet opening shows the same list bound to classifyAdapter.
     */
    private val classifySheetBinding by lazy {
        LayoutWorkOrderClassifySheet2Binding.inflate(layoutInflater).apply {
            recyclerViewOne.layoutManager = LinearLayoutManager(this@TaskOperationPreprocessActivity)
            recyclerViewOne.adapter = classifyAdapter
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getContentView(): CoordinatorLayout = binding.root

    /**
     * An empty value means no first-level classify is chosen, which disables the second-level
     * button in updateConfirmState.
     */
    private var classifyId: String = ""

    private var classifyName: String = ""

    private var classify2Id: String = ""

    private var classify2Name: String = ""

    /**
     * Employee ids passed to the contact picker as already selected; onStaffChosen clears the list
     * before adding, so it holds at most one id.
     */
    private val selectedContacts: ArrayList<String> by lazy {
        ArrayList()
    }

    private fun setupClickListeners() {
        binding.include.btnClassifySwitch.setOnClickListener {
            showClassifySheet()
        }
        binding.include.btnClassify2Switch.setOnClickListener {
            openClassify2List()
        }
    }

    private fun showClassifySheet() {
        classifySheet = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = classifySheetBinding.root, noVerticalPadding = true)
            show()
        }
    }
    /**
     * The chosen second level does not come back as a result here; it arrives as the
     * "classify2_chosen" event handled by onClassify2Chosen.
     */
    private fun openClassify2List() {
        ARouter.getInstance()
            .build("/task/go/classify/list")
            .withInt("areaType", workOrder.workOrderType().value)
            .withString("classify_id", classifyId)
            .navigation()
    }

    /**
     * Values that are not a list, or an empty list, are ignored and the previous choice stays. For
     * names [A, B, C] the reduce gives "A/B/C", and the emptiness check keeps reduce from running
     * on an empty list.
     */
    private fun onLocationChosen(event: ConsumableEvent) {
        val list = event.value as? List<Location>
        if (!list.isNullOrEmpty()) {
            locationPath = list.map {
                it.locationName.orEmpty()
            }.reduce { acc, s -> "$acc/$s" }
            selectedLocation = list.last()
            updateConfirmState()
        }
    }

    /**
     * Values that are not a WorkOrderClassify are ignored.
     */
    private fun onClassify2Chosen(event: ConsumableEvent) {
        val workOrderClassify = event.value as? WorkOrderClassify
        workOrderClassify?.let {
            AppLogger.e(localClassName, "EVENT_CLASSIFY2_CHOSEN $it")
            classify2Id = it.classifyId.orEmpty()
            classify2Name = it.name
            updateConfirmState()
        }

    }

    /**
     * Only the first employee is used. A null or empty list leaves the previous staff choice
     * unchanged.
     */
    private fun onStaffChosen(
        postcard: Postcard,
        list: List<Employee>?
    ) {
        if (list != null && list.isNotEmpty()) {
            selectedStaff = list[0]
            if (selectedContacts.isNotEmpty()) {
                selectedContacts.clear()
            }
            selectedContacts.add(list[0].empId)
            AppLogger.e(localClassName, "EVENT_CONTACT_CHOSEN $selectedStaff")
            updateConfirmState()
        }
    }

    /**
     * Opens the contact group in mode 1 with the current ids marked. The picked employees come
     * back in the "contact_list" extra.
     */
    private fun openStaffGroup() {
        val postcard = ARouter.getInstance()
            .build("/task/go/contact/group")
            .withSerializable(
                "contact_model", ContactModel.ofSelectedNames(
                    1, selectedContacts
                )
            )
        postcard.startActivityForResult(this) { data ->
            val list = data.getSerializableExtra("contact_list") as? List<Employee>
            onStaffChosen(postcard, list)
        }
    }

    /**
     * The picked location is delivered as the "location_chosen" event. projectNo is the current
     * community's businessType, or null when there is no current community.
     */
    private fun openLocationSelect(communityService: ICommunityService) {
        ARouter.getInstance()
            .build("/workbench/go/location/select")
            .withString(
                "projectNo",
                communityService.getCurrentCommunity()?.businessType
            )
            .navigation()

    }

    /**
     * The call runs on the IO dispatcher, and the result is handled back in lifecycleScope so the
     * adapter and views are touched off the IO thread.
     */
    private fun requestClassify() = lifecycleScope.launch {
        val result = withContext(Dispatchers.IO) {
            classifyListCall()
        }
        if (result.isOk()) {
            if (result.data != null) {
                classifyList = result.data!!
                if (classifyList!!.isNotEmpty()) {
                    val checkedItemList = classifyList!!.map {
                        CheckedItem(
                            key = it.classifyId,
                            title = it.name
                        )
                    }
                    classifyAdapter.setList(checkedItemList)
                    /**
                     * 第一个分类有子分类时默认选中
                     */
                    if (classifyList?.get(0)?.children.isNullOrEmpty().not()) {
                        // Set after setList, so the default choice replaces whatever selection the
                        // new list carries.
                        classifyAdapter.getItem(0).checked = true
                        classifyId = classifyAdapter.getItem(0).key
                        classifyName = classifyAdapter.getItem(0).title
                        // the default choice shows, and opens the second level
                        updateConfirmState()
                    }
                }
            }
        } else {
            // The second argument is the message followed by the response code in brackets.
            ToastUtils2.show(result.messageOrDefault, "${result.messageOrDefault}[${result.code}]")
        }
    }

    /**
     * The request is scoped by the work order's area type, which is the same value
     * openClassify2List passes on.
     */
    private suspend fun CoroutineScope.classifyListCall(): ResponseResult<List<WorkOrderClassify>> {
        return apiCall {
            apiService.getNestingWorkOrderList(
                CommunityNodeRequest.createByType(workOrder.workOrderType().value)
            )
        }
    }

    /**
     * The loading dialog is dismissed after either outcome. On failure the activity stays open so
     * the user can retry.
     */
    private fun confirmPreprocessTask() = lifecycleScope.launch {
        showLoadingDialog()
        val result = withContext(Dispatchers.IO) {
            submitPreprocessCall()
        }
        if (result.isSuccess()) {
            ARouter.getInstance()
                .build("/task/work_order/go/operation/notice")
                .withString("notice_type", "preprocess")
                .navigation()
            finish()
        } else {
            ToastUtils2.show(result.messageOrDefault)
        }
        dismissLoadingDialog()
    }


    /**
     * The second-level classify is sent as faultType/faultName. locationName carries the free-text
     * place field, not the chosen location's name. workOrderId falls back to "" when no work order
     * was injected.
     */
    private suspend fun CoroutineScope.submitPreprocessCall(): ResponseResult<Any> {
        return apiCall {
            apiService.preHandleOperation(
            WorkOrderReportRequest(
                workOrderId = workOrder?.getWorkOrderId() ?: "",
                empId = selectedStaff?.empId,
                classifyId = classifyId,
                faultType = classify2Id,
                faultName = classify2Name,
                locationId = selectedLocation?.locationId,
                locationName = binding.include.placeContent.text.toString(),
                locationType = selectedLocation?.locationType?.toString(),
                problemDesc = binding.include.workOrderInfoEdit.text.toString()
            )
        )
        }
    }


    /**
     * The area-type group is visible only for PUBLIC work orders and is hidden when there is no
     * work order.
     */
    override fun loadData() {
        // The delegate looks the service up only when the location button is first clicked.
        val communityService: ICommunityService by ServiceLazy(ICommunityService::class)
        binding.include.areaTypeGroup.visibility = workOrder?.let {
            if (it.getAreaType() == WorkOrderType.PUBLIC.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: run {
            View.GONE
        }
        binding.include.btnLocationSwitch.setOnClickListener {
            openLocationSelect(communityService)
        }
        // Initial location text; updateConfirmState replaces it only once a location path or a
        // location name is available.
        workOrder?.locationName?.let {
            binding.include.locationContent.text = it
        }
        // The watcher is attached before the pre-fill setText below, so the pre-filled text
        // already triggers updateConfirmState.
        binding.include.placeContent.doAfterTextChanged {
            it?.let {
                updateConfirmState()
            }
        }
        workOrder?.locationDetail?.let {
            binding.include.placeContent.setText(it)
        }

        setupClickListeners()
        requestClassify()

        binding.include.btnStaffSwitch.setOnClickListener {
            openStaffGroup()
        }
        binding.include.workOrderInfoEdit.run {
            doAfterTextChanged {
                it?.let {
                    // The counter shows the current length against 300; for example, 42 characters
                    // shows "42/300".
                    binding.include.workOrderInfoTextCount.text = "${it.length}/300"
                    updateConfirmState()
                }

            }
            // The pre-fill comes after the watcher is attached, so the counter and the confirm
            // state reflect the work order's description at once.
            workOrder?.problemDesc?.let {
                setText(it)
            }
        }
        // The debounce limits repeated submits from quick taps.
        binding.btnConfirm.setDebouncedClickListener {
            confirmPreprocessTask()
        }
    }

    /**
     * Stays empty until a location list is chosen, so until then the location's own name or the
     * work order's name is shown.
     */
    private var locationPath: String = ""
    /**
     * The button check reads the view texts, so the text fields must be updated first, as done at
     * the top of this method.
     */
    private fun updateConfirmState() {
        /**
         * 优先显示完整的位置路径
         */
        if (locationPath.isNotEmpty()) {
            binding.include.locationContent.text = locationPath
        } else {
            selectedLocation?.locationName?.let {
                binding.include.locationContent.text = it
            }
        }
        // A null employee clears the staff text.
        binding.include.staffContent.text = selectedStaff?.empName
        binding.include. classifyContent.text = classifyName
        binding.include.classify2Content.text = classify2Name

        /**
         * 选择二级分类需要先选择第一级
         */
        binding.include.btnClassify2Switch.isEnabled = classifyId.isNotEmpty()

        /**
         * 位置或故障点至少填写一项（RENT 区域除外）
         */
        val areaType = workOrder.workOrderType().value
        // For example, a RENT order with a classify and a description but no location or place
        // text is enabled. A PUBLIC order with the same input stays disabled.
        binding.btnConfirm.isEnabled =
                (binding.include.locationContent.text.isNotEmpty()
                        || binding.include.placeContent.text.isNotEmpty()
                        || areaType == WorkOrderType.RENT.value)
                        && binding.include.classifyContent.text.isNotEmpty()
                        && binding.include.workOrderInfoEdit.text.isNotEmpty()

    }

    companion object {}

    /**
     * Subscribes to the two keys whose values onLocationChosen and onClassify2Chosen read, with
     * this activity passed as the observer owner.
     */
    override fun onInitView() {
        EventBus.observe("location_chosen", this) { event->
            onLocationChosen(event)
        }
        EventBus.observe("classify2_chosen", this) { event->
            onClassify2Chosen(event)
        }
    }

}
