/*
 * Drives an edit form subpage for a meter record. loadEditModel stores the record and listens for
 * a read mode. requestPage fetches the page and fills the tips and button state. submit chains a
 * check, an image upload, shop pruning and a save or update. The stored record picks action types
 * and the page request, so loadEditModel should run first, and results are cold flows the caller
 * collects.
 */
package app.meter4

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.getExtra
import app.event.EventBus
import app.event2.stickyEvent
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterReadMode
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import meter.model.AppMeterButton
import meter.model.GarsaRelInfoModel
import network.ResponseResult
import toast.ToastUtils2
import subpage.MeterSubpageEditUserCase as MeterSubpageEditUseCase

/** 子页面表单编辑 */
class MeterSubpageEditViewModel : ViewModel() {

    val firstInput = MutableLiveData<String?>()
    val tipsText = MutableLiveData<String?>()
    val meterAppButton = MutableLiveData<AppMeterButton?>()
    /**
     * Set only by loadEditModel and null until then, which sends getActionType to its default
     * branches.
     */
    private val editModel = MutableLiveData<GarsaRelInfoModel>()

    val repository = MeterSubpageEditUseCase()
    val extras = HashMap<String, Any?>()

    /** 获取actionType */
    fun getActionType(confirm: Boolean) : Int {
        // Checks run in order, so a record that matches several targets takes the first; for
        // example, confirm false on a record that is both target three and target two gives 3, not
        // 5, and a null record gives 1 or 2.
        return with(editModel.value) {
            if (confirm) {
                when {
                    this?.isActionTargetTwo() == true -> 4
                    else -> 1
                }
            } else {
                when {
                    this?.isActionTargetThree() == true -> 3
                    this?.isActionTargetSeven() == true -> 1
                    this?.isActionTargetTwo() == true -> 5
                    else -> 2
                }
            }
        }

    }

    fun loadEditModel(model: GarsaRelInfoModel?) {
        editModel.value = model
        // Each emitted read mode passes its code to the use case as the reading count.
        extras.stickyEvent<MeterReadMode>("com.event.meter.method").observe { readMode ->
            repository.setReadingCount(readMode.code)
        }
    }

    /** 是否有未保存的内容，有则弹窗确认是否返回 */
    fun hasUnsaved(activity: Activity): Boolean {
        // A non-null button from the last page load counts as unsaved input; returning true tells
        // the caller that the dialog now handles the back action.
        val unsaved = meterAppButton.value != null
        if (unsaved) {
            ConfirmDialog().show(
                activity,
                null,
                "已填内容将会清空，是否确认返回？",
                onPositiveClick = { activity.finish() }
            )
        }
        return unsaved
    }

    fun clearFirstInput(view: View) {
        firstInput.value = ""
    }

    fun clearTipsText(view: View) {
        tipsText.value = ""
    }

    fun requestPage(): Flow<ResponseResult<PageModel<Any>>> {
        return repository.requestMeterPage(editModel.value)
            .onEach { response ->
                meterAppButton.value = response.data?.let { it.getExtra<AppMeterButton>("meterAppButton") }
                // A response without data resets both values to null.
                tipsText.value = response.data?.let { it.getExtra<String>("tips") }
            }
    }

    fun updateNote(note: String?) {
        // Null or empty notes are skipped, so an earlier remark stays.
        if (note.isNullOrEmpty()) return
        repository.setRemark(note)
    }

    /** 提交更改 */
    fun submit(actionType:Int, attachment: AttachmentMeterEdit?): Flow<ResponseResult<GarsaRelInfoModel>> {
        return repository.preCheckDetail(attachment)
            .flatMapConcat { repository.uploadImages(it, attachment) }
            .onEach {
                // With no selected reading type both flags default to false, so both shop lists
                // are cleared before saving.
                val shouldEnter = it.readingTypeList?.firstOrNull { it.isSelect }?.hasEntryStore ?: false
                if (shouldEnter.not()) {
                    it.inShops.clear()
                }
                val shouldOut = it.readingTypeList?.firstOrNull { it.isSelect }?.hasExitStore ?: false
                if (shouldOut.not()) {
                    it.outShops.clear()
                }
            }
            .flatMapConcat { if (actionType == 3) repository.updateDetail(actionType)  else repository.saveDetail(actionType) }
            .onEach { if (it.isOk.not()) throw IllegalArgumentException(it.message.toString()) }
            .onEach {
                // Reached only when the save result is ok; a failed result throws above and ends
                // the flow with that error, so there is no toast or event.
                ToastUtils2.show("提交成功")
                EventBus.post("event_meter_edit_operate")
            }
    }

}
