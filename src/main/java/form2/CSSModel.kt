/*
 * Serializable set of optional fixed sizes and a foreground value, all null by default.
 */
package form2

import java.io.Serializable

data class CSSModel(
        var fixedWidth: Int? = null,
        var fixedHeight: Int? = null,
        var foreground: String? = null,
) : Serializable {

}
