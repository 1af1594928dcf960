/*
 * Runs a work-order creation form inside an activity. It wires the description input, the
 * classification bottom sheet, the expected-service-time row and the image picker, and keeps the
 * chosen community, category, time and images in mutable fields that the submit button later turns
 * into a WorkOrderCreateRequest. Network results arrive through collect on the activity's
 * lifecycleScope and write into those same fields. Requests read communityId at the moment they
 * are sent, so loadCommunity or fillFromRequest should set it before initViews runs.
 */
package app.workbench.device

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppLogger
import app.common.ToastUtils2
import app.core.OssFile
import app.core.UploadManager
import app.draft.AttachmentRequest
import app.draft.WorkOrderCreateRequest
import app.list2.SelectableItemAdapter
import app.provider.ProviderLazy
import app.state.LoadState
import app.util.DateFormats
import app.util.collect
import app.workorder3.CheckedItem
import app.workorder3.WorkOrderClassify
import booktime.BookTimeCardPicker
import booktime.roundUpToHalfHour
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.cpms.lib_common.databinding.LayoutWorkOrderClassifySheetBinding
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.LayoutInputItemWithNoticeBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.view.input.InputTextEdit
import com.belberio.lib.common.view.picker.ImagePicker
import com.belberio.lib.service.ICommunityService
import kotlinx.coroutines.launch
import shop.request.ProjectNoRequest
import shop.request.WorkOrderClassifyRequest
import ui.click.setDebouncedClickListener
import java.time.LocalDateTime

/**
 * showAll selects classify type 2 instead of 1 in loadCategories, and onSubmit receives the
 * request only after validation and image loading finish.
 */
internal class WorkOrderFormPresenter(
    private val rootView: View,
    private val showAll: Boolean,
    private val activity: AppCompatActivity,
    private val onSubmit: (WorkOrderCreateRequest) -> Unit,
    /** 返回 false 时表单校验失败、不再继续提交 */
    private val submitPrecondition: (() -> Boolean)?,
) {
    companion object {
        /**
         * updateSelectedImages keeps at most this many entries; a list of 12 keeps its first 9.
         */
        private const val MAX_IMAGES = 9
    }

    private var uploadManager: UploadManager? = null
    /**
     * A new dialog is built and assigned on every click of the switch button, reusing the same
     * inflated binding root.
     */
    private lateinit var classifySheet: MaterialDialog
    private lateinit var classifySheetBinding: LayoutWorkOrderClassifySheetBinding
    /**
     * Created by initSheetRecviews inside setupClassifySheet; loadCategories fills it, so setup
     * must come first.
     */
    private lateinit var adapterOne: SelectableItemAdapter

    private var categories: List<WorkOrderClassify>? = null
    private var selectedIndex = 0

    /**
     * Night-service window from the project settings; it stays null when the setting is missing or
     * disabled and is handed to the time picker as is.
     */
    private var expectTimeStart: String? = null
    private var expectTimeEnd: String? = null
    /**
     * Null means no time was picked, shown as "立即上门" and sent as a null expectServiceTime.
     */
    private var expectTime: LocalDateTime? = null
    /**
     * Passed to loadImagesExcluding on submit; set by loadCategories from the response or from
     * LoadState.
     */
    private var hasLoadError = false

    private val communityServiceLazy: Lazy<ICommunityService> = ProviderLazy(null, ICommunityService::class)
    private var communityName = ""
    private var categoryId = ""
    private var categoryName = ""
    private var categoryLabel: String = ""

    private val expectTimePicker = BookTimeCardPicker()
    private val selectedImages = arrayListOf<AttachmentRequest>()

    /**
     * onCheck runs first so the field shows its state, then a false extra precondition stops
     * before the input's own check result is returned.
     */
    fun validateForm(): Boolean {
        val descriptionEdit = rootView.findViewById<InputTextEdit>(R.id.is_problem_desc)
        descriptionEdit.onCheck()
        val extra = submitPrecondition
        if (extra != null && !extra.invoke()) return false
        return descriptionEdit.checkInput()
    }

    /**
     * The start is formatted with minuteDateTimeFormatter and the end is the time of day rounded
     * up by roundUpToHalfHour, joined with no separator. fillFromRequest parses only the text
     * before the last '-', so restoring depends on that cut falling where the end part begins.
     */
    fun formatExpectTimeText(time: LocalDateTime): String {
        val df = DateFormats
        val startText = time.format(df.minuteDateTimeFormatter)
        val endTieme = roundUpToHalfHour(time.toLocalTime())
        val endText = endTieme.format(df.offsetFormatter)
        return "$startText$endText"
    }

    /**
     * Written by loadCommunity, fillFromRequest and onCommunityPicked; outside code can only read
     * it.
     */
    var communityId = ""
        private set

    private fun getCommunityService(): ICommunityService {
        return communityServiceLazy.value
    }

    /**
     * With no current community, both the id and the name fall back to empty strings.
     */
    fun loadCommunity() {
        communityId = getCommunityService().getCurrentCommunity()?.communityId ?: ""
        communityName = getCommunityService().getCurrentCommunity()?.communityName ?: ""
        uploadManager = UploadManager()
    }

    /**
     * A null list leaves the current selection untouched; a non-null one replaces it entirely.
     */
    fun updateSelectedImages(files: ArrayList<AttachmentRequest>?) {
        files?.let {
            selectedImages.clear()
            selectedImages.addAll(it.take(MAX_IMAGES))
        }
    }

    /**
     * The row starts with "立即上门" and the required marker hidden before the night-setting request
     * returns.
     */
    fun bindExpectTimeRow() {
        val itemBinding = LayoutInputItemWithNoticeBinding.bind(rootView.findViewById(R.id.expect_time))
        itemBinding.tvRequired.visibility = View.GONE
        itemBinding.classifyTitle.text = "预约时间"
        itemBinding.btnClassifySwitch.text = "修改"
        itemBinding.classifyContent.text = "立即上门"

        WorkbenchApi.getInstance().getNightSettingProjectDetail(ProjectNoRequest(communityId)).collect(
            activity.lifecycleScope
        ) {
            // bindExpectTimeItem runs whatever the response, so the picker is always set up, with
            // a night window only when the data is present and enabled.
            if (it.isOkWithData()){
                val data = it.data
                if (data != null && data.isEnabled()) {
                    expectTimeStart = data.startTime
                    expectTimeEnd = data.endTime
                }
            }
            bindExpectTimeItem(itemBinding)
        }
    }

    /**
     * Clicking a list item checks it and closes the sheet through the confirm button, which writes
     * categoryLabel into the row and shows the clear icon.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupClassifySheet() {
        classifySheetBinding = LayoutWorkOrderClassifySheetBinding.inflate(activity.layoutInflater)
        val classifyView = rootView.findViewById<View>(R.id.fault_type)
        classifyView.findViewById<TextView>(R.id.tv_required).visibility = View.GONE
        classifyView.findViewById<TextView>(R.id.classify_title).text = "工单分类"
        val content = classifyView.findViewById<TextView>(R.id.classify_content)
        val clear = classifyView.findViewById<View>(R.id.iv_clear_fault_type)
        content.hint = "请选择，如不清楚可跳过"
        classifyView.findViewById<TextView>(R.id.btn_classify_switch).setOnClickListener {
            classifySheet = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(view = classifySheetBinding.root, noVerticalPadding = true)
                show()
            }
        }

        // Must run before the adapter is attached below and before any listener uses adapterOne.
        initSheetRecviews()

        classifySheetBinding.recyclerViewOne.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterOne
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Single selection: every item is unchecked before the tapped one is checked, so only one
        // stays checked after the full refresh.
        adapterOne.setOnItemClickListener { _, _, position ->
            adapterOne.data.forEach { (it as CheckedItem).checked = false }
            (adapterOne.getItem(position) as CheckedItem).checked = true
            adapterOne.notifyDataSetChanged()
            selectedIndex = position

            categoryId = (adapterOne.getItem(position) as CheckedItem).key
            categoryName = (adapterOne.getItem(position) as CheckedItem).title
            categoryLabel = categoryName
            // Triggers the confirm handler below so a tap both selects and applies the category.
            classifySheetBinding.btnConfirm.performClick()
        }

        classifySheetBinding.btnConfirm.setOnClickListener {
            classifySheet.dismiss()
            val url = categoryLabel
            content.text = StringBuilder(url)
            clear.visibility = View.VISIBLE
        }

        clear.visibility = View.GONE
        // Clears the row and resets categoryId and categoryName, which makes buildSubmitRequest
        // send an empty category.
        clear.setOnClickListener {
            content.text = ""
            clear.visibility = View.GONE

            categoryId = ""
            categoryName = ""
        }
    }

    /**
     * showDialog only configures the picker with its callbacks; the dialog opens when the switch
     * button calls show.
     */
    private fun bindExpectTimeItem(itemBinding: LayoutInputItemWithNoticeBinding) {
        expectTimePicker.showDialog(
            activity = activity,
            startTime = expectTimeStart,
            endTime = expectTimeEnd,
            onResult = { result ->
                expectTime = result.time
                itemBinding.classifyContent.text = expectTime?.let { formatExpectTimeText(it) } ?: "立即上门"

            },
            onNightRange = {
                val tvCancelTime = rootView.findViewById<TextView>(R.id.tv_cancel_time)
                tvCancelTime.visibility = View.VISIBLE
            }
        )

        itemBinding.btnClassifySwitch.setOnClickListener { expectTimePicker.show() }
    }

    /**
     * Restores a saved request into the fields and views. categoryLabel and the adapter's checked
     * state are left as they were.
     */
    fun fillFromRequest(request: WorkOrderCreateRequest) {
        communityId = request.projectNo
        communityName = request.projectName
        categoryId = request.classifyId
        categoryName = request.classifyName
        val classifyContent = rootView.findViewById<View>(R.id.fault_type)
            .findViewById<TextView>(R.id.classify_content)
        classifyContent.text = categoryName
        rootView.findViewById<InputTextEdit>(R.id.is_problem_desc).settingInput(request.problemDesc)
        request.expectServiceTime?.let { expectText ->
            val expectTimeTv = rootView.findViewById<View>(R.id.expect_time)
                .findViewById<TextView>(R.id.classify_content)
            // The stored text is shown as is, and only its start part is parsed back into
            // expectTime.
            expectTimeTv.text = request.expectServiceTime
            expectTime = LocalDateTime.parse(expectText.subSequence(0, expectText.indexOfLast { it == '-' }), DateFormats.minuteDateTimeFormatter)
        }
        // Only the URLs reach the picker; selectedImages is not changed here.
        request.attachmentReqList?.map { it.attachmentUrl }?.let { imageUrls ->
            rootView.findViewById<ImagePicker>(R.id.image_picker).setImageData(imageUrls)
        }
    }

    fun initDescriptionInput() {
        rootView.findViewById<InputTextEdit>(R.id.is_problem_desc).initView(
            title = "问题描述",
            maxInput = 100,
            hint = "请简要描述",
            required = true,
            checkTips = "问题描述不可为空"
        ) { }
    }

    fun initImagePicker() {
        val imagePicker = rootView.findViewById<ImagePicker>(R.id.image_picker)
        imagePicker.setupGrid(showCamera = true, showPreview = true)
        // The click is debounced, and validation runs before any coroutine starts, so a form that
        // fails the check never starts image loading.
        rootView.findViewById<TextView>(R.id.btnSubmit).setDebouncedClickListener {
            if (!validateForm()) return@setDebouncedClickListener
            activity.lifecycleScope.launch {
                // The images from updateSelectedImages are passed to the picker as initial OssFile
                // entries.
                val initialData = selectedImages.map {
                    OssFile(it.attachmentName, it.attachmentUrl, it.attachmentName, "", it.ossType)
                }
                imagePicker.loadImagesExcluding(hasLoadError, initialData) { result ->
                    val attachmentReqList = result.map {
                        AppLogger.info("upload", "ossFile: $it")
                        AttachmentRequest(
                            attachmentName = it.fileName ?: "",
                            attachmentUrl = it.url ?: "",
                            ossType = it.ossTypeEnum
                        )
                    }
                    onSubmit(buildSubmitRequest(attachmentReqList))
                }
            }
        }
    }

    /**
     * Order matters: the classify sheet creates adapterOne, which loadCategories fills at the end.
     */
    fun initViews() {
        setupClassifySheet()
        initDescriptionInput()
        bindExpectTimeRow()
        initImagePicker()
        loadCategories()
    }

    /**
     * Reads the current field values and the description input at call time, so the request
     * reflects the last selection or clear.
     */
    fun buildSubmitRequest(attachments: List<AttachmentRequest>): WorkOrderCreateRequest {
        return WorkOrderCreateRequest(
            projectNo = communityId,
            projectName = communityName,
            classifyId = categoryId,
            classifyName = categoryName,
            problemDesc = rootView.findViewById<InputTextEdit>(R.id.is_problem_desc).result(),
            expectServiceTime = expectTime?.let { formatExpectTimeText(it) },
            attachmentReqList = attachments,
        )
    }

    /**
     * Only the 1002/201 pair with non-null data is handled. The id and the name are each applied
     * only when their extra is present, and only the name updates the visible label.
     */
    fun onCommunityPicked(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1002 && resultCode == 201 && data != null) {
            when {
                data.hasExtra("communityId") -> {
                    communityId = data.getStringExtra("communityId").orEmpty()
                }
            }
            if (data.hasExtra("community_name")) {
                communityName = data.getStringExtra("community_name").orEmpty()
                rootView.findViewById<TextView>(R.id.community_name_tv).text = communityName
            }
        }
    }

    /**
     * The request takes communityId at call time, with type 2 when showAll is set and 1 otherwise.
     */
    fun loadCategories() {
        val request = WorkOrderClassifyRequest(
            communityId = communityId,
            type = if (showAll) 2 else 1,
        )

        WorkbenchApi.getInstance().listNestingWorkOrders(request).collect(
            activity.lifecycleScope
        ) {
            // Data is applied before the status check, so a response that carries data is used
            // even when it is not OK.
            val list = it.data
            if (list != null) {
                categories = list
                if (list.isNotEmpty()) {
                    adapterOne.setList(list.map {
                        CheckedItem(it.classifyId, it.name, checked = false)
                    })

                    // The first category is preselected only if it has children. That sets the
                    // category fields and label but not the visible row text.
                    val children = list[0].children
                    if (!children.isNullOrEmpty()) {
                        (adapterOne.getItem(0) as CheckedItem).checked = true
                        categoryId = (adapterOne.getItem(0) as CheckedItem).key
                        categoryId = categoryId
                        categoryName = (adapterOne.getItem(0) as CheckedItem).title
                        categoryLabel = categoryName
                    }
                }
            }

            // A failed response shows its message and marks the load as failed; otherwise the flag
            // follows LoadState.hasError().
            if (!it.isOkWithData()){
                ToastUtils2.showToast(it.message)
                hasLoadError = true
            }else{
                hasLoadError = LoadState.hasError()
            }
        }
    }

    private fun initSheetRecviews() {
        adapterOne = SelectableItemAdapter()
    }
}
