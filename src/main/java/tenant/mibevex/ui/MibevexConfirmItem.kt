/*
 * Binds one editable numeric cell. The reference value is shown as the title, and the input field
 * is prefilled with the confirmed value, or with the reference value when there is none. Every
 * text change goes to the model's userInput callback and recolours the field, which turns orange
 * when the typed number differs from key. The current TextWatcher is stored in the field's tag, so
 * a rebind of a recycled view removes the old watcher before setText and the earlier model never
 * receives the new text.
 */
package tenant.mibevex.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.core.BaseBindingCard
import app.core.setTextColorHex
import app.mibevex.MibeVexConfirmItem
import app.resource.ColorRes
import com.belberio.cpms.module_tenant.databinding.CardMibevexConfirmItemBinding
import util.ToastUtils2

class MibevexConfirmItem(data: MibeVexConfirmItem) :
    BaseBindingCard<MibeVexConfirmItem, CardMibevexConfirmItemBinding>(data) {

    override val type: Int = 1

    override fun bind(binding: CardMibevexConfirmItemBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.origin ?: ""
        (binding.etInput.tag as? TextWatcher)?.let { binding.etInput.removeTextChangedListener(it) }
        // setText runs before the new watcher is added, so prefilling does not call userInput.
        binding.etInput.setText(data.data ?: data.origin)
        // trade_count accepts signed whole numbers, and every other type accepts signed decimals.
        binding.etInput.inputType =
            if (data.type == "trade_count") InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED else InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER

        binding.etInput.filters = arrayOf(MaxValueInputFilter())
        // The previous watcher is removed above; the new one writes back through userInput.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                data.userInput.invoke(s?.toString())
                applyInputState(binding, s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        binding.etInput.addTextChangedListener(watcher)
        // The tag is what the next bind reads to remove this watcher.
        binding.etInput.tag = watcher
        // The first colour is judged from data.data rather than the shown text, so a field showing
        // only origin has null input and gets the normal colour.
        applyInputState(binding, data.data)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun applyInputState(
        binding: CardMibevexConfirmItemBinding,
        inputData: String?
    ) {
        if (data.isDisableOperate) {
            val color = ContextCompat.getColor(binding.etInput.context, ColorRes.textDisabled)
            binding.etInput.setTextColor(color)
            binding.etInput.isEnabled = false
            binding.viewTips.visibility = View.VISIBLE
            binding.viewTips.setOnClickListener {
                ToastUtils2.show(data.cannotOperateReasonDesc)
            }
        } else {
            binding.etInput.isEnabled = true
            binding.viewTips.visibility = View.GONE
            // 输入值与系统值不一致时标记为橙色
            if (inputData != null && inputData.toFloatOrNull() != data.key) {
                binding.etInput.setTextColorHex("#FC8F28")
            } else {
                binding.etInput.setTextColorHex("#494957")
            }
        }
    }

}
