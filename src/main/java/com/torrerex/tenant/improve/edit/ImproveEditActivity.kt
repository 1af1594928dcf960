/*
 * Builds the form screen for creating or editing a record: the adapter turns each page model from
 * the view model into a card, and the card callbacks write the chosen values back into the view
 * model. Some choices change the form itself, adding or removing an end-date card after the period
 * choice. On submit, any inactive collector stops the flow. Otherwise page data is collected,
 * attachments are moved into the view model, form data is added, and the result request runs
 * behind a loading dialog. On success the screen posts refresh events and closes.
 */
package com.torrerex.tenant.improve.edit

import recycler.BaseRecyclerAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import workorder.model.Attachment
import card.AttachmentCardViewModel
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormSelectCard
import card.TextInputCard
import click.setDebouncedClickListener
import app.page2.CollectInterceptor
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.page2.checkResults
import app.page.pageContextOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityImproveEditBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.CommonTimePickerDialog
import app.core.BaseItem
import app.core.ModelAdapterUtils
import app.event.ConsumableEvent
import app.event.EventBus
import flows.collect
import form.FormTextErrorConfig
import form2.AbnormalData
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput
import app.improve.edit.ImproveEditViewModel
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart
import app.dialog3.LoadingDialogHelper
import app.menu.button.TimePickerDialogConfig
import app.report2.ReportManager
import j6.DateFormatUtils
import toast.ToastUtils2

@Route(path = "/tenant/improve/edit")
class ImproveEditActivity : BaseActivityV2<ActivityImproveEditBinding>() {
    /**
     * A null or empty id means a new record. The id sets the title, the tracking call and the
     * notify-card flag, and is passed to both requestPageModel and fetchResult.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String? = null

    /**
     * Passed unchanged to both requestPageModel and fetchResult.
     */
    @JvmField
    @Autowired(name = "abnormalData")
    var abnormalData: AbnormalData? = null

    override fun onInitView() {
    }

    override fun getHeadTitle(): String {
        // The same title is reused as the prefix of the success toast after submit.
        return if (id.isNullOrEmpty()) {
            "新增租户整改"
        } else {
            "编辑租户整改"
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so for a new record the tracking call fires each time the screen
        // becomes visible, not only once.
        if (id.isNullOrEmpty()) {
            ReportManager.track("CA19002001")
        }
    }

    /**
     * Maps each model type to its card, and unknown models give null. The lambdas run only when
     * the adapter builds cards, so they can use viewModel, which is declared below.
     */
    private val pageAdapter: BaseRecyclerAdapter<Any, BaseItem<out Serializable>> =
        BaseRecyclerAdapter { model ->
            when (model) {
                is DividerModel -> DividerCard(model)
                is FormChoice -> {
                    // The second flag is false only for the card keyed notifyTypeCard.
                    val textConfig = FormTextErrorConfig(
                        true,
                        model.uniqueKey != "notifyTypeCard",
                    )
                    // The option value picks the setter: notify type 1 to 3, period type 1 or 2,
                    // red line "1" or "0". An unmatched or null option sets nothing, but
                    // updateCard still runs.
                    CardChoiceItem(
                        model = model,
                        errorTextConfig = textConfig,
                    ) { _, option ->
                        when (option?.value) {
                            "all" -> viewModel.setNotifyType(1)
                            "manager" -> viewModel.setNotifyType(2)
                            "customize" -> viewModel.setNotifyType(3)
                            "hurryFix" -> viewModel.setRectifyPeriodType(1)
                            "longFix" -> viewModel.setRectifyPeriodType(2)
                            "red_line_issue_yes" -> viewModel.setRedLineIssue("1")
                            "red_line_issue_no" -> viewModel.setRedLineIssue("0")
                        }
                        updateCard(model, option)
                    }.setHelpClickListener { view, page ->
                        viewModel.showPageDialog(view, page)
                    }
                }

                is FormItemSelect -> {
                    val textConfig = FormTextErrorConfig(
                        true,
                    )
                    // routeType picks the selector, and resultCallback is handed on so the
                    // selector can fill in the card. An unmatched routeType does nothing.
                    FormSelectCard(model, textConfig) { itemSelect, resultCallback ->
                        when (itemSelect.routeType) {
                            "selectProblem" -> {
                                viewModel.showClassifyMenu(
                                    viewBinding.root, resultCallback
                                )
                            }

                            "selectShop" -> {
                                viewModel.openShopSelector(
                                    this, resultCallback
                                )
                            }

                            "selectShopAssistant" -> {
                                viewModel.openUserSelector(
                                    this, resultCallback
                                )
                            }

                            "selectDate" -> {
                                showTimePicker(resultCallback)
                            }
                        }
                    }
                }

                is FormItemTextInput -> {
                    val textConfig = FormTextErrorConfig(
                        true,
                        false,
                    )
                    // Any text input card writes its text to the problem description, whichever
                    // card it is.
                    TextInputCard(model, textConfig) { str, _ ->
                        viewModel.setProblemDesc(str)
                    }
                }

                is AttachmentModel -> {
                    AttachmentCardViewModel(model, true)
                }

                else -> null
            }
        }

    private val viewModel by viewModels<ImproveEditViewModel>()

    /**
     * The default deadline is three days after the screen is created (created on the 10th gives
     * the 13th). A date chosen in showTimePicker replaces it.
     */
    private var endDate = Calendar.getInstance().apply {
        add(Calendar.DATE, 3)
    }.time

    private fun updateCard(card: FormChoice, option: CheckOption?) {
        // While the RecyclerView is busy, changes to the adapter are put off: the call is posted
        // and retried until the view is idle.
        if (viewBinding.page.isRecyclerViewBusy()) {
            viewBinding.page.post { updateCard(card, option) }
            return
        }
        if (card.uniqueKey == "notifyTypeCard") {
            // The last argument is true only when creating a new record.
            viewModel.updateNotifyCard(pageAdapter, option, id.isNullOrEmpty())
        }
        if (card.uniqueKey == "select_date_card") {
            if (option?.value == "hurryFix") {
                val formInfo = FormInfo(false)
                // Falls back to endDate, formatted as yyyy-MM-dd, when requestId is null.
                val endDateText = viewModel.requestId ?: DateFormatUtils.format(endDate, "yyyy-MM-dd")

                val endDateModel =
                    FormItemSelect(
                        title = "整改截止日期",
                        formInfo = formInfo,
                        selectText = endDateText,
                        selectButtonText = "修改",
                        routeType = "selectDate",
                        uniqueKey = "end_date_card"
                    )
                val selectDateIndex = ModelAdapterUtils.indexOfUniqueKey(pageAdapter, "select_date_card")
                val endDateIndex = ModelAdapterUtils.indexOfUniqueKey(pageAdapter, "end_date_card")
                // Inserts the card just after select_date_card. It is added only if that card is
                // found above index 0 and no end_date_card exists yet, so choosing hurryFix again
                // adds no duplicate.
                if (selectDateIndex > 0 && endDateIndex < 0) {
                    pageAdapter.addItem(selectDateIndex + 1, endDateModel)
                }
            } else {
                // Any other option, null included, removes the end-date card if it exists.
                ModelAdapterUtils.removeByUniqueKey(pageAdapter, "end_date_card")
            }
        }
    }

    private fun showTimePicker(resultCallback: (Any, String) -> Unit) {
        val timeDialog = CommonTimePickerDialog()
        val cal = Calendar.getInstance()
        // The picker opens on the current endDate, which is the default or the last picked date.
        cal.setTime(endDate)
        val startDate = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        // The picker allows dates from now up to one year ahead.
        endCal.add(Calendar.YEAR, 1)
        timeDialog.showSingleTimePicker(
            this, TimePickerDialogConfig(
                "选择时间",
                cal,
                rangeStartDate = startDate,
                rangeEndDate = endCal,
            )
        ) {
            // A null result (no date chosen) leaves endDate, the card and the view model
            // unchanged.
            if (it != null) {
                endDate = it
                val dateStr = DateFormatUtils.format(it, "yyyy-MM-dd")
                // The card and the view model get the same yyyy-MM-dd string. Storing endDate also
                // makes the next picker open on this date.
                resultCallback(it, dateStr)
                viewModel.setRectifyEndTime(dateStr)
            }
        }
    }

    override fun initView() {
        viewBinding.page.run {
            // The lambda loads the page from the view model and binds each emitted response to the
            // page view.
            init(pageAdapter, false) {
                viewModel.requestPageModel(this@ImproveEditActivity.id, abnormalData).collect(lifecycleScope) {
                    viewBinding.page.bindResponse(it)
                }
            }
        }

        viewBinding.btnSubmit.setDebouncedClickListener {
            // If any collector reports inactive, submit stops silently and no request is made.
            val isNotCollected = pageAdapter.items.filterIsInstance(PageCollector::class.java).find {
                !it.isActive()
            } != null
            if (isNotCollected) return@setDebouncedClickListener

            // 数据收集拦截，非FormData数据
            val collector = PageDataCollector.create(
                pageAdapter.items.filterIsInstance<PageDataCollector.Collector>()
            )
            // Attachment cards are not plain form data. Each item becomes an Attachment of type
            // "PICTURE", the list is stored in the view model, and an empty page context is
            // returned so the card adds nothing to the collected data.
            collector.registerInterceptor(AttachmentCardViewModel::class.java,
                CollectInterceptor(
                    interceptor = { value ->
                        val attachmentCard = value as AttachmentCardViewModel
                        val list = attachmentCard.attachmentItems.map {
                            Attachment(
                                it.ossFileName,
                                it.fileName,
                                it.ossTypeEnum,
                                "PICTURE",
                                urlPath = it.getUrlPath()
                            )
                        }
                        viewModel.setAttachments(list)
                        Result.success(pageContextOf())
                    },
                )
            )
            // Only successful check results go on, so a failed check ends the submit here.
            collector
                .checkResults()
                .filter { it.isSuccess }
                .flatMapConcat {
                    // Form data must reach the view model before fetchResult is built from it.
                    viewModel.addFormData(it.getOrNull())
                    // The dialog appears when the result flow starts and is dismissed on each
                    // emitted result, success or failure.
                    viewModel.fetchResult(this@ImproveEditActivity.id, abnormalData).onStart {
                        LoadingDialogHelper.showDialog()
                    }
                }
                .collect(lifecycleScope) {
                    LoadingDialogHelper.dismissDialog()
                    if (it.isOk) {
                        ToastUtils2.show("${getHeadTitle()}成功")
                        EventBus.post("com.improve.data.refresh")
                        EventBus.post("event_food_check_refresh")
                        // This event is wrapped in a ConsumableEvent carrying true, while the
                        // other two events are posted by name only.
                        EventBus.post("event_plan_job_exception_apply_result", ConsumableEvent(value = true))
                        finish()
                    } else {
                        ToastUtils2.show(it.message)
                    }
                }
        }

        // When the form is not editable, the longFix option gets enableType 2 and is unchecked;
        // when editable it gets 0. Nothing happens if select_date_card or its longFix option is
        // missing.
        viewModel.editable.observe(this) { editable ->
            val status = if (editable) 0 else 2
            val longFix =
                (ModelAdapterUtils.findByUniqueKey(pageAdapter, "select_date_card") as FormChoice?)?.choices?.find { it.value == "longFix" }
            if (longFix != null) {
                longFix.enableType = status
                val index = ModelAdapterUtils.indexOfUniqueKey(pageAdapter, "select_date_card")
                if (!editable) {
                    longFix.checked = false
                }
                // Only the period card is redrawn, at the index found by its key.
                viewBinding.page.notifyItemChanged(index)
            }
        }
    }
}
