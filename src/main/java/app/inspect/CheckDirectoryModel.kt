/*
 * Serializable directory entry; buildModels makes one per CheckDirectoryStep value, in enum order,
 * selecting those whose page index is 0.
 */
package app.inspect

import java.io.Serializable

data class CheckDirectoryModel(
    var selected: Boolean,
    val title: String,
    var inflateCount: Int,
    val stepPageIndex: Int,
    val id: String
) : Serializable {
    companion object {
        fun buildModels(
            savedSteps: List<String>
        ): List<CheckDirectoryModel> {
            // A step whose id appears in savedSteps gets inflateCount 0; every other entry keeps
            // the step's own count.
            return CheckDirectoryStep.values().map { step ->
                CheckDirectoryModel(
                    step.stepPageIndex == 0,
                    step.title,
                    if (savedSteps.contains(step.id)) 0 else step.inflateCount,
                    step.stepPageIndex,
                    step.id
                )
            }
        }
    }
}
