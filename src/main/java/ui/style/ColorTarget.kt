/*
 * Maps color roles to the style-map keys the CSS appliers read.
 */
package ui.style

enum class ColorTarget(
    val styleKey: String
) {
    FOREGROUND("foreground"),
    BACKGROUND("background");
}
