/*
 * Sets a click listener routed through the shared ClickDebouncer that passes the typed view to
 * click.
 */
package app.ui.widget

import android.view.View

fun <T: View> T.onClickDebounced(click: ((T) -> Unit)) = apply {
    setOnClickListener { view ->
        if (ClickDebouncer.tryClick(view)) {
            @Suppress("UNCHECKED_CAST")
            click(view as T)
        }
    }
}
