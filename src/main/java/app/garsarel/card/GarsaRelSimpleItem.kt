/*
 * Binds a simple meter-record card by passing its model straight to the data-bound layout. It
 * flushes the bindings at once, so the view shows the new values within this bind.
 */
package app.garsarel.card

import app.core.BaseItem
import app.layout.LayoutIds
import app.meter3.GarsaRelSimpleItemModel
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelSimpleItemBinding
import com.belberio.lib.page.adapter.PageViewHolder

/**
 * 抄表记录 - simple
 */
class GarsaRelSimpleItem(data: GarsaRelSimpleItemModel) :
    BaseItem<GarsaRelSimpleItemModel>(data) {
    override fun getLayoutId(): Int =
        LayoutIds.card_meter_detail_simple_item

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bindingOf<CardGarsaRelSimpleItemBinding>() ?: return
        binding.model = model
        binding.executePendingBindings()
    }
}
