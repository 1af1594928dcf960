/*
 * Binds a single-text mibevex cell, setting its text and its colour on every bind.
 */
package app.mibevex

import androidx.core.content.ContextCompat
import app.core.BaseBindingCard
import app.resource.ColorRes
import com.belberio.cpms.module_tenant.databinding.CardMibevexItemBinding

/** Shows a [MibeVexItem]: its text, greyed while the row cannot be operated. */
class MibeVexItemCard(data: MibeVexItem) : BaseBindingCard<MibeVexItem, CardMibevexItemBinding>(data) {

    override fun bind(binding: CardMibevexItemBinding, payloads: List<Any>) {
        // A null value shows as empty text instead of the recycled view's old text.
        binding.tvTitle.text = data.data ?: ""
        // This is a colour resource id, resolved against the title view's context on the next
        // line.
        val color = if (data.isDisableOperate) ColorRes.textDisabled else ColorRes.textTitle
        binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context, color))
    }
}
