/*
 * Binds a RatioTitleModel to a header row of up to four text columns: createBinding inflates the
 * row, bind fills it, and type gives each styleType its own view type.
 */
package daltarex

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.BaseBindingCard
import com.belberio.cpms.module_workbench.databinding.ItemDaltaRexTitleBinding

/**
 * @FileName     : DaltaRexTitleItem.kt
 */
@SuppressLint("ResourceType")
class DaltaRexTitleItem(data: RatioTitleModel) :
    BaseBindingCard<RatioTitleModel, ItemDaltaRexTitleBinding>(data) {

    /**
     * Both branches of each check set visibility or weight explicitly, so a recycled row never
     * keeps the layout of its previous style. titles needs at least two entries, and four when
     * styleType is 1.
     */
    override fun bind(binding: ItemDaltaRexTitleBinding, payloads: List<Any>) {
        binding.tvFirst.text = data.titles[0]
        binding.tvSecond.text = data.titles[1]
        if (data.styleType == 1) {
            binding.tvThird.text = data.titles[2]
            binding.tvThird.visibility = View.VISIBLE
            binding.divThird.visibility = View.VISIBLE

            binding.tvFourth.text = data.titles[3]
            binding.tvFourth.visibility = View.VISIBLE
            binding.divFourth.visibility = View.VISIBLE
        } else {
            binding.tvThird.visibility = View.GONE
            binding.divThird.visibility = View.GONE
            binding.tvFourth.visibility = View.GONE
            binding.divFourth.visibility = View.GONE
        }

        if (data.styleType == 3) {
            // Only style 3 widens the second column, with weight 149 instead of 80, and shows
            // holdSecond beside it.
            var layoutParams = binding.tvSecond.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 149f
            binding.tvSecond.layoutParams = layoutParams

            binding.holdSecond.visibility = View.VISIBLE
        } else {
            var layoutParams = binding.tvSecond.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 80f
            binding.tvSecond.layoutParams = layoutParams

            binding.holdSecond.visibility = View.GONE
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemDaltaRexTitleBinding = ItemDaltaRexTitleBinding.inflate(inflater, parent, false)

    //getType() -> 10000 + (100 + styleType)
    override val type: Int get() {
        // For example, styleType 3 gives 10000 + 103 = 10103, so rows of different styles do not
        // share a view type.
        return 10000 + (100 + data.styleType)
    }

}
