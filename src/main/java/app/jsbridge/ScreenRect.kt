package app.jsbridge

import java.io.Serializable

/** A rectangle on screen in dp, as the page reads a keyboard frame. */
data class ScreenRect(
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f
) : Serializable
