package text.util

import android.view.View
import android.widget.TextView

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrGone(value: CharSequence?) {
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    text = value
}
