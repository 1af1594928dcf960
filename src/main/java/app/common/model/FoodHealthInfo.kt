/*
 * A serializable health summary with titles, counted status entries with units, and employee data.
 */
package app.common.model

import app.selravo.FoodStepOneData
import java.io.Serializable

data class FoodHealthInfo(
    val title: String?,
    val subtitle: String?,
    val status: List<Status>?,
    val employees: List<FoodStepOneData.EmployeeData>?
) : Serializable {

    data class Status(
        val title: String?,
        val count: Int,
        val unit: String?
    ) : Serializable
}
