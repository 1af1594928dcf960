/*
 * Response payload of requestPlanEdit, holding a single mutable commitHash.
 */
package device.network

import java.io.Serializable

data class RequestEditRes(
    var commitHash: String
) : Serializable
