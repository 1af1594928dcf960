/*
 * Colour keys: "foreground" sets text colour and "background" sets view background.
 */
package app.style

enum class ColorStyle(val styleKey: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background");
}
