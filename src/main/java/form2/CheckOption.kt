package form2

import java.io.Serializable

/**
 * One option of a choice field: the text shown, the value sent, whether it is checked, and the
 * cards shown under it when it is.
 */
data class CheckOption(
    val text: String? = null,
    val value: Any? = null,
    var checked: Boolean? = false,
    val children: List<Any>? = null,
    val enable: Boolean? = null,
    var enableType: Int = 0
) : Serializable {
    val name: String? get() = text

    /** Whether the option can be picked, as the choice card sets it from its form. */
    var enabled: Boolean = enable ?: true

    var isSelected: Boolean?
        get() = checked
        set(value) {
            checked = value
        }
}
