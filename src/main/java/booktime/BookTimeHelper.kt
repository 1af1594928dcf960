/*
 * Builds a booking-time picker for today, tomorrow and the day after, each a list of half-hour
 * slot cards split into normal and night-work slots by a configured night window. Construction
 * fills the three card lists first. Then, if a view binding is given, it reports a current night
 * window, wires the three day columns and shows today's cards. Clicking a card selects it across
 * all lists, dismisses the dialog and hands it to the callback.
 */
package booktime

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.chineseWeekdayShort
import app.resource.ResourceIds
import com.belberio.cpms.lib_common.databinding.ItemBookTimeActionBinding
import com.belberio.cpms.lib_common.databinding.LayoutRequestWorkOrderBookTimeBinding
import com.afollestad.materialdialogs.MaterialDialog
import ui.click.setDebouncedClickListener
import util.AppLogger
import util.StringChecker
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * With a null binding only the card lists are built: no views are touched and onNightRange is
 * never called.
 */
class BookTimeHelper(
    context: Context,
    nightStartTimeString: String?,
    nightEndTimeString: String?,
    private val onResult: BookTimeCallback<BookTimeCard>,
    val dialog: MaterialDialog?,
    val binding: LayoutRequestWorkOrderBookTimeBinding?
) {

    /**
     * onNightRange fires during construction when the current time lies inside the night window.
     */
    interface BookTimeCallback<T> {
        fun onResult(value: T)

        fun onNightRange()
    }

    /**
     * Expects an "H:mm" string; both parts go through toInt, so other text throws on first read.
     * Null or empty gives 00:00.
     */
    private val nightStartTime: LocalTime by lazy {
        if (StringChecker.isNotEmpty(nightStartTimeString)) {
            val split = nightStartTimeString?.split(":")?.map { it.toInt() }
            LocalTime.of(split?.get(0) ?: 0, split?.get(1) ?: 0)
        } else {
            LocalTime.MIN
        }
    }

    private val nightEndTime: LocalTime by lazy {
        if (StringChecker.isNotEmpty(nightEndTimeString)) {
            val split = nightEndTimeString?.split(":")?.map { it.toInt() }
            LocalTime.of(split?.get(0) ?: 0, split?.get(1) ?: 0)
        } else {
            LocalTime.MIN
        }
    }

    /**
     * Set only by buildTimeRange, so it is meaningful only after initCards; stays false when start
     * equals end.
     */
    private var inNightRange = false

    /**
     * Each card carries its own selected flag; onItemClick keeps exactly one card selected across
     * all three lists.
     */
    private val dayCards = mutableListOf<BookTimeCard>()
    private val nextDayCards = mutableListOf<BookTimeCard>()
    private val dayAfterCards = mutableListOf<BookTimeCard>()

    init {
        AppLogger.i("BookTimeHelper", "nightStartTimeString $nightStartTimeString nightEndTimeString $nightEndTimeString")
        // Must precede the inNightRange check and bindActions, which read the flag and the filled
        // lists.
        initCards()
        if (binding != null) {
            if (inNightRange) {
                onResult.onNightRange()
            }

            bindActions(binding)

            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                .apply { setDrawable(context.resources.getDrawable(ResourceIds.dividerDrawable, null)) }
            binding.recyclerView.addItemDecoration(decoration)

            binding.recyclerView.adapter = BookTimeCardSectionBuilder.buildCardSections(dayCards)
        }
    }

    /**
     * Returns the normal, non-night slots in ascending order. With start 07:00 and end 18:00 they
     * are 00:00 to 06:30 plus 18:00 to 23:30. With start 19:00 and end 06:00 the window wraps
     * midnight, giving 06:00 to 18:30. Comparisons with now are strict, so a time exactly on a
     * boundary is not night.
     */
    private fun buildTimeRange(): List<LocalTime> {

        val now = LocalDateTime.now()

        val timeRange = mutableListOf<LocalTime>()

        if (nightStartTime < nightEndTime) {
            // 07:00 - 18:00
            timeRange.addAll(timesBetween(LocalTime.MIN, nightStartTime))
            timeRange.addAll(timesBetween(nightEndTime, LocalTime.MAX))

            AppLogger.e("BookTimeHelper", "start < end timeRange=$timeRange")

            inNightRange = now.toLocalTime() > nightStartTime && now.toLocalTime() < nightEndTime
        } else if (nightStartTime > nightEndTime) {
            // 19:00 - 06:00
            timeRange.addAll(timesBetween(nightEndTime, nightStartTime))

            AppLogger.e("BookTimeHelper", "start > end timeRange=$timeRange")

            inNightRange = now.toLocalTime() > nightStartTime || now.toLocalTime() < nightEndTime
        } else {
            // 如果 start == end，整个区间都一样
            timeRange.addAll(timesBetween(LocalTime.MIN, LocalTime.MAX))

            AppLogger.e("BookTimeHelper", "start == end timeRange=$timeRange")
        }

        return timeRange
    }

    /**
     * Returns the night slots: every one of the 48 half-hour slots that the normal list lacks.
     */
    private fun excludeTimes(excluded: List<LocalTime>): List<LocalTime> {
        val all = allHalfHourTimes()

        return all.filterNot { it in excluded }
    }

    /**
     * 48 slots from 00:00 to 23:30 in ascending order; map is used only for its side effect.
     */
    private fun allHalfHourTimes(): List<LocalTime> {
        val result = mutableListOf<LocalTime>()

        (0..23).toList().map { hour ->
            result += LocalTime.of(hour, 0)
            result.add(LocalTime.of(hour, 30))
        }

        return result
    }

    /**
     * A slot counts only if it starts at or after start and its 30 minutes end by end. For
     * example, timesBetween(06:00, 19:00) keeps 18:30 but not 19:00.
     */
    private fun timesBetween(start: LocalTime, end: LocalTime): List<LocalTime> {
        return allHalfHourTimes()
            .filter { it >= start && roundUpToHalfHour(it) <= end }
    }

    private fun initCards() {

        // Seconds and nanos are zeroed so nextDayStart lands exactly on midnight and today's
        // filter compares at minute precision.
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        AppLogger.e(
            "BookTimeHelper",
            "initBookTime start=$nightStartTime end=$nightEndTime now=$now"
        )

        // buildTimeRange also sets inNightRange. Today keeps only slots at or after the current
        // minute, normal ones first, then night ones; at 14:10 today's normal slots start at
        // 14:30.
        val allHalfHourTimesSet = buildTimeRange()

        // 今天
        allHalfHourTimesSet
            .filter { it >= now.toLocalTime() }
            .map { BookTimeCard(it.atDate(now.toLocalDate()), "normal_time_card_type", false) { onItemClick(it) } }
            .also { dayCards += it }
        excludeTimes(allHalfHourTimesSet)
            .filter { it >= now.toLocalTime() }
            .map { BookTimeCard(it.atDate(now.toLocalDate()), "night_work_time_card_type", false) { onItemClick(it) } }
            .also { dayCards += it }
        // start of tomorrow, 00:00
        val nextDate03 = now.nextDayStart()

        // tomorrow
        allHalfHourTimesSet
            .map { BookTimeCard(it.atDate(nextDate03.toLocalDate()), "normal_time_card_type", false) { onItemClick(it) } }
            .also { nextDayCards += it }
        // tomorrow night
        excludeTimes(allHalfHourTimesSet)
            .map { BookTimeCard(it.atDate(nextDate03.toLocalDate()), "night_work_time_card_type", false) { onItemClick(it) } }
            .also { nextDayCards += it }
        // start of the day after tomorrow, 00:00
        val nextNextDate04 = nextDate03.nextDayStart()

        // day after tomorrow
        allHalfHourTimesSet
            .map { BookTimeCard(it.atDate(nextNextDate04.toLocalDate()), "normal_time_card_type", false) { onItemClick(it) } }
            .also { dayAfterCards += it }
        // day after tomorrow night
        excludeTimes(allHalfHourTimesSet)
            .map { BookTimeCard(it.atDate(nextNextDate04.toLocalDate()), "night_work_time_card_type", false) { onItemClick(it) } }
            .also { dayAfterCards += it }

        // Inserted last at index 0 so it heads today's list. Its time is null and it starts
        // selected, which is why bindActions reads dates from the other lists.
        dayCards.add(0, BookTimeCard(null, "right_now_card_type", true) { onItemClick(it) })
    }

    /**
     * The click handler swaps the RecyclerView to this day's list and leaves only this column
     * selected.
     */
    private fun bindDayColumn(
        binding: ItemBookTimeActionBinding,
        date: String,
        week: String,
        data: MutableList<BookTimeCard>,
    ) {
        binding.tvDate.text = date
        binding.tvWeek.text = week
        binding.root.setDebouncedClickListener {
            this@BookTimeHelper.binding?.recyclerView?.adapter =
                BookTimeCardSectionBuilder.buildCardSections(data)
            this@BookTimeHelper.binding?.action1?.root?.isSelected = false
            this@BookTimeHelper.binding?.action2?.root?.isSelected = false
            this@BookTimeHelper.binding?.action3?.root?.isSelected = false
            binding.root.isSelected = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindActions(binding: LayoutRequestWorkOrderBookTimeBinding) {
        binding.tvCancel.setDebouncedClickListener {
            dialog?.dismiss()
        }
        // last() throws if a list is empty; dayCards may hold only the "right now" card, whose
        // time is null, so today's date is taken from tomorrow's cards.
        val today = nextDayCards.last().time?.minusDays(1)
        val date01 = today?.format(DateTimeFormatter.ofPattern("M月d日"))
        val date02 = nextDayCards.last().time?.format(DateTimeFormatter.ofPattern("M月d日"))
        val date03 = dayAfterCards.last().time?.format(DateTimeFormatter.ofPattern("M月d日"))

        // Column one shows fixed text over date and short weekday; the other two show the date
        // over the weekday.
        bindDayColumn(
            binding = binding.action1,
            date = "今天",
            week = "$date01/" + chineseWeekdayShort(today?.dayOfWeek?.name),
            data = dayCards
        )

        bindDayColumn(
            binding = binding.action2,
            date = date02.toString(),
            week = chineseWeekdayShort(nextDayCards.last().time?.dayOfWeek?.name).toString(),
            data = nextDayCards
        )

        bindDayColumn(
            binding = binding.action3,
            date = date03.toString(),
            week = chineseWeekdayShort(dayAfterCards.last().time?.dayOfWeek?.name).toString(),
            data = dayAfterCards
        )

        binding.action1.root.isSelected = true
    }

    /**
     * Selection is cleared in all three lists so only one card across the days stays selected;
     * only the adapter currently shown is refreshed.
     */
    private fun onItemClick(card: BookTimeCard) {
        dayCards.forEach { it.selected = false }
        nextDayCards.forEach { it.selected = false }
        dayAfterCards.forEach { it.selected = false }

        card.selected = true

        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        dialog?.dismiss()

        onResult.onResult(card)
    }

    /**
     * Zeroes hour and minute, then adds a day. Since seconds are already zero, the result is the
     * next midnight, even when called on a midnight.
     */
    private fun LocalDateTime.nextDayStart(): LocalDateTime {
        return this
            .withHour(0)
            .withMinute(0)
            .plusDays(1)
    }

    companion object
}
