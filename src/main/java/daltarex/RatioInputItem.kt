/*
 * Editable row for one shop in style 3 cards. It shows the shop name cell and an input limited by
 * DecimalInputFilter, and it writes the parsed text into the shop's electricFeeScale on each
 * change. The watcher is stored in the EditText's tag so the next bind can find and remove it.
 * MeterDaltaRexItem.isRatioValid later sums these values.
 */
package daltarex

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseBindingCard
import app.core.DecimalInputFilter
import com.belberio.cpms.module_workbench.databinding.ItemDaltaRexInputBinding

@SuppressLint("ResourceType")
class RatioInputItem(data: RInputModel) :
    BaseBindingCard<RInputModel, ItemDaltaRexInputBinding>(data) {

    override fun bindView(binding: ItemDaltaRexInputBinding, payloads: List<Any>) {
        binding.tvFirst.bindRatioMarks(binding.tvInMark, binding.tvOutMark, model.info)
        binding.etInput.apply {
            filters = arrayOf(DecimalInputFilter())
            // A recycled row still holds the watcher of the shop it showed before; it is removed
            // so that typing here writes only into this row's shop.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            tag = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Text that does not parse, including empty text, stores 0: "" gives 0f
                        // and "12.5" gives 12.5f.
                        model.info.electricFeeScale = it.toString().toFloatOrNull() ?: 0f
                    }
                }
            }.also { addTextChangedListener(it) }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ItemDaltaRexInputBinding {
        return ItemDaltaRexInputBinding.inflate(inflater, group, false)
    }

    /**
     * The view type is 10300 plus the style, e.g. 10303 for style 3.
     */
    override val type: Int get() = model.styleType + 300 + 10000
}
