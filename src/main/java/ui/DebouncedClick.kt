package ui

import android.view.View
import ui.click.ClickDebouncer

/** The shared debounced click of ui.click, under the name these callers import. */
fun <T : View> T.setDebouncedClickListener(click: T.() -> Unit) {
    setOnClickListener {
        if (ClickDebouncer.tryClick(it)) {
            @Suppress("UNCHECKED_CAST")
            click(it as T)
        }
    }
}

/** The same, called with the view as its first argument. */
fun setDebouncedClickListener(view: View, click: () -> Unit) {
    view.setDebouncedClickListener { click() }
}
