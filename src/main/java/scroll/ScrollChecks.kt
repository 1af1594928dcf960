package scroll

import android.view.View

/** True if the view can still scroll toward its end (content below). */
fun canScrollDown(view: View) = view.canScrollVertically(1)

/** True if the view can still scroll toward its top. */
fun canScrollUp(view: View) = view.canScrollVertically(-1)
