package form2

import java.io.Serializable

/**
 * Defaults give an optional field marked "*", enabled and titled.
 */
data class FormInfo(
    val optional: Boolean = true,
    val optionalText: String? = "*",
    var enabled: Boolean = true,
    var showTitle: Boolean = true,
): Serializable {
    /** The flags under the names the cards and bindings read (isOptional() in Java). */
    val isOptional: Boolean get() = optional
    val isEnabled: Boolean get() = enabled
    val isShowTitle: Boolean get() = showTitle
}
