/*
 * Keys for text alignment, font size and line count.
 */
package app.style

enum class TextStyle(val styleKey: String) {
    ALIGNMENT("alignment"),
    FONT_SIZE("fontSize"),
    NUMBER_OF_LINES("numberOfLines");
}
