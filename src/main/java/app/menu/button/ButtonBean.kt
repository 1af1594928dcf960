/*
 * Serializable, mutable button description that buildOutsideButtons turns into a ButtonItem.
 */
package app.menu.button

import java.io.Serializable

data class ButtonBean(
    var buttonName: String? = null,
    var buttonVal: String? = null,
    var color: String? = null,
    var backgroundColor: String? = null,
    var showArea: String? = null,
    var icon: String? = null
) : Serializable {
    /**
     * Searches Content on every read and falls back to DEFAULT when no entry's value equals
     * buttonVal.
     */
    val buttonType: Content
        get() = Content.values().firstOrNull { it.value == buttonVal } ?: Content.DEFAULT

    companion object
}
