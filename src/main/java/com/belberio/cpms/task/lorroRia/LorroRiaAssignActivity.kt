/*
 * Screen that issues a planned-task rule manually. It reads the router-injected rule detail, lets
 * the user choose when the task is issued, whether and how fast it must be finished, and who
 * handles it, then posts the request. Every control writes into the one request object from
 * getRuleParams, so submitting sends the latest choices. The submit button's enabled state is
 * recomputed by updateSubmitButton after each relevant change. Contact picking, unit choice and
 * the success path are handed to ContactPickerLauncher/ContactResultCallback,
 * UnitSelectionCallback and TaskDispatchCallback.
 */
package com.belberio.cpms.task.lorroRia

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.R
import com.belberio.cpms.task.databinding.ActivityRuleAssignBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.BottomFilterSheet
import app.core.CommonUtils
import app.inspection.api.WorkOrderApi
import app.menu.button.ChoiceItems
import app.model2.LorroRiaDetailResp
import adapter.ContactAdapter
import form2.SingleCheckItem
import request.ManualAssignTaskRequest
import util.ActivityUtils
import util.DateUtils
import util.ResourceUtil
import tools.ToastUtils2
import click.setDebouncedClickListener
import decoration.GridSpacingDecoration
import dimen.DimenUtils
import java.util.Calendar
import java.util.Date

/**
 * 计划任务规则-派发任务
 *
 */
@Route(path = "/task/go/plan/rule/assign")
class LorroRiaAssignActivity : BaseActivityV2<ActivityRuleAssignBinding>() {
    /**
     * Injected by the router from the "lorroRiaDetailItem" extra; it stays null if the extra is
     * absent, and every lazy value below reads it on first access, so it must be set before
     * onInitView runs.
     */
    @Autowired(name = "lorroRiaDetailItem")
    @JvmField
    var lorroRiaDetail: LorroRiaDetailResp? = null
    /**
     * Resolved once, when the activity is constructed, and shown as the header title.
     */
    private val title = ResourceUtil.getString(R.string.plan_rule_assign_title)

    //是不是个人任务
    private val isPersonalTaskLazy: Boolean by lazy {
        // Only an exact match of the type name counts, so a null detail or any other name gives
        // false.
        lorroRiaDetail?.getTaskTypeName() == "个人任务"
    }

    //是不是限时完成
    private val isTimeLimitedLazy: Boolean by lazy {
        // Each check must be explicitly true to switch the limit off, so a null detail gives true.
        // For example, isManualPlan() false and isUnlimitedTime() null also give true.
        lorroRiaDetail?.isManualPlan() != true
                && lorroRiaDetail?.isUnlimitedTime() != true
    }

    //输入类型
    internal val inputTypeLazy: Int by lazy {
        // Fixed once computed; the same value goes to the adapter and to the contact picker's
        // model.
        if (isPersonalTask()) 1
        else 1024
    }

    //commit参数
    private val ruleParamsLazy: ManualAssignTaskRequest by lazy {
        // One shared instance mutated by every handler below and sent unchanged on submit.
        ManualAssignTaskRequest(lorroRiaDetail?.getPlanId() ?: "")
    }

    //联系人列表适配器
    private val contactAdapterLazy: ContactAdapter by lazy {
        // Starts empty; the listener gets this same adapter so the picker can read and replace its
        // rows.
        ContactAdapter(this, ArrayList()).also {
            it.setInputType(getInputType())
            it.setAddContactListener(ContactPickerLauncher(this, it))
        }
    }

    //时间单位
    private val unitSheetLazy: BottomFilterSheet by lazy {
        // Single choice only; the dialog's open or closed state is ignored, and the picked list
        // goes to UnitSelectionCallback.
        BottomFilterSheet(
            this,
            isSingleChoice = true,
            dialogStatusCallback = NoOpBooleanCallback,
            callBack = UnitSelectionCallback(this)
        )
    }
    /**
     * Replaced wholesale by onInitView and UnitSelectionCallback; tags 2, 3 and 4 are the
     * timeRequire codes for minutes, hours and days.
     */
    internal var unitOptions = ArrayList<SingleCheckItem>()

    override fun onInitView() {
        // Limited rules pre-fill the unit and count from the detail. For example, timeRequire 3
        // with count 5 checks 小时, shows "5" and stores 3 and 5 in the request.
        if (this.isTimeLimited()) {
            val timeRequire = lorroRiaDetail?.getTimeRequire()
            val timeRequireNum = lorroRiaDetail?.getTimeRequireNum()?:0
            // A timeRequire outside 2..4 leaves no option checked, so refreshUnitSelection keeps
            // the detail's value.
            unitOptions = arrayListOf(
                SingleCheckItem("分钟", timeRequire?.let { it == 2 } == true, "2"),
                SingleCheckItem("小时", timeRequire?.let { it == 3 } == true, "3"),
                SingleCheckItem("天", timeRequire == 4, "4")
            )
            getViewBinding().etTime.setText(timeRequireNum.toString())
            getRuleParams().timeRequire = timeRequire
            getRuleParams().timeRequireNum = timeRequireNum
            refreshUnitSelection()
        } else {
            // Hours is preselected so that switching to a time limit later has a unit. Code 1 with
            // a null count marks "no time limit" in the request.
            unitOptions = arrayListOf(
                SingleCheckItem("分钟", tag = "2"),
                SingleCheckItem("小时", true, "3"),
                SingleCheckItem("天", tag = "4")
            )
            getRuleParams().timeRequire = "1".toInt()
            getRuleParams().timeRequireNum = null
        }
    }

    internal fun getRuleParams() = ruleParamsLazy

    internal fun getContactAdapter() = contactAdapterLazy

    internal fun getInputType() = inputTypeLazy

    internal fun getUnitSheet() = unitSheetLazy
    internal fun isPersonalTask() = isPersonalTaskLazy
    internal fun isTimeLimited() = isTimeLimitedLazy

    /**
     * The first checked option wins; with none checked, neither the label nor the request changes.
     */
    internal fun refreshUnitSelection() {
        unitOptions.firstOrNull { it.checked }?.apply {
            getViewBinding().tvUnit.text = title
            getRuleParams().timeRequire = tag.toInt()
        }
    }


    private fun openTimePicker() {
        ActivityUtils.hideKeyboard(this)

        // The picker opens one hour ahead of now by default.
        val beginDate = Calendar.getInstance()
        beginDate.set(Calendar.HOUR, beginDate.get(Calendar.HOUR) + 1)
        beginDate.set(Calendar.MINUTE, beginDate.get(Calendar.MINUTE))

        // The flags show year through minute and hide seconds.
        TimePickerBuilder(this) { date, v ->
            onTimeConfirmed(date, v)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                ""
            )
            .setSubmitText("保存")
            .setDate(beginDate)
            .setTitleText("开始时间")
            .setOutSideCancelable(true)
            .setCancelText(" ")
            .isCenterLabel(true)
            .build()
            .show()
    }

    private fun onTimeConfirmed(date: Date?, v: View?) {
        // A null date counts as 0 and is rejected like a past time, so the date!! below is reached
        // only with a non-null date.
        if ((date?.time ?: 0L) < System.currentTimeMillis()) {
            ToastUtils2.show("开始时间不能早于当前时间")
            return
        }

        val str = DateUtils.format(date!!, "yyyy-MM-dd HH:mm")

        getViewBinding().isTimeChoose.setSelectContent(str)
        // Seconds are appended, so the stored value has the form yyyy-MM-dd HH:mm:ss.
        getRuleParams().startTime = "$str:00"
        // A custom time was just picked, so isTime is false; isSingle is true when the time-limit
        // panel is hidden.
        updateSubmitButton(
            false,
            getViewBinding().clTime.visibility != View.VISIBLE
        )
    }


    /**
     * isTime means "issue immediately" and isSingle means "no completion limit". For example, a
     * custom time plus a limit needs both a valid time and a non-blank count.
     */
    private fun updateSubmitButton(isTime: Boolean, isSingle: Boolean) {
         getViewBinding().btnSubmit.isEnabled =
            //1、 立即下发
            if (isTime && isSingle) true
            //2、立即下发+时限
            else if (isTime && isSingle.not()) getViewBinding().etTime.text.isNotBlank()
            //3、自定义时间节点
            else if (isTime.not() && isSingle) getViewBinding().isTimeChoose.checkInput()
            //4、自定义时间节点+时间
            else getViewBinding().isTimeChoose.checkInput() && getViewBinding().etTime.text.isNotBlank()

    }

    override fun loadData() {
        // Tapping the start-time row opens the time picker.
        getViewBinding().isTimeChoose.initView(
            inputItemTitle = "",
        ) {
            openTimePicker()
        }
        // "1" issues immediately and is preselected; "0" reveals the custom start-time row.
        getViewBinding().singleChoiceTime.setViewData(
            title = ResourceUtil.getString(R.string.issue_time_title),
            items = mutableListOf(
                ChoiceItems(
                    "1", "立即下发", true,
                ),
                ChoiceItems(
                    "0", "自定义时间下发", false,
                )
            )
        ) {
            getViewBinding().isTimeChoose.visibility = if (it == "0") View.VISIBLE else View.GONE

            // Going back to immediate clears any time picked earlier, so an old startTime is not
            // sent.
            if (it == "1") {
                getRuleParams().sendType = "1".toInt()
                getViewBinding().isTimeChoose.setSelectContent("")
                getRuleParams().startTime = ""
            } else getRuleParams().sendType = "0".toInt()

            updateSubmitButton(
                //是不是立即下发
                it != "0",
                getViewBinding().clTime.visibility != View.VISIBLE
            )
        }
        // The limit panel's first visibility matches the preselected option below.
        getViewBinding().clTime.visibility = if (isTimeLimited()) View.VISIBLE else View.GONE

        // "1" means no limit and "2" means limited; the preselected option follows isTimeLimited.
        getViewBinding().singleChoice.setViewData(
            title = ResourceUtil.getString(R.string.complete_time_title),
            items = mutableListOf(
                ChoiceItems(
                    "1", "不限时完成", isTimeLimited().not(),
                ),
                ChoiceItems(
                    "2", "限时完成", isChecked = isTimeLimited(),
                )
            )
        ) {
            getViewBinding().clTime.visibility = if (it != "1") View.VISIBLE else View.GONE

            // No limit resets the request to code 1 with no count. Limited restores the checked
            // unit and reads the typed count, where blank or non-numeric text gives 0.
            if (it == "1") {
                getRuleParams().timeRequire = "1".toInt()
                getRuleParams().timeRequireNum = null
            } else {
                refreshUnitSelection()
                getRuleParams().timeRequireNum =
                    getViewBinding().etTime.text.toString().toIntOrNull() ?: 0
            }
            // isTime is true while the custom time row is hidden, and isSingle is true for the
            // no-limit option.
            updateSubmitButton(
                getViewBinding().isTimeChoose.visibility != View.VISIBLE,
                it == "1"
            )
        }

        //时间输入框
        getViewBinding().etTime.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing only matters while the limit is shown, so isSingle is passed as false.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton(getViewBinding().isTimeChoose.visibility != View.VISIBLE, false)
                // Counts above 999 are clamped. For example, "1500" is rewritten to "999" with the
                // cursor at the end, and that setText runs this watcher again, which stores 999.
                if ((s.toString().toIntOrNull() ?: 0) > "999".toInt()) {
                    getViewBinding().etTime.setText("999")
                    getViewBinding().etTime.setSelection(3)
                    getRuleParams().timeRequireNum = "999".toInt()
                } else getRuleParams().timeRequireNum = s.toString().toIntOrNull() ?: 0
            }
        })

        // The handler tip text differs for personal and other tasks.
        getViewBinding().tvTipsProcessor.text = ResourceUtil.getString(
            if (isPersonalTask()) R.string.tips_processor_personal else R.string.tips_processor
        )

        // Handlers are shown in five columns with 20dp spacing.
        getViewBinding().recyclerViewHelper.layoutManager =
            GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        getViewBinding().apply {
            //每行间距
            getViewBinding().recyclerViewHelper.addItemDecoration(
                GridSpacingDecoration(
                    5,
                    DimenUtils.dpToPx(this@LorroRiaAssignActivity, 20f),
                    false
                )
            )
            getViewBinding().recyclerViewHelper.adapter = getContactAdapter()
        }


        // The sheet is shown with the current options, so an earlier choice stays checked.
        getViewBinding().clUnit.setDebouncedClickListener {
            getUnitSheet().show(unitOptions)
        }

        // Sends the shared request as it stands; TaskDispatchCallback is given as the collector
        // for the returned task id.
        getViewBinding().btnSubmit.setDebouncedClickListener {
            CommonUtils.launchRequest(
                WorkOrderApi.api.issueManually(getRuleParams()),
                lifecycleScope,
                collector = TaskDispatchCallback(this@LorroRiaAssignActivity),
            )
        }
    }

    override fun getHeadTitle(): String = title

    companion object
}
