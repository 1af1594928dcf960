/*
 * Binds a FormItemButton into its card layout through data binding. Taps are forwarded to the
 * optional onClick only when the model's formInfo is present and enabled.
 */
package app.check2

import app.core.BaseItem
import app.inspect.FormItemButton
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardSearchButtonBinding
import com.belberio.lib.page.adapter.PageViewHolder
import ui.click.setDebouncedClickListener

class SearchButtonItem(
    data: FormItemButton,
    val onClick: ((FormItemButton) -> Unit)?
) : BaseItem<FormItemButton>(data) {

    override fun getLayoutId(): Int = R.layout.card_search_button

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // A null binding ends the bind early, and no click listener is set.
        val binding = holder.getBinding() as CardSearchButtonBinding? ?: return
        binding.data = model
        binding.root.setDebouncedClickListener {
            // The model is read at tap time. A null formInfo or a disabled form ignores the tap,
            // and a null onClick does nothing.
            val formInfo = model.formInfo ?: return@setDebouncedClickListener
            if (formInfo.isEnabled) {
                onClick?.invoke(model)
            }
        }
    }
}
