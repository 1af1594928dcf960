/*
 * Sends a close request for selected plan exceptions. The caller fills in selectedExceptions,
 * reason, note and hasReason. submit() then posts the exception ids through WorkOrderApi. On
 * success it announces the result on the EventBus and sets submitSuccess; on failure it shows the
 * server message.
 */
package app.obnorex.exception

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.ConsumableEvent
import app.event.EventBus
import app.inspection.api.WorkOrderApi
import com.belberio.lib.common.util.ToastUtils2
import form2.PlanExceptionModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import request.ObnoRexExceptionsCloseRequest

class ObnoRexExceptionCloseViewModel: ViewModel() {
    var selectedExceptions: ArrayList<PlanExceptionModel>? = null
    var reason: String? = null
    var note: String? = null

    val hasReason = MutableLiveData(false)
    val submitting = MutableLiveData(false)
    val submitSuccess = MutableLiveData(false)

    /**
     * Created on the first submit.
     */
    private val repository: WorkOrderApi by lazy {
        WorkOrderApi.create()
    }

    private fun publishApplyResult(success: Boolean) {
        EventBus.post("event_plan_job_exception_apply_result", ConsumableEvent(value = success))
    }

    fun submit() {
        // Only an explicit false blocks the request; a null value lets it through.
        if (hasReason.value == false) {
            return ToastUtils2.toast("请输入原因")
        }

        submitting.value = true
        viewModelScope.launch {
            // Exceptions without an abnormalItemId are dropped. A null selection sends a null id
            // list.
            val ids = selectedExceptions?.mapNotNull {
                it.abnormalItemId
            }?: null
            repository.requestCloseException(
                ObnoRexExceptionsCloseRequest(
                    exceptionIdList = ids,
                    approveComment = note,
                    taskItemId = reason
                )
            ).collect {
                // Cleared on every emitted result, success or failure, so the busy state ends with
                // the first response.
                submitting.value = false

                if (it.isOk) {
                    publishApplyResult(true)
                    submitSuccess.value = true
                } else {
                    ToastUtils2.toast(it.messageOrDefault)
                }
            }
        }
    }
}
