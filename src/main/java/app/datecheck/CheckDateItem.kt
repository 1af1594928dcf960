/*
 * Binds one cell of the check-date picker grid. Placeholder cells with day -1 are blanked and
 * cannot be clicked. Every other cell shows its day or month text and a check-state label,
 * coloured by type and greyed when unavailable. It is then styled by where it falls against the
 * DateSelect from the card, which all cells of that card share.
 */
package app.datecheck

import app.core.BaseBindingCard
import app.core.CommonUtils
import com.belberio.cpms.module_check.databinding.ItemCheckDatePickerBinding
import ui.setDebouncedClickListener

class CheckDateItem(
    data: DateItemModel,
    /**
     * 上一层实例化时提供数据
     */
    public val dateSelect: DateSelect,
    val onSelect: (item: DateItemModel) -> Unit
) :
    BaseBindingCard<DateItemModel, ItemCheckDatePickerBinding>(data) {

    override fun bind(binding: ItemCheckDatePickerBinding, payloads: List<Any>) {
        //当日期为 -1时为占位符
        if (data.monthItem.day == -1) {
            // The grid reuses views, so a placeholder must wipe the text, background and click
            // listener left over from an earlier date.
            binding.tvDate.text = ""
            binding.tvCheckState.text = ""
            binding.tvSelect.text = ""
            binding.root.background = null
            binding.root.setOnClickListener(null)
            return
        }

        binding.tvDate.text = data.getDisplayText()

        // The click only reports the model; deciding whether it becomes the start or the end
        // happens in the caller's onSelect.
        binding.root.setDebouncedClickListener {
            onSelect(data)
        }

        val gracefulBlack = "#D9000000"
        val invalidBlack = "#4D000000"

        // A type outside 1 to 4 sets no label and no colours here.
        when (data.type) {
            1 -> {
                binding.tvCheckState.text = "已稽查"
                CommonUtils.setTextColorHex(binding.tvCheckState, "#29D898")
                CommonUtils.setTextColorHex(binding.tvDate, gracefulBlack)
            }

            2 -> {
                binding.tvCheckState.text = "未稽查"
                CommonUtils.setTextColorHex(binding.tvCheckState, "#99000000")
                CommonUtils.setTextColorHex(binding.tvDate, gracefulBlack)
            }

            3 -> {
                binding.tvCheckState.text = "未稽查"
                CommonUtils.setTextColorHex(binding.tvCheckState, invalidBlack)
                CommonUtils.setTextColorHex(binding.tvDate, invalidBlack)
            }

            4 -> {
                binding.tvCheckState.text = "部分稽查"
                CommonUtils.setTextColorHex(binding.tvCheckState, "#5762EA")
                CommonUtils.setTextColorHex(binding.tvDate, gracefulBlack)
            }
        }

        //不可用的项
        if (!data.isAvailable) {
            // This runs after the type colours so it overrides them; the selection styling below
            // can still replace these colours.
            CommonUtils.setTextColorHex(binding.tvCheckState, invalidBlack)
            CommonUtils.setTextColorHex(binding.tvDate, invalidBlack)
        }


        when {
            //选择了开始
            data.monthItem == dateSelect.start ||
                    data.isMonth && data.monthItem.monthSnapshot() == dateSelect.start?.monthSnapshot() -> {
                // Start is tested before end, so a cell equal to both shows the start label. A
                // month cell also matches when its monthSnapshot equals the endpoint's. With start
                // null, the comparison is against null and fails.
                CommonUtils.setSolidBackgroundColor(binding.root, "#5762EA", 4)
                binding.tvSelect.text = "开始稽查"
                CommonUtils.setTextColorHex(binding.tvCheckState, "#FFFFFF")
                CommonUtils.setTextColorHex(binding.tvDate, "#FFFFFF")
            }

            //选择了结束
            data.monthItem == dateSelect.end ||
                    data.isMonth && data.monthItem.monthSnapshot() == dateSelect.end?.monthSnapshot() -> {
                CommonUtils.setSolidBackgroundColor(binding.root, "#5762EA", 4)
                binding.tvSelect.text = "结束稽查"
                CommonUtils.setTextColorHex(binding.tvCheckState, "#FFFFFF")
                CommonUtils.setTextColorHex(binding.tvDate, "#FFFFFF")

            }

            // 开始和结束都已选择，当前项位于两者之间
            dateSelect.isComplete() &&

                    data.monthItem.day != -1 && data.monthItem > dateSelect.start!! && data.monthItem < dateSelect.end!! -> {
                // isComplete() is evaluated first, so the !! operands are non-null here. The
                // bounds are strict because the endpoints were handled by the branches above.
                CommonUtils.setSolidBackgroundColor(binding.root, "#E4E6FF", 0)
                binding.tvSelect.text = ""

                CommonUtils.setTextColorHex(binding.tvDate, "#5762EA")
                CommonUtils.setTextColorHex(binding.tvCheckState, "#5762EA")
            }

            else -> {
                // Only the background and the select label are reset; the colours set above stay.
                binding.root.background = null
                binding.tvSelect.text = ""
            }
        }
    }
}
