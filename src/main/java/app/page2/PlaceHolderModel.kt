/*
 * Pairs an integer type with optional content that can be replaced.
 */
package app.page2

data class PlaceHolderModel<T>(val type: Int, var content: T?)
