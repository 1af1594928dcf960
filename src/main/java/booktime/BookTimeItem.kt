/*
 * Binds one booked-time slot card to its checkable text row: the row shows the slot's start time
 * followed by its half-hour end time from roundTime, or the fixed text 立即上门 for the right-now card
 * type. The check state and tick icon follow data.selected, and a debounced tap passes the card
 * back through data.onClick.
 */
package booktime

import androidx.core.view.isVisible
import app.core.BaseBindingCard
import app.util.DateFormats
import com.belberio.cpms.lib_common.databinding.LayoutBookTimeItemBinding
import ui.click.setDebouncedClickListener
import java.time.LocalDateTime
import java.time.LocalTime

class BookTimeItem(data: BookTimeCard) :
    BaseBindingCard<BookTimeCard, LayoutBookTimeItemBinding>(data) {

    override val type: Int
        get() = 1

    override fun bindView(
        binding: LayoutBookTimeItemBinding,
        payloads: List<Any>,
    ) {
        binding.text.isChecked = data.selected
        binding.text.text = buildString {
            append(data.time?.format(DateFormats.instance.timeFormatter))
            // The end time comes from roundTime, so 10:00 renders as 10:00 followed by 10:30 in
            // the offset format.
            append(roundTime(data.time)?.format(DateFormats.instance.offsetFormatter))
        }
        // For this type the row shows fixed text instead of a time range.
        if (data.type == "right_now_card_type") {
            binding.text.text = "立即上门"
        }
        binding.imageView.isVisible = data.selected
        binding.root.setDebouncedClickListener {
            data.onClick?.invoke(data)
        }
    }

    // 计算半小时时间段的结束时间，跨过零点时取当天最大时间
    fun roundTime(time: LocalDateTime?): LocalTime? {
        if (time == null) return null
        val localTime = time.toLocalTime()
        // A slot whose end would wrap past midnight is clamped. For example, 23:40 plus 30 minutes
        // gives 00:10, whose hour is 0, so the method returns LocalTime.MAX. The LocalTime.MIN
        // test keeps a 00:00 start, giving 00:30.
        if (localTime.plusMinutes(30).hour > 0 || localTime == LocalTime.MIN) {
            return localTime.plusMinutes(30)
        }
        return LocalTime.MAX
    }
}
