/*
 * Carries the application ID and collect way for the step-three request.
 */
package app.checkreceipt

import java.io.Serializable

data class CheckStepThreeInfoRequest(val applyId: String, val collectWay: String) : Serializable
