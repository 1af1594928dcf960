/*
 * Binds a month entry to a sales date card: it shows the year-month, a completion label with its
 * color, and a stroked or plain background depending on selection. Clicks are debounced and passed
 * to onSelect only while the entry is unselected. The card never flips the model's selected flag
 * itself, so the caller must update the models and rebind.
 */
package sales.card

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BaseBindingCard
import app.core.setSolidBackgroundColor
import app.core.setStrokeAndSolidBackground
import com.belberio.cpms.module_check.databinding.CardSalesDateBinding
import java.text.SimpleDateFormat
import ui.click.setDebouncedClickListener

class SalesDateCardItem(model: SalesDateCardModel, val onSelect: (SalesDateCardModel) -> Unit) :
    BaseBindingCard<SalesDateCardModel, CardSalesDateBinding>(model) {
    override fun bindView(binding: CardSalesDateBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvDate.text = SimpleDateFormat("yyyy-MM").format(model.date.toCalendar().time)
        // The comparison is exact and case-sensitive, so any other status string gets the
        // not-completed label in red.
        if (model.status == "complete") {
            binding.tvStatus.text = "已完成"
            binding.tvStatus.setTextColor(Color.parseColor("#4D000000"))
        } else {
            binding.tvStatus.text = "未完成"
            binding.tvStatus.setTextColor(Color.parseColor("#FF0000"))
        }
        if (model.selected) {
            binding.root.setStrokeAndSolidBackground("#5762EA", "#FFFFFF", 4)
            binding.tvDate.setTextColor(Color.parseColor("#5762EA"))
        } else {
            binding.tvDate.setTextColor(Color.parseColor("#99000000"))
            binding.root.setSolidBackgroundColor("#FAFAFA", 4)
        }
        // An already selected date ignores further clicks
        binding.root.setDebouncedClickListener {
            if (!model.selected) {
                onSelect(model)
            }
        }
    }
}
