/*
 * Pairs a text with its color, which is held as a string.
 */
package app.menu.button

data class TextContent(val text: String, val color: String)
