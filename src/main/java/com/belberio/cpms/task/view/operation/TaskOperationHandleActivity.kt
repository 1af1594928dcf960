/*
 * Collects a completion for one work order and sends it with WorkOrderApi.handleTask. The order
 * arrives through workOrder, which seeds the classify fields in initView. loadData fills the
 * first-level classify sheet, and the "classify2_chosen" event sets the second level. The contact
 * and sign pages return the helpers and a signature file through result callbacks. Every input
 * change funnels into updateState, which redraws the summary and decides whether submit is
 * enabled. submit then loads the picked images, uploads the signature when the work is charged,
 * posts the request, and on success opens the notice page and finishes.
 */
package com.belberio.cpms.task.view.operation

import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ContactAdapter
import app.core.OssUploadHelper
import app.core.startActivityForResult
import app.event.ConsumableEvent
import app.event.EventBus
import app.inspection.api.WorkOrderApi
import app.model2.WorkOrderDetail
import app.task.popwindow.CheckedItem
import app.tenant.adapter.CheckedItemAdapter
import click.setDebouncedClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutWorkOrderClassifySheet2Binding
import com.belberio.cpms.task.databinding.ActivityTaskOperationHandleBinding
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.base.BaseActivity
import form2.Employee
import form2.WorkOrderClassify
import kotlinx.coroutines.launch
import network.apiCall
import request.CommunityNodeRequest
import request.OssFileRequest
import request.WorkOrderCompleteRequest
import toast.ToastUtils2
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import workorder.workOrderType

/**
 * Completes a work order: the classify (two levels, as on the preprocess page), the handling note,
 * materials, photos, helpers, and when the work is charged the time and material fees and the
 * customer's signature (taken on the sign page, uploaded on submit). Submits handleTask, then
 * shows the "complete" notice.
 */
@Route(path = "/task/go/operation/handle")
class TaskOperationHandleActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {

    @Autowired(name = "work_order")
    @JvmField
    var workOrder: WorkOrderDetail? = null

    private val binding by lazy { ActivityTaskOperationHandleBinding.inflate(layoutInflater) }
    private val include get() = binding.include

    /**
     * Holds the chosen classify ids and names, where an empty string means nothing is chosen. The
     * second level is sent as faultType and faultName.
     */
    private var classifyId = ""
    private var classifyName = ""
    private var classify2Id = ""
    private var classify2Name = ""
    /**
     * Local file path of the customer's signature, null until the sign page returns one. A charged
     * order cannot be submitted while it is null.
     */
    private var signPath: String? = null
    /**
     * Assigned each time the classify switch is tapped. The adapter's click handler dismisses it,
     * and that handler can only run while the sheet is showing, so the sheet is set by then.
     */
    private lateinit var classifySheet: MaterialDialog

    private val classifyAdapter by lazy {
        CheckedItemAdapter().apply {
            // Single choice: every item is unchecked before the tapped one is checked. Tapping the
            // first level that is already chosen keeps the second level.
            setOnItemClickListener { _, _, i ->
                data.forEach { it.checked = false }
                getItem(i).checked = true
                notifyDataSetChanged()
                // A new first level clears the second level chosen under the old one.
                if (classifyId != getItem(i).key) {
                    classify2Id = ""
                    classify2Name = ""
                }
                classifyId = getItem(i).key
                classifyName = getItem(i).title
                updateState()
                classifySheet.dismiss()
            }
        }
    }

    /**
     * Built once and reused as the custom view of every sheet opened from btnClassifySwitch.
     */
    private val classifySheetBinding by lazy {
        LayoutWorkOrderClassifySheet2Binding.inflate(layoutInflater).apply {
            recyclerViewOne.layoutManager = LinearLayoutManager(this@TaskOperationHandleActivity)
            recyclerViewOne.adapter = classifyAdapter
        }
    }

    /**
     * Starts empty. Its data list is the helper list that is sent as assistList and counted in
     * textHelperCount.
     */
    private val helperAdapter by lazy { ContactAdapter(this, ArrayList()) }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getContentView(): CoordinatorLayout = binding.root

    override fun onInitView() {
        // Only WorkOrderClassify values are taken, and a null classifyId is stored as an empty
        // string. No result callback is registered for the classify list page, so this is the only
        // place the second level changes after start-up.
        EventBus.observe("classify2_chosen", this) { event ->
            (event.value as? WorkOrderClassify)?.let {
                classify2Id = it.classifyId.orEmpty()
                classify2Name = it.name
                updateState()
            }
        }
    }

    override fun initView() {
        binding.toolbar.title = "处理完成"
        // A null order seeds every classify field with an empty string, so submit stays disabled
        // until a first level is chosen.
        classifyId = workOrder?.classifyId.orEmpty()
        classifyName = workOrder?.classifyName.orEmpty()
        classify2Id = workOrder?.secondClassifyId.orEmpty()
        classify2Name = workOrder?.secondClassifyName.orEmpty()
        include.btnClassifySwitch.setOnClickListener {
            classifySheet = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(view = classifySheetBinding.root, noVerticalPadding = true)
                show()
            }
        }
        include.btnClassify2Switch.setOnClickListener {
            // Sends the area type and the current first-level id. The choice comes back only
            // through the classify2_chosen event.
            ARouter.getInstance().build("/task/go/classify/list")
                .withInt("areaType", workOrder.workOrderType().value)
                .withString("classify_id", classifyId)
                .navigation()
        }
        // The order's own devices go with the completion; none hides the device row.
        val devices = workOrder?.getEquipmentInfoList().orEmpty()
        // Devices are fixed to the order here: the switch is hidden and the hint only counts them,
        // so 3 devices give 共3台设备.
        include.clDevice.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
        include.btnDeviceSwitch.visibility = View.GONE
        include.tvDeviceAddHint.text = "共${devices.size}台设备"

        include.recyclerViewHelper.layoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        include.recyclerViewHelper.adapter = helperAdapter
        helperAdapter.setOnActionListener(object : ContactAdapter.OnActionListener {
            override fun onAddClick() {
                ARouter.getInstance().build("/task/go/contact/group")
                    .withSerializable(
                        "contact_model",
                        ContactModel.ofSelectedNames(Int.MAX_VALUE, helperAdapter.data.map { it.empId }.toCollection(ArrayList()))
                    )
                    .startActivityForResult(this@TaskOperationHandleActivity) { result ->
                        (result.getSerializableExtra("contact_list") as? List<Employee>)?.let {
                            // The returned list replaces the whole helper list rather than adding
                            // to it, so people removed on the contact page are dropped here too. A
                            // missing or non-list extra leaves the helpers unchanged.
                            helperAdapter.data.clear()
                            helperAdapter.data.addAll(it)
                            helperAdapter.notifyDataSetChanged()
                            updateState()
                        }
                    }
            }

            override fun onItemClick(view: View?, position: Int) {}
        })

        include.imagePicker.setupGrid()
        include.workOrderInfoEdit.doAfterTextChanged {
            // Shows counter text such as 42/300. The note is required, so each change also
            // rechecks submit.
            include.workOrderInfoTextCount.text = "${it?.length ?: 0}/300"
            updateState()
        }
        include.workOrderMaterialEdit.doAfterTextChanged {
            // Material is optional, so only the counter changes and submit is not rechecked.
            include.workOrderMaterialTextCount.text = "${it?.length ?: 0}/100"
        }
        // Toggling charge or editing either fee shows or hides the fee and sign blocks and
        // rechecks submit.
        include.chargeSwitch.setOnCheckedChangeListener { _, _ -> updateState() }
        include.workOrderPay.editCost.doAfterTextChanged { updateState() }
        include.workOrderPay.editCost1.doAfterTextChanged { updateState() }
        include.workOrderSign.root.setDebouncedClickListener { openSign() }
        include.workOrderSign.tvResign.setDebouncedClickListener { openSign() }
        binding.btnConfirm.setDebouncedClickListener { submit() }
        updateState()
    }

    override fun loadData() {
        lifecycleScope.launch {
            val result = apiCall {
                WorkOrderApi.api.getNestingWorkOrderList(CommunityNodeRequest.createByType(workOrder.workOrderType().value))
            }
            if (result.isOkWithData) {
                classifyAdapter.setList(result.data.orEmpty().map {
                    CheckedItem(key = it.classifyId, title = it.name, checked = it.classifyId == classifyId)
                })
            } else {
                ToastUtils2.showToast(result.messageOrDefault)
            }
        }
    }

    /**
     * Parses a fee field: "12.5" gives 12.5, while empty or non-numeric text gives null.
     */
    private fun amount(text: CharSequence?): Double? = text?.toString()?.toDoubleOrNull()

    private fun timeFee() = amount(include.workOrderPay.editCost.text)

    private fun materialFee() = amount(include.workOrderPay.editCost1.text)

    /**
     * Blank fees count as zero, so a time fee of 12.5 with an empty material fee gives 12.5.
     */
    private fun totalFee() = (timeFee() ?: 0.0) + (materialFee() ?: 0.0)

    private fun charged() = include.chargeSwitch.isChecked

    private fun openSign() {
        // The sign page gets the current total with two decimals, so 12.5 becomes 12.50. A result
        // without sign_path keeps the earlier signature, and a new path replaces both the path and
        // the shown image.
        ARouter.getInstance().build("/task/go/operation/sign")
            .withString("tag_user_pay", String.format("%.2f", totalFee()))
            .startActivityForResult(this) { result ->
                result.getStringExtra("sign_path")?.let {
                    signPath = it
                    include.workOrderSign.ivSign.setImageBitmap(BitmapFactory.decodeFile(it))
                    updateState()
                }
            }
    }

    /**
     * Shows the current choices and enables submit: a classify and a handling note are needed, and
     * a charged order also needs a fee above zero and the customer's signature.
     */
    private fun updateState() {
        include.classifyContent.text = classifyName
        include.classify2Content.text = classify2Name
        // The second level can be picked only after a first level exists.
        include.btnClassify2Switch.isEnabled = classifyId.isNotEmpty()
        include.textHelperCount.text = "${helperAdapter.data.size}人"
        val charged = charged()
        include.workOrderPay.root.visibility = if (charged) View.VISIBLE else View.GONE
        include.workOrderSign.root.visibility = if (charged) View.VISIBLE else View.GONE
        include.workOrderPay.tvTotal.text = String.format("%.2f", totalFee())
        // The error shows when the order is charged and both fees are blank or zero, since the
        // total is then 0.0.
        include.workOrderPay.tvError.visibility = if (charged && totalFee() <= 0.0) View.VISIBLE else View.GONE
        include.workOrderSign.tvTagSignClick.visibility = if (signPath == null) View.VISIBLE else View.GONE
        include.workOrderSign.tvResign.visibility = if (signPath == null) View.GONE else View.VISIBLE
        // For example, with charge on, a note filled and fees of 20 and 10, the total is 30.0, but
        // without a signature submit stays off. Uncharged orders skip the fee and signature
        // checks.
        binding.btnConfirm.isEnabled = classifyId.isNotEmpty() &&
            include.workOrderInfoEdit.text.isNotBlank() &&
            (!charged || (totalFee() > 0.0 && signPath != null))
    }

    private fun submit() {
        // The loading dialog spans image loading, the signature upload and the request, and each
        // exit path below dismisses it.
        showLoadingDialog()
        include.imagePicker.loadImages { images ->
            lifecycleScope.launch {
                // Only a charged order uploads the signature, and updateState allows a charged
                // submit only once signPath is set. A null url aborts with a toast and sends
                // nothing, which leaves the form as it was.
                val signUrl = if (charged()) OssUploadHelper().uploadImage(signPath)?.url else null
                if (charged() && signUrl == null) {
                    dismissLoadingDialog()
                    ToastUtils2.showToast("签字上传失败，请重试")
                    return@launch
                }
                val result = apiCall {
                    // The fee fields are null when uncharged, and chargeAmount is their sum with
                    // blanks counted as zero. Blank material becomes null, and equipment entries
                    // without an id are dropped.
                    WorkOrderApi.api.handleTask(
                        WorkOrderCompleteRequest(
                            workOrderId = workOrder?.getWorkOrderId().orEmpty(),
                            classifyId = classifyId,
                            classifyName = classifyName,
                            faultType = classify2Id,
                            faultName = classify2Name,
                            approveComment = include.workOrderInfoEdit.text.toString().trim(),
                            ossFileNames = images.map { OssFileRequest(it.ossFileName) },
                            assistList = helperAdapter.data.map { it.empId },
                            isCharge = charged(),
                            chargeAmount = if (charged()) totalFee() else null,
                            material = include.workOrderMaterialEdit.text.toString().trim().ifEmpty { null },
                            signUrl = signUrl,
                            equipmentIdList = workOrder?.getEquipmentInfoList()?.mapNotNull { it.getId() },
                            taskTimeAmount = if (charged()) timeFee() else null,
                            materialAmount = if (charged()) materialFee() else null,
                        )
                    )
                }
                dismissLoadingDialog()
                if (result.isOk) {
                    // Success opens the notice page in complete mode and finishes, so back does
                    // not return to the submitted form. A failure keeps every input for another
                    // try.
                    ARouter.getInstance().build("/task/work_order/go/operation/notice")
                        .withString("notice_type", "complete")
                        .navigation()
                    finish()
                } else {
                    ToastUtils2.showToast(result.messageOrDefault)
                }
            }
        }
    }
}
