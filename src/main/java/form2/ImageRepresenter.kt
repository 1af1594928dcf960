/*
 * Serializable wrapper around a single optional name, null by default.
 */
package form2

import java.io.Serializable

data class ImageRepresenter(
        var name: String? = null
) : Serializable {}
