/*
 * Fills a step-summary card from the shared SaleCheckViewModel with the current step's title, its
 * position among the steps, and red or grey completion labels for that step and for all steps
 * together. If there is no current step, only the background and the click listener are set.
 */
package app.check2

import android.graphics.Color
import android.widget.TextView
import app.core.setSolidBackgroundColor
import app.retail.check.SaleCheckViewModel
import com.belberio.cpms.module_check.databinding.CardCheckDirectoryBinding
import ui.click.setDebouncedClickListener

class CheckDirectoryCard(
    private val binding: CardCheckDirectoryBinding,
    private val viewModel: SaleCheckViewModel
) {
    fun bind() {
        binding.clStep.setSolidBackgroundColor("#F5F5F5", 6)
        binding.clStep.setDebouncedClickListener {
            // The tap only raises the view model's loading flag; the card does not read that flag
            // itself.
            viewModel.loading.value = true
        }
        viewModel.findCurrentStep()?.let {
            binding.tvDirectoryTitle.text = it.title
            binding.tvCurrentStepCount.text = "${it.inflateCount}项未填"
            // Example: stepPageIndex 1 with 5 steps gives "2/5 步"; while steps is null the total
            // falls back to 4.
            binding.tvStep.text = "${it.stepPageIndex + 1}/${viewModel.steps.value?.size ?: 4} 步"
            // Only positive counts are summed, so counts 2, 0, 3 give 5, and a null step list
            // gives 0.
            val totalCount = viewModel.steps.value?.filter { step -> step.inflateCount > 0 }
                ?.sumOf { step -> step.inflateCount }
                ?: 0
            binding.tvTotalCount.text = "共${totalCount}项未填"
            // These calls set the final text and colour, so each label ends as a completion status
            // rather than a count.
            updateCountText(it.inflateCount, binding.tvCurrentStepCount)
            updateCountText(totalCount, binding.tvTotalCount)
        }
    }

    private fun updateCountText(count: Int, view: TextView) {
        if (count > 0) {
            view.setTextColor(Color.parseColor("#FF0000"))
            view.text = "必填项未完成"
        } else {
            view.setTextColor(Color.parseColor("#99000000"))
            view.text = "必填项已完成"
        }
    }
}
