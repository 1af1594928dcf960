package app.common

import android.view.ViewGroup

/** The window size the bottom dialogs set in onCreate: full width, as tall as their content. */
object FormInfo {
    fun width(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun height(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
