package app.jsbridge

import java.io.Serializable

/** A rectangle on screen in dp, as the page reads a keyboard frame. */
data class ScreenRect(
    val x: Int = 0,
    val y: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) : Serializable
