/*
 * Serializable request carrying one non-null follow id for a delete call.
 */
package request

import java.io.Serializable

data class FollowDeleteRequest(val followId: String) : Serializable {
    override fun toString(): String {
        return "UserFollowDeleteRequest(followId=$followId)"
    }
}
