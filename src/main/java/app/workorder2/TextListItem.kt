/*
 * A list card showing one string; tapping the card passes that same string back through onSelect,
 * with taps debounced.
 */
package app.workorder2

import com.belberio.cpms.task.databinding.ItemTextListBinding
import app.core.BaseBindingCard
import ui.setDebouncedClickListener

class TextListItem(data: String, val onSelect: (String) -> Unit) :
    BaseBindingCard<String, ItemTextListBinding>(data) {
    override fun bindView(binding: ItemTextListBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvText.text = data
        // The listener is set again on every bind, so it follows the current data.
        binding.root.setDebouncedClickListener {
            onSelect(data)
        }
    }

}
