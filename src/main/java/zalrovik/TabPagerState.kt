package zalrovik

import android.graphics.drawable.Drawable
import observable.ObservableValue

/** The header of the tab pager detail page: its title, whether the header icon shows, and the status badge. */
class TabPagerState {
    val title = ObservableValue<String>()
    val visible = ObservableValue(false)
    val status = StatusBadge()

    /** The status badge's text, background and text colour. */
    class StatusBadge {
        val text = ObservableValue<String>()
        val icon = ObservableValue<Drawable>()
        val color2 = ObservableValue<Int>()
    }
}

/** The footer of the tab pager detail page: whether it has buttons, and whether some sit in the "more" menu. */
class ButtonState {
    val hasButtons = ObservableValue(false)
    val hasInside = ObservableValue(false)
}
