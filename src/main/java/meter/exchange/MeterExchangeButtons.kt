/*
 * Builds the bottom bar's buttons for the meter exchange wizard from the view model's current step
 * index. refresh rebuilds the whole list and hands it to the bar, so it has to be called again
 * after each step change. Every button only calls goNextStep or goPrevStep on the view model and
 * never moves the pages itself.
 */
package meter.exchange

import app.menu.button.ButtonItem
import com.belberio.lib.common.view.BottomOperationButton

class MeterExchangeButtons(
    private val binding: BottomOperationButton,
    val viewModel: MeterExchangeViewModel
) {

    fun refresh() {
        binding.setButtonList(buildButtons())
    }

    private fun buildButtons(): List<ButtonItem> {
        // A missing step index falls back to 0, which shows the buttons of whichever step has that
        // value, or an empty bar if none does.
        val step = viewModel.currentIndexLive.e() ?: 0

        return when (step) {
            MeterExchangeStep.ONE.value -> {
                listOf(
                    createNextButton("下一步") { viewModel.goNextStep() }
                )
            }

            MeterExchangeStep.TWO.value -> {
                listOf(
                    createPrevButton("上一步") { viewModel.goPrevStep() },
                    createNextButton("下一步") { viewModel.goNextStep() }
                )
            }

            MeterExchangeStep.THREE.value -> {
                listOf(
                    createPrevButton("上一步") { viewModel.goPrevStep() },
                    createNextButton("信息确认") { viewModel.goNextStep() }
                )
            }

            MeterExchangeStep.FOUR.value -> {
                listOf(
                    createPrevButton("上一步") { viewModel.goPrevStep() },
                    createNextButton("完成") { viewModel.goNextStep() }
                )
            }
            else -> emptyList()
        }
    }

    /**
     * Back and forward buttons use the same two colors, swapped between background and text.
     */
    private fun createPrevButton(title: String, action: () -> Unit) = ButtonItem(
        buttonName = title,
        backgroundColor = "#5762EA",
        color = "#ffffff",
        action = action
    )

    private fun createNextButton(title: String, action: () -> Unit) = ButtonItem(
        buttonName = title,
        backgroundColor = "#ffffff",
        color = "#5762EA",
        action = action
    )
}
