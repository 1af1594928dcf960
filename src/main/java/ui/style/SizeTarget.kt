/*
 * Maps fixed width and height to their style-map keys.
 */
package ui.style

enum class SizeTarget(
    val styleKey: String
) {
    WIDTH("fixedWidth"),
    HEIGHT("fixedHeight");
}
