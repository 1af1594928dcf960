/*
 * Serializable plan reference whose work order, work object, description and name may each be
 * null.
 */
package app.model2

import java.io.Serializable

data class RelatedPlan(
    val workOrder: String?,
    val workObj: String?,
    val planDesc: String?,
    val planName: String?,
)  : Serializable
