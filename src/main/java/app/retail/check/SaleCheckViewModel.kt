/*
 * Coordinates a multi-step sale check screen through observable values: loadSteps fills the step
 * list, switchToStep and moveToStep change the selected step, and progressState asks the current
 * step page to save. A step whose inflateCount is above zero counts as unfinished; finishCheck
 * clears it, performs the move held in pendingStepIndex or pendingStepIndexOnRetry, then resets
 * both to -1.
 */
package app.retail.check

import app.check.CheckApi
import app.checkreceipt.ApplyIdRequest
import app.checkreceipt.DiffType
import app.checkreceipt.InspectSubType
import app.checkreceipt.SaveData
import app.checkreceipt.SaveStepResponse
import app.core.CommonUtils
import app.core.showHintDialog
import app.inspect.CheckDirectoryModel
import app.inspect.CheckHomePageParam
import app.util.collect
import lifecycle.BaseViewModel
import lifecycle.ObservableValue
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import form2.HintDialogData
import toast.ToastUtils2

class SaleCheckViewModel : BaseViewModel() {
    val steps =
        ObservableValue<MutableList<CheckDirectoryModel>>()
    val currentStepIndex = ObservableValue<Int>()
    val errorState = ObservableValue<Boolean>()
    val progressState =
        ObservableValue<SaveData>()
    val showingSaveDialog = ObservableValue<Boolean>()
    val showingProgress = ObservableValue<Boolean>()
    val backPressed = ObservableValue<Boolean>()
    /**
     * -1 means no move waits; setCurrentStep stores a list index here for moveToStep.
     */
    val pendingStepIndex = ObservableValue<Int>(-1)
    /**
     * -1 means none; switchToStep stores a stepPageIndex here, reached through switchToStep after
     * finishCheck.
     */
    val pendingStepIndexOnRetry = ObservableValue<Int>(-1)
    val saveFlag = ObservableValue<Boolean>()
    val finishedState = ObservableValue<Boolean>()
    val lastUpdateTime = ObservableValue<Long>()
    val dialogState = ObservableValue<SaveData>()
    /** Set before a validated save of the last step: its page then transfers (转办) or submits the sheet. */
    val saveDialogState = ObservableValue<Boolean>()
    val savingState = ObservableValue<Boolean>()

    fun transformAction() {
        saveDialogState.value = true
        progressState.value = SaveData(currentStepIndex.value ?: 0)
    }

    fun submitAction() {
        savingState.value = true
        progressState.value = SaveData(currentStepIndex.value ?: 0)
    }

    /** A step asked for before the steps came (step one's answer may come first), chosen when they come. */
    private var pendingStepId: String? = null

    fun selectStepById(stepId: String) {
        // Before steps load, only the latest id is kept; loadSteps replays it once its request
        // returns.
        if (steps.value == null) { pendingStepId = stepId; return }
        val found = steps.value?.firstOrNull { it.id == stepId }
        found?.let {
            // The switch runs on the UI thread about 10 ms later; an unknown id does nothing.
            ThreadUtils.runOnUiThreadDelayed({
                switchToStep(it)
            }, 10)
        }
    }

    fun loadSteps(applyId: String?) {
        if (!applyId.isNullOrEmpty()) {
            CheckApi.api.fetchTripartiteIds(CheckApi.getPiApply(ApplyIdRequest(applyId)))
                .collect(viewModelScope) {
                    val simulated = it.data
                    steps.value = CheckDirectoryModel.buildModels(simulated ?: emptyList()).toMutableList()
                    pendingStepId?.let { pendingStepId = null; selectStepById(it) }
                }
        } else {
            steps.value = CheckDirectoryModel.buildModels(emptyList()).toMutableList()
        }
    }

    private fun publishProgress() {
        progressState.value = SaveData(currentStepIndex.value ?: 0, false)
    }

    fun switchToStep(model: CheckDirectoryModel) {
        val currentStep = findCurrentStep()
        // Holds the current step's inflateCount, not a page index, so above zero means the current
        // step is unfinished.
        val stepPageIndex = currentStep?.inflateCount ?: 0
        val currentStepPageIndex = findCurrentStep()?.stepPageIndex ?: 0
        if (stepPageIndex > 0 && model.inflateCount > 0) {
            // Example: current page 1 unfinished and target page 2 also unfinished: the target is
            // remembered and page 1 is asked to save; a target page 3 only shows the toast.
            if (model.stepPageIndex == currentStepPageIndex + 1) {
                pendingStepIndexOnRetry.value = currentStepPageIndex + 1
                progressState.value = SaveData(currentStepPageIndex, false)
            } else {
                ToastUtils2.show(
                    findCurrentStep()?.title + "未完成"
                )
            }
            return
        }
        // Target finished: ask the current page to save and retry the target after finishCheck.
        if (stepPageIndex > 0 && model.inflateCount == 0) {
            progressState.value = SaveData(currentStepPageIndex, false)
            pendingStepIndexOnRetry.value = model.stepPageIndex
            return
        }
        if (stepPageIndex == 0 && currentStepPageIndex < model.stepPageIndex) {
            // Example: from page 0 to page 3, pages 0, 1 and 2 are checked and the first
            // unfinished one blocks the jump.
            for (step in currentStepPageIndex until model.stepPageIndex) {
                val unsatisfied = steps.value?.firstOrNull { it.stepPageIndex == step }
                if (unsatisfied != null && unsatisfied.inflateCount > 0) {
                    ToastUtils2.show(unsatisfied.title + "未完成")
                    return
                }
            }
        }
        // Selection is by equality with model; reassigning the same list object re-notifies
        // observers, since items were changed in place.
        steps.value?.forEach { it.selected = false }
        steps.value?.firstOrNull { it == model }?.selected = true
        steps.value?.let { steps.value = it }
        // currentStepIndex holds the stepPageIndex, which moveToStep also uses as a list index.
        currentStepIndex.value = model.stepPageIndex
        loading.value = false
    }

    fun recordUpdateTime() {
        lastUpdateTime.value = System.currentTimeMillis()
    }

    fun currentStepName(): String {
        return findCurrentStep()?.id ?: ""
    }

    fun showSaveDialog() {
        showingSaveDialog.value = true
        publishProgress()
    }

    fun showSaveDialogFlag() {
        backPressed.value = true
        publishProgress()
    }

    /**
     * Progress is shown only for region or headquarters inspections whose diff type is await.
     */
    fun onInspectionResult(param: CheckHomePageParam) {
        showingProgress.value =
            (param.inspectSubType == InspectSubType.REGION_INSPECT.code || param.inspectSubType == InspectSubType.HEADQUARTERS_INSPECT.code) && param.checkDiffType == DiffType.DIFF_AWAIT.code
        finishedState.value = true
    }

    fun resetState() {
        pendingStepIndex.value = -1
        pendingStepIndexOnRetry.value = -1
        backPressed.value = false
        showingSaveDialog.value = false
        if (saveFlag.value == true) {
            CommonUtils.getCurrentActivity()?.finish()
        }
    }

    fun findCurrentStep(): CheckDirectoryModel? {
        return steps.value?.firstOrNull { it.selected }
    }

    fun finishCheck() {
        // Marks the current step finished before any pending move, so switchToStep below sees
        // inflateCount zero and skips its save branches.
        findCurrentStep()?.inflateCount = 0
        steps.value = steps.value
        recordUpdateTime()
        // A null pendingStepIndex passes this check as 0, but the let then does nothing;
        // pendingStepIndex wins over the retry index.
        if ((pendingStepIndex.value ?: 0) >= 0) {
            pendingStepIndex.value?.let { moveToStep(it) }
        } else if ((pendingStepIndexOnRetry.value ?: 0) >= 0) {
            val found = steps.value?.firstOrNull { it.stepPageIndex == pendingStepIndexOnRetry.value }
            found?.let { switchToStep(it) }
        }
        // Both markers are reset after the move so a later finishCheck does not repeat it.
        pendingStepIndex.value = -1
        pendingStepIndexOnRetry.value = -1
        val activity = CommonUtils.getCurrentActivity()
        if (saveFlag.value == true) {
            showHintDialog(
                HintDialogData(
                    "稽查单已保存", "稽查单已保存草稿，可以在稽查记录中查看", "need_show_save_dialog"
                )
            )
            activity?.finish()
        }
    }

    fun onBackPressed(saveStep: SaveStepResponse?, root: Boolean): Boolean {
        // Leaving goes ahead unless this is the root step and the save response has
        // paramsCompliance 0; then its message is shown and state is reset.
        if (!root || saveStep == null || saveStep.paramsCompliance != 0) {
            finishCheck()
            return true
        }
        ToastUtils2.show(saveStep.paramsComplianceMessage)
        resetState()
        return false
    }

    fun isCurrentFirstStep(): Boolean {
        val currentStepId = findCurrentStep()?.id ?: return false
        // Steps are compared by id, and no selected step gives false.
        return currentStepId == steps.value?.firstOrNull()?.id
    }

    fun isCurrentLastStep(): Boolean {
        val currentStepId = findCurrentStep()?.id ?: return false
        return currentStepId == steps.value?.lastOrNull()?.id
    }

    fun setCurrentStep(index: Int, z: Boolean) {
        pendingStepIndex.value = index
        // The pending index is set first so a later finishCheck moves to it; nothing is published
        // when no step is selected.
        findCurrentStep()?.stepPageIndex?.let {
            progressState.value = SaveData(it, z)
        }
    }

    fun moveToStep(target: Int) {
        steps.value?.let {
            val current = currentStepIndex.value ?: 0
            // Example: with four steps, target 5 becomes 1; a negative target keeps a negative
            // remainder and is skipped.
            val newTarget = target % it.size
            if (newTarget >= 0 && current >= 0) {
                it[current].selected = false
                it[newTarget].selected = true
                currentStepIndex.value = newTarget
                steps.value = it
            }
        }
    }

}
