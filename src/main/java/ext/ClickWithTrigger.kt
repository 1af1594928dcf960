package ext

import android.view.View
import ui.click.setDebouncedClickListener

/** A click that a quick second tap does not trigger again (the app's debounced click). */
fun <T : View> T.clickWithTrigger(action: (T) -> Unit) = setDebouncedClickListener { action(this) }
