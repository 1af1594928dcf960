/*
 * Shows a card that displays the model's `verbose` text on each bind.
 */
package app.form.input

import com.belberio.commercial.module_mine.databinding.CardTopVerboseViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import layouts.LayoutIds

class TopVerboseItem(model: TopVerboseModel) : BaseItem<TopVerboseModel>(model) {

    override fun getLayoutId(): Int = LayoutIds.card_top_verbose_view_model

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // The binding is created again from `itemView` on every bind instead of being taken from
        // the holder.
        val binding = CardTopVerboseViewModelBinding.bind(holder.itemView)
        binding.text.setText(model.verbose)
    }

}
