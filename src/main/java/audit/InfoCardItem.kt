package audit

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.task.databinding.CardInfoBinding
import com.belberio.cpms.task.databinding.CardItemInfoBinding
import app.core.BaseBindingCard
import com.blankj.utilcode.util.SizeUtils

class InfoCardItem(data: InfoCardData) : BaseBindingCard<InfoCardData, CardInfoBinding>(data) {

    override fun bindData(binding: CardInfoBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.title

        // Items with a customView use that view instead of the tag/value row. Earlier children of
        // itemContainer are cleared before the rows are added.
        binding.itemContainer.removeAllViews()
        data.items.map {
            if (it.customView != null) {
                binding.itemContainer.addView(it.customView.invoke(it))
            } else {
                val itemBinding =
                    CardItemInfoBinding.inflate(LayoutInflater.from(binding.root.context))
                itemBinding.tvTag.text = it.tag
                itemBinding.tvValue.text = it.value
                binding.itemContainer.addView(itemBinding.root)
            }
        }

        // Only the last card gets the extra bottom margin; a card reused after being last loses it.
        (binding.root.layoutParams as RecyclerView.LayoutParams).bottomMargin =
            if (data.isLast) SizeUtils.dp2px(16.0f) else 0
    }

}
