/*
 * Carries a card's optional time, type tag, mutable selection flag and optional click callback.
 */
package booktime

import java.time.LocalDateTime

data class BookTimeCard(
    val time: LocalDateTime?,
    val type: String,
    var selected: Boolean,
    val onClick: ((BookTimeCard) -> Unit)?
)
