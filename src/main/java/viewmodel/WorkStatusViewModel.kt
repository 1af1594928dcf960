package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preference.getPreferences
import app.request.LoginoutRequest
import app.request.SwitchStatusRequest
import app.util.collect
import app.workstatus.model.WorkStatusModel
import auth.api.AuthApi
import c3.p_2
import kotlinx.coroutines.flow.Flow
import network.ResponseResult

/**
 * The work status page (/mine/go/work/status): the user's status as the server holds it, at work
 * or at rest, and whether reminders are pushed (isPush 1).
 */
class WorkStatusViewModel : ViewModel() {

    val workStatusModel: p_2<WorkStatusModel?> = p_2(null)

    /** The name the page reads [workStatusModel] under. */
    val statusModel: p_2<WorkStatusModel?> get() = workStatusModel

    val isOnWork: p_2<Boolean> = p_2(false)

    /** The name the page reads [isOnWork] under. */
    val workStatus: p_2<Boolean> get() = isOnWork

    val isGetReminder: p_2<Boolean> = p_2(false)

    val loading: p_2<Boolean> = p_2(false)

    fun refresh() {
        val token = getPreferences()["token_value", String::class.java]
        load(AuthApi.service.getWorkStatusInfo(LoginoutRequest(token)))
    }

    fun updateStatus(onWork: Boolean) {
        load(AuthApi.service.switchWorkStatus(SwitchStatusRequest(if (onWork) 1 else 0)))
    }

    private fun load(request: Flow<ResponseResult<WorkStatusModel>>) {
        loading.value = true
        request.collect(viewModelScope) {
            loading.value = false
            // A refused call keeps the status shown and tells the user why.
            if (it.isOkWithData) show(it.data!!) else it.toastIfNotSuccess()
        }
    }

    private fun show(model: WorkStatusModel) {
        workStatusModel.value = model
        isOnWork.value = model.isWorking
        isGetReminder.value = model.isPush == 1
    }
}
