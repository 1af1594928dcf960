package ui

import android.view.View
import ui.click.setDebouncedClickListener as debouncedClick

/** The debounced click of ui.click, under this package's name. */
fun <T : View> T.setDebouncedClickListener(click: T.() -> Unit) = debouncedClick(click)

/** The same, called with the view as its first argument. */
fun setDebouncedClickListener(view: View, action: () -> Unit) = view.debouncedClick { action() }
