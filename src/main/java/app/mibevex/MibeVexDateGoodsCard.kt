/*
 * Binds the date and goods-number cell: both texts come from the item, and one colour is applied
 * to both.
 */
package app.mibevex

import androidx.core.content.ContextCompat
import app.core.BaseBindingCard
import app.resource.ColorRes
import com.belberio.cpms.module_tenant.databinding.CardMibevexDateGoodsItemBinding

/** Shows a [MibeVexDateGoodsNoItem]: the date over the goods number, greyed while the row cannot be operated. */
class MibeVexDateGoodsCard(data: MibeVexDateGoodsNoItem) :
    BaseBindingCard<MibeVexDateGoodsNoItem, CardMibevexDateGoodsItemBinding>(data) {

    override fun bind(binding: CardMibevexDateGoodsItemBinding, payloads: List<Any>) {
        // A null field becomes an empty string, so a recycled view never keeps the previous row's
        // text.
        binding.tvDate.text = data.data ?: ""
        binding.tvGoodsNo.text = data.no ?: ""
        // The colour is resolved once from the date view's context and then used for both texts:
        // textDisabled when isDisableOperate is set, else textTitle.
        val color = ContextCompat.getColor(
            binding.tvDate.context,
            if (data.isDisableOperate) ColorRes.textDisabled else ColorRes.textTitle
        )
        binding.tvDate.setTextColor(color)
        binding.tvGoodsNo.setTextColor(color)
    }
}
