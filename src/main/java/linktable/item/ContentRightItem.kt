/*
 * Recycler item for one cell in the right-hand list of a link table's content row. It only binds
 * itself as the layout's view model.
 */
package linktable.item

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardTableContentRightBinding
import com.belberio.lib.common.view.linkTableLayout.card.ContentRightModel
import com.belberio.lib.page.adapter.PageViewHolder

/**
 * 关联表格内容右侧列表item
 */
class ContentRightItem(model: ContentRightModel) : BaseItem<ContentRightModel>(model) {
    override fun getLayoutId(): Int = LayoutIds.card_table_content_right

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // An item with a null model skips binding, so the recycled view keeps whatever values it
        // last displayed.
        if (model == null) return
        val binding = holder.bind<CardTableContentRightBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
