/*
 * A serializable pair of optional start and end date snapshots.
 */
package app.datecheck

import date.DateSnapshot
import java.io.Serializable

data class DateCheckRange(val start: DateSnapshot?, val end: DateSnapshot?) : Serializable
