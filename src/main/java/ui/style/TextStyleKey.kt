package ui.style

/**
 * Enumerates the text style keys together with their style-map names.
 */
enum class TextStyleKey(val styleKey: String) {
    ALIGNMENT("alignment"),
    FONT_SIZE("fontSize"),
    NUMBER_OF_LINES("numberOfLines");
}
