/*
 * Screen for filing a public-area work order. loadData records the start time, initialises the
 * presenter, the scan button and the location picker, restores a passed-in request, then
 * observeViewModel wires the device list, problem text, images and device matching. Location state
 * lives in three places that must stay in step: selectedLocations, the tvSelect text and the
 * etInput detail; fillLocation rewrites all three. The device LiveData decides whether the
 * location can be edited. Submission comes back through the presenter's onSubmit into
 * onWorkOrderSubmit, which fills the request from the screen and sends it through createOrder or
 * createWorkOrder.
 */
package com.belberio.cpms.workbench.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.formatNow
import app.core.startActivityForResult
import app.dialog3.LoadingDialogHelper
import app.draft.AttachmentRequest
import app.draft.DraftManager
import app.draft.EquipmentInfo
import app.draft.WorkOrderCreateRequest
import app.event.AppEventBus
import app.helper.AppLogger
import app.helper.DeviceUtils
import app.helper.ToastUtils2
import app.json.toJson
import app.report2.ReportManager
import app.resource.R
import app.util.collect
import app.workbench.device.DeviceBindViewModel
import app.workbench.device.WorkOrderFormPresenter
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.module_workbench.databinding.ActivityTaskPublicAreaCreateBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.draft.DraftBean
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ConfirmSingleDialog
import form2.CreateWorkOrder
import form2.DeviceDetail
import form2.Location
import form2.PlanExceptionModel
import form2.WorkOrderDeviceItem
import recycler.AdapterFactory
import com.mikepenz.fastadapter.adapters.ModelAdapter
import ui.click.setDebouncedClickListener

@Route(path = "/workbench/go/public/create")
class CreateWorkOrderPublicAreaActivity : BaseActivityV2<ActivityTaskPublicAreaCreateBinding>() {
    /**
     * Prefills the location from the first exception, falling back to the item. For example, with
     * no exceptions and an item of type "3" with id "A", it fills id "A", the item's locationName
     * and a null type.
     */
    override fun onInitView() {
        presenter.loadCommunity()
        val exception = exceptionsListData?.firstOrNull()
        // The item's id is used when there is no exception or the first exception has no
        // locationId.
        val locationId = exception?.locationId ?: obnoRexItem?.id
        var locationName = exception?.locationName
        // The item's name is taken only when the exception list is null or empty; a first
        // exception with an empty name leaves the name empty.
        if (locationName.isNullOrEmpty() && exceptionsListData.isNullOrEmpty()) {
            locationName = obnoRexItem?.locationName
        }

        // Type "1" fills even when locationId is null, because fillLocation turns null into "".
        if (obnoRexItem?.type == "1") {
            fillLocation(locationId, locationName, obnoRexItem?.type, obnoRexItem?.locationDetail)
        } else if (obnoRexItem != null && !locationId.isNullOrEmpty()) {
            fillLocation(locationId, locationName, null, obnoRexItem?.locationDetail)
        }
    }

    /**
     * Limits the device list to 300dp. It reads the measured height, so it only works after
     * layout; the observer posts it with a 100 ms delay for that reason. Heights at or below the
     * limit go back to WRAP_CONTENT.
     */
    private fun adjustRecyclerHeight() {
        val maxScrollHeight = DeviceUtils.dpToPx(this, 300f).toInt()
        val contentHeight = viewBinding.include.recyclerView.height
        AppLogger.e(logTag, "recyclerView height $contentHeight")
        val params = viewBinding.include.recyclerView.layoutParams
        if (contentHeight > maxScrollHeight) {
            params.height = maxScrollHeight
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        viewBinding.include.recyclerView.layoutParams = params
    }

    private fun updateLocationWarning() {
        val selectedText = viewBinding.include.locationItem.tvSelect.text.toString()
        val detailText = viewBinding.include.etInput.text.toString()
        // Either a picked location or a typed detail counts as a value for the divider colour.
        val hasValue = selectedText.isNotBlank() || detailText.isNotBlank()

        if (!viewBinding.include.etInput.isEnabled) {
            viewBinding.include.etInput.hint = ""
        }

        viewBinding.include.locationItem.viewDivider.setBackgroundColor(
            if (hasValue) Color.parseColor("#EDEDED") else Color.parseColor("#EF534F")
        )
        // The warning depends only on the picked location. For example, an empty tvSelect with
        // detail "Lobby" gives a grey divider but a visible warning.
        viewBinding.include.locationItem.tvWarning.visibility =
            if (selectedText.isBlank()) View.VISIBLE else View.GONE
    }

    /**
     * Sends a task-item order. When abnormalItemIds is non-empty it goes to
     * createAbnormalFormItem, otherwise to createPlan. The loading dialog is shown by
     * onWorkOrderSubmit before this call and is dismissed here in both branches. Unlike
     * createWorkOrder, a failure here saves no draft.
     */
    private fun createOrder(tagResult: WorkOrderCreateRequest) {
        ReportManager.track(
            "CA04002002",
            mapOf("workOrderType" to 1)
        )
        val flow = if (!tagResult.abnormalItemIds.isNullOrEmpty()) {
            WorkbenchApi.get().createAbnormalFormItem(tagResult)
        } else {
            WorkbenchApi.get().createPlan(tagResult)
        }
        flow.collect(lifecycleScope) { result ->
            if (result.isOkWithData) {
                // The notice page also receives the item and exceptionsHasLeft, which the plain
                // creation path does not pass.
                ARouter.getInstance().build("/workbench/go/create/notice")
                    .withString("workOrderId", result.data)
                    .withSerializable("js_plan_job_item", obnoRexItem)
                    .withBoolean("exceptionsHasLeft", exceptionsHasLeft)
                    .navigation()
                AppEventBus.instance.post("event_food_check_refresh")
                finish()
                // Duration is in seconds. For example, 12 345 ms since loadData gives 12.345.
                ReportManager.track(
                    "CA04002003",
                    mapOf(
                        "duration" to (System.currentTimeMillis() - startTime) / 1000.0,
                        "workOrderType" to 1
                    )
                )
            } else {
                ToastUtils2.showToast(result.messageOrDefault)
                ReportManager.track(
                    "CA04002006",
                    mapOf(
                        "errorCode" to result.code.toString(),
                        "errorMsg" to result.message.toString(),
                        "workOrderType" to 1
                    )
                )
            }
            LoadingDialogHelper.dismissDialog()
        }
    }

    /**
     * Ties the screen to a fixed location. It hides the scan button, the device switch and its
     * hint, removes the divider's top margin, and adds that location as a device through the view
     * model, which then drives the device observer.
     */
    private fun bindLocationOnly(locationId: String?) {
        rightButton?.visibility = View.GONE
        viewBinding.include.btnDeviceSwitch.visibility = View.GONE
        viewBinding.include.tvDeviceAddHint.visibility = View.GONE
        val layoutParams =
            viewBinding.include.dividerDevice.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        deviceViewModel.addDevice(locationId ?: "", true)
    }

    private fun updateImages(images: ArrayList<String>?) {
        // Null or empty lists leave the picker unchanged.
        if (images.isNullOrEmpty()) return
        // At most 9 images are loaded, and a notice appears when more exist. For example, 12 URLs
        // show the first 9 and open the dialog.
        viewBinding.include.imagePicker.setImageData(images.take(9))
        if (images.size > 9) {
            MaterialDialog(this).apply {
                message(text = "已将选中异常项的补充说明信息及前9张图片自动录入工单，超过9张图片部分可通过“问题溯源”链接查看")
                positiveButton(text = "我知道了")
            }.show()
        }
    }

    private fun setupLocationItem() {
        viewBinding.include.locationItem.apply {
            classifyTitle.text = "位置"
            tvSelect.hint = "请选择位置信息"

            btnClassifySwitch.setOnClickListener {
                // Request code 1001 must equal REQUEST_CODE_SELECT_LOCATION so that
                // onActivityResult picks up the result. The current selection and community are
                // passed in so the picker can start from them.
                ARouter.getInstance().build("/workbench/go/location/select")
                    .withSerializable("selected_location_list", selectedLocations)
                    .withString("projectNo", presenter.communityId)
                    .withInt("areaType", 2)
                    .navigation(this@CreateWorkOrderPublicAreaActivity, 1001)
            }
        }
        // Every edit to the detail text re-evaluates the warning.
        viewBinding.include.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLocationWarning()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Restores a request passed in as tag_result: first the location, then the presenter's own
     * fields.
     */
    private fun bindTagResult() {
        tagResult?.let {
            fillLocation(
                it.locationId,
                it.locationName,
                it.locationType,
                it.locationDetail
            )
            presenter.fillFromRequest(it)
        }
    }

    private fun observeViewModel() {
        deviceViewModel.devicesLiveData.observe(this) { devices ->
            if (devices.isNullOrEmpty()) {
                selectedLocations = null
                viewBinding.include.locationItem.tvSelect.text = ""
                viewBinding.include.etInput.setText("")
                viewBinding.include.recyclerView.adapter = null
                viewBinding.include.etInput.isEnabled = true
                viewBinding.include.locationItem.btnClassifySwitch.visibility = View.VISIBLE
                updateLocationWarning()
            } else {
                // Only the last device decides the location and whether it can be edited.
                val device = devices.last()
                // The location input stays editable only when the device carries no location of its own
                if (device.equipmentLocation?.locationDetail.isNullOrEmpty()) {
                    if (device.equipmentLocationDetail.isNullOrEmpty()) {
                        viewBinding.include.etInput.isEnabled = true
                        viewBinding.include.locationItem.btnClassifySwitch.visibility = View.VISIBLE
                        viewBinding.include.locationItem.viewDivider.visibility = View.VISIBLE
                    } else {
                        viewBinding.include.etInput.isEnabled = false
                        viewBinding.include.locationItem.btnClassifySwitch.visibility = View.GONE
                        viewBinding.include.locationItem.viewDivider.visibility = View.GONE
                    }
                } else {
                    viewBinding.include.etInput.isEnabled = false
                    viewBinding.include.locationItem.btnClassifySwitch.visibility = View.GONE
                    viewBinding.include.locationItem.viewDivider.visibility = View.GONE
                }
                // Device locations carry no type, so "" is passed and becomes appLocationType 0 in
                // fillLocation.
                fillLocation(
                    device.equipmentLocation?.value,
                    device.equipmentLocation?.locationDetail,
                    "",
                    device.equipmentLocationDetail
                )
                // The adapter is rebuilt on every emission. Deleting an item writes a new list to
                // the LiveData, which runs this observer again and rebuilds the list.
                val itemAdapter = ModelAdapter<DeviceDetail, WorkOrderDeviceItem> { item ->
                    WorkOrderDeviceItem(
                        item,
                        onDeleted = {
                            val remaining = deviceViewModel.devicesLiveData.value?.toMutableList()
                            remaining?.remove(item)
                            deviceViewModel.devicesLiveData.value = remaining
                        },
                        onStatusClick = { viewBinding.include.recyclerView.adapter?.notifyDataSetChanged() }
                    )
                }
                deviceViewModel.devicesLiveData.value?.forEach { itemAdapter.add(it) }
                viewBinding.include.recyclerView.adapter = AdapterFactory.builder.build(listOf(itemAdapter))
                viewBinding.include.recyclerView.layoutManager = LinearLayoutManager(this)
                // The delay lets the RecyclerView lay out before its height is read.
                ThreadUtils.runOnUiThreadDelayed({ adjustRecyclerHeight() }, 100)
            }
        }

        // A non-empty common_data is used as a location id. Both this and the type "2" branch can
        // run for the same launch.
        if (common_data.isNotEmpty()) {
            bindLocationOnly(common_data)
        }
        if (obnoRexItem?.type == "2") {
            bindLocationOnly(obnoRexItem?.id)
        }
        setupProblemDesc()
        // Collects the attachment URLs of all exceptions in list order. The result is null when
        // there is no exception list.
        val images = exceptionsListData?.let {
            ArrayList<String>().apply {
                it.forEach { item ->
                    val attachmentUrls = item.attachmentReqs?.mapNotNull { attachment -> attachment.attachmentUrl }
                    if (!attachmentUrls.isNullOrEmpty()) {
                        addAll(attachmentUrls)
                    }
                }
            }
        }
        updateImages(images)

        // The same attachments are passed as request objects so the presenter submits them along
        // with the order.
        val attachments = exceptionsListData?.let {
            ArrayList<AttachmentRequest>().apply {
                it.forEach { item ->
                    val reqList = item.attachmentReqs
                    if (!reqList.isNullOrEmpty()) {
                        addAll(reqList)
                    }
                }
            }
        }
        presenter.updateSelectedImages(attachments)
        viewBinding.include.btnDeviceSwitch.setDebouncedClickListener {
            // The match screen receives the current devices, and its result replaces the whole
            // list, which triggers the observer.
            val arrayList = ArrayList<DeviceDetail?>().apply {
                deviceViewModel.devicesLiveData.value?.forEach { add(it) }
            }
            ARouter.getInstance().build("/device/go/match")
                .withSerializable("common_data", arrayList)
                .startActivityForResult(this@CreateWorkOrderPublicAreaActivity) { data ->
                    val resultDataList =
                        data.getSerializableExtra("key_intent_result") as? ArrayList<DeviceDetail>
                    resultDataList?.let {
                        deviceViewModel.devicesLiveData.value = it
                        // Warns when the last device has neither kind of location detail, so the
                        // user must type one. The dialog's callback does nothing.
                        if (it.lastOrNull()?.equipmentLocationDetail.isNullOrEmpty() && it.lastOrNull()?.equipmentLocation?.locationDetail.isNullOrEmpty()) {
                            ConfirmDialog().show(
                                this@CreateWorkOrderPublicAreaActivity,
                                title = "",
                                tips = "无法获取设备位置信息，请手动输入位置信息 或 完善设备信息后重新扫码关联。"
                            ) {
                            }
                        }
                    }
                }
        }
        // A location from the view model is applied only while the detail input is enabled, so it
        // cannot override a location that a device has locked.
        deviceViewModel.locationLiveData.observe(this) {
            if (viewBinding.include.etInput.isEnabled) {
                fillLocation(it.locationId, it.locationName, it.locationType, it.locationDetail)
                viewBinding.include.etInput.isEnabled = true
                viewBinding.include.locationItem.btnClassifySwitch.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun onWorkOrderSubmit(request: WorkOrderCreateRequest) {
        // Only the non-task path is tracked here; createOrder records its own start with
        // workOrderType 1.
        if (obnoRexItem?.taskItemId.isNullOrEmpty()) {
            ReportManager.track(
                "CA04002002",
                mapOf("workOrderType" to 2)
            )
        }
        // The picker may return a path; only its last entry supplies the id and type, while the
        // name is the joined text shown on screen.
        val lastLocation = selectedLocations?.lastOrNull()

        request.areaType = 2
        request.locationId = lastLocation?.locationId
        request.locationName = viewBinding.include.locationItem.tvSelect.text.toString()
        request.locationDetail = viewBinding.include.etInput.text.toString()
        request.locationType = lastLocation?.appLocationType?.toString()
        // The equipment list is null when the device LiveData has no value.
        request.equipmentList = deviceViewModel.devicesLiveData.value?.map {
            EquipmentInfo(
                it.id,
                it.equipmentNo.toString()
            )
        }
        // This is null when no exceptions were passed; exceptions without an id are dropped.
        request.abnormalItemIds = exceptionsListData?.mapNotNull { it.abnormalItemId }
        LoadingDialogHelper.showDialog()
        // A task item sends the order through createOrder. The return skips createWorkOrder, and
        // the tracking below runs before the asynchronous result arrives.
        if (!obnoRexItem?.taskItemId.isNullOrEmpty()) {
            request.taskItemId = obnoRexItem?.taskItemId
            createOrder(request)
            ReportManager.track(
                "CA04002004",
                mapOf("id" to obnoRexItem?.id.toString())
            )
            return
        }
        WorkbenchApi.get().createWorkOrder(request)
            .collect(lifecycleScope) { result ->
                if (result.isOkWithData) {
                    ARouter.getInstance().build("/workbench/go/create/notice")
                        .withString("workOrderId", result.data).navigation()
                    AppEventBus.instance.post("event_food_check_refresh")
                    finish()
                    ReportManager.track(
                        "CA04002003",
                        mapOf(
                            "duration" to (System.currentTimeMillis() - startTime) / 1000.0,
                            "workOrderType" to 2
                        )
                    )
                } else if (result.code == 4000 || result.code == 4080) {
                    // Network failure: keep the request as a draft so it can be retried later
                    DraftManager.saveDraft(
                        DraftBean(
                            id = if (tagResult != null) token else System.currentTimeMillis()
                                .toString(),
                            title = title,
                            type = "create_work_order_public",
                            time = formatNow("yyyy/MM/dd HH:mm"),
                            timestamp = System.currentTimeMillis().toString(),
                            desc = request.tenantName.orEmpty(),
                            draftData = toJson(request)
                        )
                    )
                    // The draft above uses the passed token as its id when a tagResult was given,
                    // and the current millis otherwise. The bottom draft view is refreshed right
                    // after saving.
                    initBottomToDraft()
                    // The screen closes only when the user confirms the dialog.
                    ConfirmSingleDialog().show(
                        this,
                        null,
                        "当前网络异常，系统会在网络正常后自动重试"
                    ) {
                        finish()
                    }
                    ReportManager.track(
                        "CA04002005",
                        mapOf(
                            "errorCode" to result.code.toString(),
                            "errorMsg" to result.message.toString(),
                            "workOrderType" to 2
                        )
                    )
                } else {
                    ToastUtils2.showToast(result.messageOrDefault)
                    ReportManager.track(
                        "CA04002006",
                        mapOf(
                            "errorCode" to result.code.toString(),
                            "errorMsg" to result.message.toString(),
                            "workOrderType" to 2
                        )
                    )
                }
                // The dialog is dismissed after every outcome of createWorkOrder.
                LoadingDialogHelper.dismissDialog()
            }
    }

    /**
     * Holds either the single Location built by fillLocation or the picker's list. It becomes null
     * when the device list empties.
     */
    private var selectedLocations: ArrayList<Location>? = null
    private val title = "公区报事"
    /**
     * Created on first use, and it needs viewBinding at that point. onSubmit sends submissions to
     * onWorkOrderSubmit, and the trailing callback re-runs checkSubmitButton.
     */
    private val presenter: WorkOrderFormPresenter by lazy {
        WorkOrderFormPresenter(
            viewBinding.root,
            true,
            this,
            onSubmit = ::onWorkOrderSubmit
        ) {
            checkSubmitButton()
        }
    }

    private fun setupProblemDesc() {
        val input = viewBinding.include.isProblemDesc as InputTextEditWithLink
        input.setMaxLength(300)
        // The item's description is used only when exceptionsListData is null. An empty list makes
        // let return Unit, so the elvis branch is skipped and nothing is set.
        exceptionsListData?.let { exceptions ->
            if (exceptions.isNotEmpty()) {
                input.initView("问题描述", 300, minLines = 5) {}
                val prefix = exceptions[0].problemDesc ?: ""
                val builder = StringBuilder(prefix)
                if (builder.isNotEmpty()) {
                    builder.append("：")
                }
                exceptions.forEachIndexed { _, item ->
                    builder.append(item.abnormalItemTitle)
                    builder.append(" (" + item.abnormalItemName)
                    if (!item.abnormalSupplement.isNullOrEmpty()) {
                        builder.append("，" + item.abnormalSupplement)
                    }
                    builder.append(")；")
                }
                // Dropping the last char removes the trailing "；". For example, problemDesc "P"
                // and one item with title "T", name "N" and no supplement gives "P：T (N)；", which
                // becomes "P：T (N)".
                input.settingInput(builder.takeIf { it.isNotEmpty() }?.substring(0, builder.length - 1) ?: "")
            }

        } ?: obnoRexItem?.let {
            input.settingInput(it.problemDesc)
        }
        obnoRexItem?.let {
            // The link is set whenever an item is present, whatever the exception data.
            input.setLink(it.problemTraceabilityUrl)
        }
    }

    /**
     * Replaces the whole selection with one Location. Null id and name become "", and a type that
     * is not numeric becomes 0; for example, "3" gives 3 and "" gives 0.
     */
    private fun fillLocation(
        locationId: String?,
        locationName: String?,
        locationType: String?,
        locationDetail: String?
    ) {
        selectedLocations = ArrayList()
        selectedLocations?.add(
            Location(
                locationId ?: "",
                locationName ?: "",
                appLocationType = locationType?.toIntOrNull() ?: 0,
                status = 0,
                parentId = null,
                children = null,
                canSelect = true
            )
        )
        viewBinding.include.locationItem.tvSelect.text = locationName ?: ""
        viewBinding.include.etInput.setText(locationDetail)
        updateLocationWarning()
    }

    override fun loadData() {
        // The start time is set first because both create paths measure their duration from it.
        startTime = System.currentTimeMillis()
        presenter.initViews()
        rightButton?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_scan)
            setDebouncedClickListener {
                deviceViewModel.startScan(this@CreateWorkOrderPublicAreaActivity)
            }
        }
        setupLocationItem()
        // This runs before observeViewModel, so a device list already held by the view model can
        // overwrite the restored location.
        bindTagResult()
        observeViewModel()
    }

    /**
     * The result is true only when a location has been picked; a typed detail alone is not enough.
     */
    private fun checkSubmitButton(): Boolean {
        updateLocationWarning()
        return viewBinding.include.locationItem.tvSelect.text.toString().isNotEmpty()
    }

    override fun getHeadTitle(): String {
        return title
    }

    /**
     * These fields are filled from intent extras by the generated Autowired injector, using the
     * names given in the annotations.
     */
    @Autowired(name = "js_plan_job_item")
    var obnoRexItem: CreateWorkOrder? = null

    @Autowired(name = "common_data")
    var common_data: String = ""

    @Autowired(name = "tag_result")
    var tagResult: WorkOrderCreateRequest? = null

    @Autowired(name = "token")
    var token: String = ""

    @Autowired(name = "exceptionsListData")
    var exceptionsListData: ArrayList<PlanExceptionModel>? = null

    @Autowired(name = "exceptionsHasLeft")
    var exceptionsHasLeft: Boolean = false
    private val deviceViewModel: DeviceBindViewModel by viewModels()
    private var startTime: Long = 0

    companion object {
        private const val REQUEST_CODE_SELECT_LOCATION = 1001
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 201 from the location picker is accepted.
        if (requestCode == REQUEST_CODE_SELECT_LOCATION && resultCode == 201) {
            val selectList = data?.getSerializableExtra("key_location") as ArrayList<Location>?
            selectList?.let {
                selectedLocations = it
                // Names are joined with "/", and one leading "/" is stripped. For example, ["",
                // "A", "B"] gives "/A/B", which becomes "A/B".
                viewBinding.include.locationItem.tvSelect.text = it.map { location -> location.locationName }
                    .joinToString("/").let { joined ->
                        if (joined.startsWith("/")) joined.substring(1, joined.length) else joined
                    }
                updateLocationWarning()
            }
        }
        // The presenter sees every result, whatever the request code, and filters by itself.
        presenter.onCommunityPicked(requestCode, resultCode, data)
    }

    /**
     * The draft bar is refreshed and the view is tracked on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        initBottomToDraft()
        ReportManager.track("CA04002001")
    }
}
