/*
 * Serializable holder for an optional hex color string, which applyBackgroundColor parses.
 */
package form2

import java.io.Serializable

data class BackgroundInfo(
        var colorHex: String? = null
) : Serializable {}
