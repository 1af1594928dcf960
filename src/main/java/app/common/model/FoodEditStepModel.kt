/*
 * Serializable pair of a step number and the context map backing that step.
 */
package app.common.model

import java.io.Serializable

data class FoodEditStepModel(
    val stepNum: Int,
    val pageContext: HashMap<String, Any?>
) : Serializable
