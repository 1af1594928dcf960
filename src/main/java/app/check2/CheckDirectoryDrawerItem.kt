/*
 * Renders one entry of the step directory as a BaseBindingCard, with the title, a completion
 * subtitle driven by inflateCount, and selected or unselected styling. Tapping the entry asks the
 * shared SaleCheckViewModel to switch to this entry's step.
 */
package app.check2

import android.graphics.Color
import app.core.BaseBindingCard
import app.core.setSolidBackgroundColor
import app.core.setStrokeBackground
import app.inspect.CheckDirectoryModel
import app.retail.check.SaleCheckViewModel
import com.belberio.cpms.module_check.databinding.CardCheckDirectoryDrawerBinding
import ui.click.setDebouncedClickListener

class CheckDirectoryDrawerItem(
    data: CheckDirectoryModel,
    private val viewModel: SaleCheckViewModel
) : BaseBindingCard<CheckDirectoryModel, CardCheckDirectoryDrawerBinding>(data) {

    override fun bind(binding: CardCheckDirectoryDrawerBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.title
        // Any positive count marks the step incomplete in red. Zero or a negative count counts as
        // complete.
        if (data.inflateCount > 0) {
            binding.tvSubtitle.text = "必填项未完成"
            binding.tvSubtitle.setTextColor(Color.parseColor("#FF0000"))
        } else {
            binding.tvSubtitle.text = "必填项已完成"
            binding.tvSubtitle.setTextColor(Color.parseColor("#99000000"))
        }
        // Each branch sets both the background and the title colour, so the look depends only on
        // data.selected. Selected entries get an accent outline, and the others get a plain
        // rounded fill.
        if (data.selected) {
            binding.root.setStrokeBackground(strokeColor = "#5762EA", radiusDp = 8)
            binding.tvTitle.setTextColor(Color.parseColor("#5762EA"))
        } else {
            binding.root.setSolidBackgroundColor(solidColor = "#FAFAFA", radiusDp = 8)
            binding.tvTitle.setTextColor(Color.parseColor("#D9000000"))
        }
        // The listener is installed again on every bind and uses the data this card holds.
        binding.root.setDebouncedClickListener {
            viewModel.switchToStep(data)
        }
    }
}
