/*
 * Keys for fixed width and height, given in dp and read by ViewStyleApplier.applySize.
 */
package app.style

enum class SizeStyle(val styleKey: String) {
    WIDTH("fixedWidth"),
    HEIGHT("fixedHeight");
}
