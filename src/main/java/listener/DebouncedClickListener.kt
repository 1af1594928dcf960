package listener

import android.view.View
import ui.click.ClickDebouncer

/** A click listener that lets a click through only when the shared [ClickDebouncer] gate is open. */
class DebouncedClickListener(private val click: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ClickDebouncer.tryClick(v)) click(v)
    }
}
