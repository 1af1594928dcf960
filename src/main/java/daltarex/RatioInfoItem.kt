/*
 * Read-only row for one shop. Every style shows the shop name cell and its percentage. Style 1
 * also shows a usage column built by joinRatioLines and a settlement status column; other styles
 * hide both, together with their dividers. The view type is 10200 plus the style, e.g. 10201.
 */
package daltarex

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingCard
import com.belberio.cpms.module_workbench.databinding.ItemDaltaRexInfoBinding
import meter.model.MeterReadingModel
import java.text.DecimalFormat

@SuppressLint("ResourceType")
class RatioInfoItem(data: RInfoModel) :
    BaseBindingCard<RInfoModel, ItemDaltaRexInfoBinding>(data) {

    override fun bindView(binding: ItemDaltaRexInfoBinding, payloads: List<Any>) {
        if(model.styleType == 1) {
            binding.tvThird .text = joinRatioLines(model.info.usageInfo)
            // Visibility is set in both branches because row views are reused across styles.
            binding.tvThird .visibility = View.VISIBLE
            binding.divThird.visibility = View.VISIBLE
            binding.tvFourth.text = model.info.pushStatusText
            binding.tvFourth.visibility = View.VISIBLE
            binding.divFourth.visibility = View.VISIBLE
        }else {
            binding.tvThird.visibility = View.GONE
            binding.divThird.visibility = View.GONE
            binding.tvFourth.visibility = View.GONE
            binding.divFourth.visibility = View.GONE
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: 33.333 shows "33.33%", 12.5
        // shows "12.5%" and 50.0 shows "50%".
        binding.tvSecond.text = DecimalFormat("#.##").format(model.info.electricFeeScale) + "%"
        binding.tvFirst.bindRatioMarks(binding.tvInMark, binding.tvOutMark, model.info)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ItemDaltaRexInfoBinding {
        return ItemDaltaRexInfoBinding.inflate(inflater, group, false)
    }

    override val type: Int get() = model.styleType + 200 + 10000

    /**
     * Each reading becomes one line of label, value and unit. For example, prefix "Peak", reading
     * "12.5", unit "kWh", followed by an item with null prefix and null reading and unit "kWh",
     * gives "Peak：12.5kWh\n--kWh". A null list gives null and an empty list gives "".
     */
    fun joinRatioLines(list: ArrayList<MeterReadingModel>?): String? {
        if (list == null) {
            return null
        }
        val builder = StringBuilder()

        for (item in list) {
            val displayLabel = if (item.prefix.isNullOrEmpty()) "" else item.prefix + "："
            val displayValue = item.reading ?: "--"
            val displayUnit = item.unit ?: ""

            builder.append(displayLabel)
                .append(displayValue)
                .append(displayUnit)
                .append("\n")
        }

        // 去掉末尾换行；列表为空时没有可去的字符
        return if (builder.isEmpty()) "" else builder.substring(0, builder.length - 1)
    }
}
