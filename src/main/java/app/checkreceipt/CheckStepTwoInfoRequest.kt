/*
 * Step-two query: the application ID, the optional sale date range and the performance dimension.
 */
package app.checkreceipt

import java.io.Serializable

data class CheckStepTwoInfoRequest(
    val applyId: String,
    val saleStartDateTime: String?,
    val saleEndDateTime: String?,
    val performanceDimension: String?
) : Serializable
