/*
 * Edits an existing work order that arrives through routing, then submits it. onInitView copies
 * the passed order into an EditWorkOrderRequest form, sets up observers and loads the first-level
 * classification list. loadData then wires the input rows so that their pickers and click handlers
 * write into that same form. Two LiveData flags record whether the primary and secondary
 * classifications are empty, and they drive the clear icons and button labels. Choosing a
 * different primary wipes the secondary. The secondary comes back through an EventBus event, while
 * contacts and locations come back through onActivityResult (codes 1005 and 1001, result 201).
 */
package com.belberio.cpms.workbench.view

import app.list2.SelectableItemAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutWorkOrderClassifySheetBinding
import com.belberio.cpms.module_workbench.databinding.ActivityEditWorkOrderBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.input.InputSelectWidget
import com.belberio.lib.service.ICommunityService
import app.event.ConsumableEvent
import app.event.EventBus
import form2.Location
import form2.TransmittedWorkOrder
import form2.WorkOrderClassify
import app.workorder3.CheckedItem
import app.workorder3.EditWorkOrderRequest
import app.workorder3.LocationParam
import app.workorder3.ShopContact
import net.collectNullable
import shop.request.WorkOrderClassifyRequest
import res.R
import ui.setDebouncedClickListener
import util.ToastUtils2
import util.appLogD
import app.workbench.device.DeviceBindViewModel

@Route(path = "/workbench/go/edit/work_order")
@SuppressLint("NotifyDataSetChanged")
class EditWorkOrderActivity : BaseActivityV2<ActivityEditWorkOrderBinding>() {

    /**
     * Filled by routing under the key "work_order". If it stays null, every form field is null and
     * the order is treated as a non-indoor area, because isIndoorArea() == true evaluates to
     * false.
     */
    @Autowired(name = "work_order")
    @JvmField
    var workOrder: TransmittedWorkOrder? = null

    /**
     * Holds the locations from the last picker result. It is handed back to the picker so the
     * earlier choice is shown, and each new result replaces its whole contents.
     */
    private val selectedLocations = ArrayList<Location>()

    private val viewModel: DeviceBindViewModel by viewModels()

    /**
     * Lazy, so workOrderId is read on first use; workOrder must already be injected by then. This
     * one object collects every edit and is what gets submitted.
     */
    private val workOrderForm by lazy { EditWorkOrderRequest(workOrder?.workOrderId) }

    /**
     * Content of the primary classification bottom sheet. The list is forced to full width so rows
     * span the sheet.
     */
    private val classifySheetBinding: LayoutWorkOrderClassifySheetBinding by lazy {
        LayoutWorkOrderClassifySheetBinding.inflate(layoutInflater).apply {
            recyclerViewOne.layoutManager = LinearLayoutManager(this@EditWorkOrderActivity)
            recyclerViewOne.updateLayoutParams { this.width = MATCH_PARENT }
        }
    }

    private val classifyAdapter: SelectableItemAdapter by lazy {
        SelectableItemAdapter().apply {
            // Single-select: every item is unchecked, then the tapped one is checked. The form
            // changes and the secondary is cleared only when the key differs, so tapping the
            // current primary just closes the sheet.
            setOnItemClickListener { _, _, position ->
                data.forEach { it.checked = false }
                val chosen = getItem(position)
                chosen.checked = true
                if (workOrderForm.classifyId != chosen.key) {
                    workOrderForm.classifyId = chosen.key
                    viewBinding.type.classifyContent.setText(chosen.title)
                    primaryClassifyEmpty.value = false
                    clearClassifySelection()
                }
                classifySheet.dismiss()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Built once on first show and reused for every later open.
     */
    private val classifySheet: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = classifySheetBinding.root,
                noVerticalPadding = true
            )
        }
    }

    /**
     * true means no classification is set. The initial false is replaced in onInitView from the
     * order's names.
     */
    private val primaryClassifyEmpty = MutableLiveData(false)
    private val secondaryClassifyEmpty = MutableLiveData(false)

    /**
     * Contact name and mobile are copied only for non-indoor orders, whose contact rows are
     * visible. For indoor orders they stay unset unless a contact is picked.
     */
    override fun onInitView() {
        workOrderForm.locationDetail = workOrder?.locationDetail
        workOrderForm.locationInfo = LocationParam(
            workOrder?.locationId,
            workOrder?.locationName,
            workOrder?.locationType ?: 0
        )
        val isOpen = workOrder?.isIndoorArea() == true
        workOrderForm.classifyId = workOrder?.classifyId
        workOrderForm.secondClassifyId = workOrder?.secondClassifyId

        workOrderForm.problemDesc = workOrder?.problemDesc

        if (!isOpen) {
            workOrderForm.contactName = workOrder?.contactName
            workOrderForm.contactMobile = workOrder?.contactMobile
        }

        // Emptiness is judged by the display name, not the id. A stored id with an empty name
        // still shows "选择".
        primaryClassifyEmpty.value = workOrder?.classifyName.isNullOrEmpty()
        secondaryClassifyEmpty.value = workOrder?.secondClassifyName.isNullOrEmpty()

        // The secondary switch is disabled while there is no primary, so the secondary picker
        // always has a primary id to send.
        primaryClassifyEmpty.observe(this) { isEmpty ->
            viewBinding.type.apply {
                ivClearFaultType.isVisible = !isEmpty
                btnClassifySwitch.text = if (isEmpty) "选择" else "修改"
            }
            viewBinding.typeSec.btnClassifySwitch.isEnabled = !isEmpty
        }

        secondaryClassifyEmpty.observe(this) { isEmpty ->
            viewBinding.typeSec.apply {
                ivClearFaultType.isVisible = !isEmpty
                btnClassifySwitch.text = if (isEmpty) "选择" else "修改"
            }
        }

        // The secondary classification is chosen on another screen and arrives here as an event
        // rather than an activity result.
        EventBus.observe("classify2_chosen", this, ::onClassify2Chosen)

        loadClassifyList()
    }

    /**
     * Relies on the phone widget's own check, which uses the PHONE input type and the tip set in
     * loadData.
     */
    private fun isContactPhoneValid(): Boolean = viewBinding.isContactPhone.checkInput()

    /**
     * Resets only the secondary state. The primary clear handler calls this after clearing the
     * primary.
     */
    private fun clearClassifySelection() {
        secondaryClassifyEmpty.value = true
        viewBinding.typeSec.classifyContent.text = ""
        workOrderForm.secondClassifyId = null
    }

    /**
     * When the detail row acts as a location picker, the chosen location already lives in
     * locationInfo, so locationDetail is sent as null. Otherwise the typed detail text is sent.
     * The phone field always overrides the mobile number of a picked contact, so manual edits win.
     */
    private fun submitWorkOrder() {
        workOrderForm.locationDetail = if (isDetailLocationEditable()) {
            null
        } else {
            viewBinding.isLocationDetail.content()
        }

        workOrderForm.contactMobile = viewBinding.isContactPhone.content()

        viewModel.editWorkOrder(workOrderForm) {
            EventBus.post("work_order_operation")
            // The 300 ms delay comes after posting the refresh event and before closing the
            // screen.
            viewBinding.root.postDelayed({
                finish()
            }, 300)
        }
    }

    /**
     * Returns 2 for indoor and 1 otherwise, including when workOrder is null. The value goes to
     * the classification API and to every picker.
     */
    private fun getAreaType(): Int = if (workOrder?.isIndoorArea() == true) 2 else 1

    /**
     * true only for a non-indoor order with isOpmsEnabled. It must match inputAsDetailLocation in
     * loadData, because both decide which row holds the location.
     */
    private fun isDetailLocationEditable(): Boolean =
        workOrder?.isIndoorArea() != true && viewModel.isOpmsEnabled

    private fun loadClassifyList() {
        // Falls back to an empty id when there is no current community.
        val communityId =
            ARouter
                .getInstance()
                .navigation(ICommunityService::class.java)
                .getCurrentCommunity()
                ?.communityId ?: ""

        WorkbenchApi
            .instance()
            .listNestingWorkOrders(
                WorkOrderClassifyRequest(
                    communityId = communityId,
                    type = getAreaType()
                )
            )
            .collectNullable(lifecycleScope) { data ->
                if (data?.isNotEmpty() == true) {
                    classifyAdapter.setList(data.map {
                        CheckedItem(
                            it.classifyId,
                            it.name,
                            checked = false
                        )
                    })
                }
            }
    }

    override fun loadData() {
        val isOpen = workOrder?.isIndoorArea() == true
        findViewById<TextView>(R.id.tv_title).text = if (isOpen) "公区报事" else "租区报事"

        // Shown only for indoor orders. It is a read-only row whose click opens the location
        // picker with request code 1001.
        viewBinding.isLocationSelect.apply {
            settingInput(workOrder?.locationName)

            initView(
                inputItemTitle = "位置",
                required = false
            ) {
                ARouter
                    .getInstance()
                    .build("/workbench/go/location/select")
                    .withSerializable("selected_location_list", selectedLocations)
                    .withInt("areaType", getAreaType())
                    .withStringArrayList("customerIds", arrayListOf(workOrder?.shopNo))
                    .navigation(this@EditWorkOrderActivity, 1001)
            }

            enabledInput(false)
            isVisible = isOpen
        }

        // Example: a non-indoor order with OPMS enabled gives true. The detail row then shows
        // locationName, opens the picker and blocks typing. In any other case it shows
        // locationDetail as free text.
        val inputAsDetailLocation = !isOpen && viewModel.isOpmsEnabled
        val originalLocationName = if (inputAsDetailLocation) workOrder?.locationName else {
            workOrder?.locationDetail
        }

        viewBinding.isLocationDetail.apply {
            settingInput(originalLocationName)

            initView(
                inputItemTitle = "详细位置",
                required = false,
                selectable = inputAsDetailLocation
            ) {
                ARouter
                    .getInstance()
                    .build("/workbench/go/location/select")
                    .withSerializable("selected_location_list", selectedLocations)
                    .withInt("areaType", getAreaType())
                    .withStringArrayList("customerIds", arrayListOf(workOrder?.shopNo))
                    .navigation(this@EditWorkOrderActivity, 1001)
            }

            enabledInput(!inputAsDetailLocation)
        }

        // Hidden for indoor orders. It opens the contact search with the current community id and
        // the shop number, and the result returns under code 1005.
        viewBinding.isContact.apply {
            isVisible = !isOpen

            setSelectContent(workOrder?.contactName)

            initView(
                inputItemTitle = "联系人",
                isRequired = false
            ) {
                ARouter
                    .getInstance()
                    .build("/workbench/go/contact/search")
                    .withString("projectNo", ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId)
                    .withString("key_shop", workOrder?.shopNo)
                    .navigation(this@EditWorkOrderActivity, 1005)
            }
        }

        viewBinding.isContactPhone.apply {
            isVisible = !isOpen

            settingInput(workOrder?.contactMobile)

            initView(
                inputItemTitle = "联系电话",
                checkTips = "手机号码格式不正确",
                required = false,
                selectable = false,
                inputType = InputSelectWidget.InputType.PHONE
            )
        }

        // The callback copies the widget's result into problemDesc. settingInput runs after
        // initView so the existing description is shown.
        viewBinding.isProblemDesc.apply {
            initView(
                title = "问题描述",
                maxInput = 300,
                required = false,
                hint = "请简要描述"
            ) {
                workOrderForm.problemDesc = this@EditWorkOrderActivity.viewBinding.isProblemDesc.result()

            }
            settingInput(workOrder?.problemDesc)
        }

        viewBinding.type.tvRequired.isVisible = false

        viewBinding.type.btnClassifySwitch.setDebouncedClickListener {
            classifySheet.show()
        }

        // Clears both levels and unchecks the whole list, so reopening the sheet shows no
        // selection.
        viewBinding.type.ivClearFaultType.setDebouncedClickListener {
            primaryClassifyEmpty.value = true
            viewBinding.type.classifyContent.text = ""
            workOrderForm.classifyId = null
            clearClassifySelection()

            classifyAdapter.data.forEach { it.checked = false }
            classifyAdapter.notifyDataSetChanged()
        }
        viewBinding.type.classifyContent.apply {
            text = workOrder?.classifyName
            hint = "请选择，如不清楚可跳过"
        }

        classifySheetBinding.recyclerViewOne.adapter = classifyAdapter

        viewBinding.typeSec.tvRequired.isVisible = false

        // Sends the current primary id so the picker can list its children. The choice returns
        // through the classify2_chosen event.
        viewBinding.typeSec.btnClassifySwitch.setDebouncedClickListener {
            ARouter
                .getInstance()
                .build("/task/go/classify/list")
                .withInt("areaType", getAreaType())
                .withString("classify_id", workOrderForm.classifyId)
                .navigation()
        }

        viewBinding.typeSec.ivClearFaultType.setDebouncedClickListener {
            clearClassifySelection()
        }
        viewBinding.typeSec.classifyTitle.text = "工单分类（二级）"
        viewBinding.typeSec.classifyContent.apply {
            text = workOrder?.secondClassifyName
            hint = "请选择，如不清楚可跳过"
        }

        // Logs the form, then submits only when the phone check passes; otherwise it shows a toast
        // and the form stays as it is.
        viewBinding.btnSubmit.setDebouncedClickListener {
            appLogD(logTag, workOrderForm.toString())
            if (isContactPhoneValid()) {
                submitWorkOrder()
            } else {
                ToastUtils2.show("请填写正确的手机号码")
            }
        }
    }

    /**
     * Events whose value is not a WorkOrderClassify are ignored.
     */
    private fun onClassify2Chosen(event: ConsumableEvent) {
        (event.value as? WorkOrderClassify)?.let {
            appLogD(logTag, "EVENT_CLASSIFY2_CHOSEN $it")
            workOrderForm.secondClassifyId = it.classifyId

            viewBinding.typeSec.classifyContent.apply {
                text = it.name
            }

            secondaryClassifyEmpty.value = false
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code other than 201, such as a cancel, leaves the form unchanged.
        if (resultCode != 201) return

        when (requestCode) {
            // 联系人选择返回
            1005 -> {
                if (data == null) return

                // A missing extra returns without touching the form.
                val contact = (data.getSerializableExtra("key_contact") ?: return) as ShopContact

                workOrderForm.contactName = contact.shopLinkmanName
                workOrderForm.contactMobile = contact.shopLinkmanTel

                viewBinding.isContact.setSelectContent(contact.getLinkmanDisplayName())
                viewBinding.isContactPhone.settingInput(contact.shopLinkmanTel)
            }

            // 位置选择返回
            1001 -> {
                if (data == null) return

                val locationExtra = data.getSerializableExtra("key_location") ?: return
                // A value that is not a list becomes an empty list, which clears the current
                // selection.
                val locationList = locationExtra as? ArrayList<Location>
                    ?: arrayListOf()

                selectedLocations.clear()
                selectedLocations.addAll(locationList)
                // Builds the display path, so names "A" and "B" give "A/B"; null names become
                // empty segments.
                val locationName = selectedLocations.joinToString("/") { it.locationName.orEmpty() }

                // Writes the path into whichever row currently serves as the picker, matching the
                // choice made in loadData.
                if (isDetailLocationEditable()) {
                    viewBinding.isLocationDetail.settingInput(locationName)
                } else {
                    viewBinding.isLocationSelect.settingInput(locationName)
                }

                // 填写请求所需的位置参数
                workOrderForm.locationInfo = LocationParam.fromSource(selectedLocations.lastOrNull())
                workOrderForm.locationInfo?.locationName = locationName
            }
        }
    }
}
