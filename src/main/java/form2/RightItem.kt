/*
 * Serializable, mutable description of a button: image URL, action and function name.
 */
package form2

import java.io.Serializable

data class RightItem(
    private var isRemoveItems: String? = null,
    var btnImageUrl: String? = null,
    var actionName: String? = null,
    var functionName: String? = null
): Serializable
