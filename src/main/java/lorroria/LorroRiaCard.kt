/*
 * A list card that shows one LorroRiaRecord: it binds the record into its generated binding,
 * colors the status view from the record's status, and on tap opens the rule detail route carrying
 * the record's planId.
 */
package lorroria

import android.view.View
import app.model2.LorroRiaRecord
import app.page.card.LazyCardItem
import app.page.card2.CardGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.belberio.cpms.task.R
import com.belberio.cpms.task.databinding.ItemLorroRiaBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

class LorroRiaCard(cardModel: CardModel<*>, groupViewModel: CardGroup) : LazyCardItem<LorroRiaRecord>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int {
        return R.layout.item_plan_rule
    }

    override fun onItemClick(view: View, position: Int) {
        ARouter.getInstance()
            .build("/task/go/plan/rule/detail")
            .withString("planId", item?.planId)
            .navigation()
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Binding is skipped when the holder yields no ItemLorroRiaBinding.
        val binding = viewHolder.bind<ItemLorroRiaBinding>() ?: return
        item?.let {
            binding.item = it
            // The status is turned into a string before the color and background lookups.
            binding.tvStatus.setTextColor(ColorUtils.getColor(LorroRiaRecord.toColorRes(it.status.toString())))
            binding.tvStatus.setBackgroundResource(LorroRiaRecord.toBackgroundRes(it.status.toString()))
            // Applies the pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
