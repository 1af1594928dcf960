/*
 * Builds the bottom operation bar for the step-by-step check page from the state of two view
 * models. It chooses plain previous/next navigation, a linked set with a "处理" (handle) entry that
 * opens an approve/reject dialog, or, on the last step, a previous button paired with transfer or
 * submit depending on the approval state. The list is rebuilt only when updateButtons is called,
 * so callers must invoke it after the step or approval state changes.
 */
package app.check2

import android.graphics.Color
import app.checkreceipt.DiffType
import app.checkreceipt.SaveData
import app.checkreceipt.ShopApplyStatus
import app.inspect.CheckDirectoryStep
import app.inspect.CheckHomePageParam
import app.menu.button.ButtonItem
import app.menu.button.TextItem
import app.retail.check.SaleCheckViewModel
import app.retail.check.SaleCheckViewModel2
import com.belberio.lib.common.view.BottomOperationButton
import com.belberio.lib.common.view.ListBottomDialog

class HomePagerController(
    private val binding: BottomOperationButton,
    private val viewModel: SaleCheckViewModel,
    private val homeViewModel: SaleCheckViewModel2,
) {
    fun updateButtons() {
        binding.setButtonList(buildPageButtons())
    }

    private fun buildPageButtons(): List<ButtonItem> {
        // A null index counts as 0. The neighbour indices are not bounds-checked here; the
        // first/last checks below leave out the button that would leave the range.
        val current = viewModel.currentStepIndex.value ?: 0
        val preIndex = current - 1
        val nextIndex = current + 1

        // When the turn can be completed, this path returns before any blocked-step check, and
        // both of its navigation buttons use moveToStep.
        if (homeViewModel.canCompleteTurn(viewModel)) {
            return buildLinkedPageButtons(preIndex, nextIndex)
        }

        // On a blocked step, navigation goes through setCurrentStep with false for back and true
        // for forward. Otherwise it uses moveToStep.
        val prevButton = if (homeViewModel.isStepBlocked(viewModel.currentStepName())) {
            createPrevButton("上一步") { viewModel.setCurrentStep(preIndex, false) }
        } else {
            createPrevButton("上一步") { viewModel.moveToStep(preIndex) }
        }

        val nextButton = if (homeViewModel.isStepBlocked(viewModel.currentStepName())) {
            createActionButton(nextPageLabel()) {
                viewModel.setCurrentStep(nextIndex, true)
            }
        } else {
            createActionButton(nextPageLabel()) { viewModel.moveToStep(nextIndex) }
        }

        // The first-step check runs first, so a step that is both first and last gets only the
        // next button.
        return when {
            viewModel.isCurrentFirstStep() -> listOf(nextButton)
            viewModel.isCurrentLastStep() -> buildActionButtons(prevButton)
            else -> listOf(prevButton, nextButton)
        }
    }

    private fun buildLinkedPageButtons(preIndex: Int, nextIndex: Int): List<ButtonItem> {
        val prevButton = createPrevButton("上一步") { viewModel.moveToStep(preIndex) }
        // createPrevButton only picks the filled style, so this next button is filled and the
        // handle button is outlined.
        val nextButton = createPrevButton(nextPageLabel()) { viewModel.moveToStep(nextIndex) }
        val submitButton = createActionButton("处理", ::showHandleDialog)

        return when {
            viewModel.isCurrentFirstStep() -> listOf(nextButton, submitButton)
            viewModel.isCurrentLastStep() -> listOf(prevButton, submitButton)
            else -> listOf(prevButton, nextButton, submitButton)
        }
    }

    /**
     * This is reached only on the last step outside the linked mode. The checks run in order and
     * the first match wins.
     */
    private fun buildActionButtons(prevButton: ButtonItem): List<ButtonItem> {
        if (!homeViewModel.isStepBlocked(viewModel.currentStepName())) {
            return listOf(prevButton)
        }

        // The comparisons use == false and == true, so a null showingProgress matches neither this
        // rule nor the transfer rules below.
        if (viewModel.showingProgress.value == false && viewModel.findCurrentStep()?.id == CheckDirectoryStep.STEP_FOUR.key
            && (homeViewModel.applyLiveData.value as CheckHomePageParam?)?.checkDiffType == DiffType.DIFF_AWAIT.code
        ) {
            return listOf(prevButton)
        }

        if (viewModel.showingProgress.value == true) {
            val applyData = homeViewModel.applyLiveData.value as CheckHomePageParam?
            if (applyData != null && applyData.isCurrentCreateBy && (homeViewModel.status == ShopApplyStatus.DRAFT || homeViewModel.status == ShopApplyStatus.DRAFT_AFFIRM)) {
                return listOf(
                    prevButton,
                    createActionButton("转办", viewModel::transformAction)
                )
            }
        }

        if (viewModel.showingProgress.value == true) {
            val applyData = homeViewModel.applyLiveData.value as CheckHomePageParam?
            if (applyData != null && applyData.isCurrentHandler && homeViewModel.status == ShopApplyStatus.TURN_PROCESSING) {
                return listOf(
                    prevButton,
                    createActionButton("转办", viewModel::transformAction)
                )
            }
        }

        return listOf(
            prevButton,
            createActionButton("提交审批", viewModel::submitAction)
        )
    }

    private fun createPrevButton(text: String, action: () -> Unit) = ButtonItem(
        buttonName = text,
        color = "#ffffff",
        backgroundColor = "#5762EA",
        action = action
    )

    private fun createActionButton(text: String, action: () -> Unit) = ButtonItem(
        buttonName = text,
        color = "#5762EA",
        backgroundColor = "#ffffff",
        action = action
    )

    /**
     * Example: stepPageIndex 1 with 4 steps gives "下一步(2/4)". If there is no current step, the
     * index counts as 0. A null or empty step list, or an index beyond the total, gives the bare
     * label.
     */
    private fun nextPageLabel(): String {
        val current = viewModel.findCurrentStep()?.stepPageIndex ?: 0
        val total = viewModel.steps.value?.size ?: 0
        val currentNumber = current + 1
        return if (currentNumber > 0 && total > 0 && currentNumber <= total) {
            "下一步($currentNumber/$total)"
        } else {
            "下一步"
        }
    }


    private fun showHandleDialog() {
        // The step is marked before the dialog opens, so dialogState is already set whichever
        // choice follows.
        markStepFour()
        ListBottomDialog(binding.context).show(
            title = "选择处理方式",
            list = listOf(
                TextItem(text = "同意单据", onClick = homeViewModel::confirmApprove),
                TextItem(
                    text = "驳回单据",
                    textColor = Color.parseColor("#FF2A2A"),
                    onClick = homeViewModel::rejectApply
                ),
            )
        )
    }

    /**
     * Posts SaveData for STEP_FOUR's page index into dialogState, but only when the current step
     * is STEP_FOUR and that step is blocked.
     */
    private fun markStepFour() {
        if (viewModel.currentStepName() == CheckDirectoryStep.STEP_FOUR.key
            && homeViewModel.isStepBlocked(viewModel.currentStepName())
        ) {
            viewModel.dialogState.value =
                SaveData(CheckDirectoryStep.STEP_FOUR.stepPageIndex)
        }
    }
}
