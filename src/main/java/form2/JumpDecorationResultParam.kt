/*
 * Carries an optional detail URL and list parameters, both defaulting to null, as a serializable
 * value with a JS-prefixed toString.
 */
package form2

import app.draft.TaskExceptionsPageModel
import java.io.Serializable

data class JumpDecorationResultParam(
    val detailUrl: String? = null,
    val listParameters: TaskExceptionsPageModel? = null
) : Serializable {

    override fun toString(): String {
        return "JSJumpDecorationResultParam(detailUrl=$detailUrl, listParameters=$listParameters)"
    }
}
