/*
 * Runs the click block only when ClickDebouncer admits the click.
 */
package ui.click

import android.view.View

@Suppress("UNCHECKED_CAST")
fun <T : View> T.setDebouncedClickListener(click: T.() -> Unit) {
    setOnClickListener {
        if (ClickDebouncer.tryClick(it)) {
            click(it as T)
        }
    }
}
