/*
 * Serializable progress data whose two getters turn stored fractions into percentages and treat a
 * null fraction as zero. Only the time percentage is capped at 100, so 1.25 gives 125 and 100
 * respectively.
 */
package app.workbench

import kotlin.math.min

data class ProgressInfo(
    val title: String? = null,
    val subtitle: String? = null,
    private val progressValue: Float? = null,
    private val timeProgressValue: Float? = null,
    val router: String? = null,
) : java.io.Serializable {
    fun getProgressPercent(): Float {
        return (progressValue ?: 0f) * 100
    }

    fun getTimeProgressPercent(): Float {
        return min((timeProgressValue ?: 0f) * 100, 100f)
    }
}
