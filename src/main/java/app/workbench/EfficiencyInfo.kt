/*
 * Serializable holder for a list of efficiency contents, null by default.
 */
package app.workbench

data class EfficiencyInfo(
    val contentList: List<EfficiencyContent>? = null,
) : java.io.Serializable
