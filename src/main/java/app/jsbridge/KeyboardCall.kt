/*
 * Serializable record of optional begin and end rectangles and a duration that defaults to 0.0.
 */
package app.jsbridge

import java.io.Serializable

data class KeyboardCall(
    val begin: ScreenRect? = null,
    val end: ScreenRect? = null,
    val duration: Double = 0.0
): Serializable
