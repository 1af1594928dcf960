/*
 * Lets the user pick exceptions from a list and forwards them to either work-order creation or a
 * close-application screen. setAction chooses the title, button text and hint. canSubmit is
 * recomputed when a model changes or when select-all is tapped. Submitting filters the selected
 * models, navigates with ARouter and then sets submitResult.
 */
package app.obnorex.exception

import android.view.View
import observable.ObservableValue as MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.util.ToastUtils2
import job.exception.JobExceptionItem
import device.viewmodel.DeviceBaseViewModel
import form2.CreateWorkOrder
import form2.PlanExceptionModel

class ObnoRexExceptionListViewModel : DeviceBaseViewModel() {
    var obnoRex: CreateWorkOrder? = null
    var applicationId: String? = null
    /**
     * Any value other than "createWorkOrder" is handled as a close flow in setAction.
     */
    private var action = "createWorkOrder"

    private var pageEnabled = true

    var submitResult = MutableLiveData(false)
    val selectAll = MutableLiveData(false)
    val actionText = MutableLiveData<String>()
    val canSubmit = MutableLiveData(false)

    /**
     * The cast assumes itemMapper holds only PlanExceptionModel entries.
     */
    val exceptionList: List<PlanExceptionModel>
        get() = itemMapper.models as List<PlanExceptionModel>

    override val isSelectable: Boolean
        get() = pageEnabled

    override fun onDataChanged(data: PlanExceptionModel) {
        updateCanSubmit()
    }

    fun onSelectAllClick(v: View) {
        // With no rows, the select-all state is left unchanged.
        if (itemMapper.items.isEmpty()) {
            return
        }

        // A null state counts as unselected, so the first tap selects everything.
        val select = !(selectAll.value?:false)
        selectAll.value = select

        for (i in 0 until itemMapper.items.size) {
            // Rows that are not JobExceptionItem are skipped.
            val it = itemMapper.items[i] as? JobExceptionItem?
            it?.apply {
                setChecked(select)
            }
        }

        // Needed here because toggling rows this way is not shown to update canSubmit by itself.
        updateCanSubmit()
    }

    fun updateCanSubmit() {
        canSubmit.value = hasSelectedException()
    }

    fun setAction(action: String?) {
        // A null action falls back to "createWorkOrder". Any other string, such as "applyClose",
        // gets the close-application texts.
        this.action = action ?: "createWorkOrder"
        titleData.value = if ("createWorkOrder" == this.action) {
            "选择异常项"
        } else {
            "选择关闭异常项"
        }
        actionText.value = if ("createWorkOrder" == this.action) {
            "发起工单"
        } else {
            "发起关闭申请"
        }

        messageData.value = if ("createWorkOrder" == this.action) {
            "本任务包含多个异常项，请选择需要发起工单的异常项"
        } else {
            "本任务包含多个异常项，请选择需要关闭的异常项"
        }

    }

    fun hasSelectedException(): Boolean {
        return exceptionList.any { it.isSelect}
    }

    fun onSubmitClick(v: View) {
        val canSubmit = canSubmit.value

        // Only an explicit false stops here; a null state goes on to navigation.
        if (canSubmit == false) {
            ToastUtils2.toast("请至少选中一项异常项")
            return
        }

        val list = ArrayList(exceptionList.filter { it.isSelect })
        when(action) {
            "createWorkOrder" -> {
                // True when some exceptions stay unselected. For example, picking 3 of 5 models
                // gives true.
                val hasLeft = list.size != itemMapper.models.size
                ARouter.getInstance()
                    .build("/workbench/go/public/create")
                    .withSerializable("js_plan_job_item", obnoRex)
                    .withSerializable("exceptionsListData", list)
                    .withBoolean("exceptionsHasLeft", hasLeft)
                    .navigation()
            }
            "applyClose" -> {
                ARouter.getInstance()
                    .build("/task/go/plan/exceptions/close")
                    .withString("applicationId", applicationId)
                    .withSerializable("exceptionsListData", list)
                    .navigation()
            }
            else -> {}
        }

        // Set after every call that passes the check, including an action that matches no branch
        // and navigates nowhere.
        submitResult.value = true
    }


}
