package meter.model

import card.UniqueKeyProvider
import java.io.Serializable

/**
 * A reading table of the meter edit page (MeterReadingChart): its title, whether it may stay empty, the readings it
 * shows, whether each row shows the gap to the last reading, and the key that ties it to the photo card and to the
 * read-mode events.
 */
data class MeterReadingChartModel(
    val title: String?,
    val optional: Boolean = true,
    val sourceList: List<MeterReadingModel>? = null,
    val isNeedShowCalculate: Boolean = false,
    override val uniqueKey: Any? = null,
) : Serializable, UniqueKeyProvider {
    val readings: List<MeterReadingModel>? get() = sourceList

    /** Whether each typed reading is checked against the last one (the same flag as the gap). */
    fun isCheckable(): Boolean = isNeedShowCalculate

    /** The warning when a reading is below the last one, e.g. "本次读数不得小于上次读数". */
    val lastReadHint: String get() = "${title}不得小于上次读数"
}
