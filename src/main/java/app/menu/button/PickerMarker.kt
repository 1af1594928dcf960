package app.menu.button

import android.view.View

/**
 * A widget that the widget list page shows (found by reflection): demo() builds a sample of it and
 * desc() says what it is.
 */
interface PickerMarker {
    fun demo(): View? = null

    fun desc(): String = ""
}
