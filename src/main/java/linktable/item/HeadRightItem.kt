/*
 * Recycler item for a header cell in the right-hand part of a link table. It binds itself as the
 * view model and reports taps on its delete area through onDeleteClick.
 */
package linktable.item

import android.view.View
import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardTableHeadRightBinding
import com.belberio.lib.common.view.linkTableLayout.card.HeadRightModel
import com.belberio.lib.page.adapter.PageViewHolder
import ui.click.setDebouncedClickListener

/**
 * 关联表格头部右侧item
 */
class HeadRightItem(
    model: HeadRightModel,
    val onDeleteClick: ((view: View, position: Int) -> Unit)?
) : BaseItem<HeadRightModel>(model) {
    override fun getLayoutId(): Int = LayoutIds.card_table_head_right

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bind<CardTableHeadRightBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()
        // The debounced listener passes this item and the holder's layout position, read at tap
        // time. When onDeleteClick is null the tap does nothing.
        binding.layoutDelete.setDebouncedClickListener {
            onDeleteClick?.invoke(this, holder.layoutPosition)
        }
    }
}
