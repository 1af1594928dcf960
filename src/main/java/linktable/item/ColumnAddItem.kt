/*
 * Recycler item for the add-column card. Binding makes the card's root call the optional
 * onItemClick callback with the item itself and its position.
 */
package linktable.item

import android.view.View
import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardColumnAddBinding
import com.belberio.lib.common.view.linkTableLayout.card.ColumnAddModel
import com.belberio.lib.page.adapter.PageViewHolder
import ui.click.setDebouncedClickListener

class ColumnAddItem(
    model: ColumnAddModel,
    val onItemClick: ((view: View, position: Int) -> Unit)?
) : BaseItem<ColumnAddModel>(model) {
    override fun getLayoutId(): Int = LayoutIds.card_column_add

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bind<CardColumnAddBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()
        // The listener reads holder.layoutPosition when tapped, not when bound, so it reports
        // where the holder sits at tap time. A null onItemClick makes the tap do nothing.
        binding.clAddRoot.setDebouncedClickListener {
            onItemClick?.invoke(this, holder.layoutPosition)
        }
    }
}
