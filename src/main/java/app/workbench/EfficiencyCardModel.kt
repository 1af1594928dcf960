/*
 * Infos are read by position: index 0 for this week, index 1 for this month.
 */
package app.workbench

import java.io.Serializable

data class EfficiencyCardModel(
    val infos: List<EfficiencyInfo>?
) : Serializable
