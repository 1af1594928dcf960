/*
 * String extension that returns a default for null or empty strings.
 */
package app.device.list

fun String?.defaultIfEmpty(defaultString: String) : String {
    return if (isNullOrEmpty()) defaultString else this
}
