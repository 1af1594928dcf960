/*
 * A serializable list of picker cells together with their selection.
 */
package app.datecheck

import java.io.Serializable

data class DateModel(val items: List<DateItemModel>, val selected: DateSelect) : Serializable
