package pagestate

import android.view.View
import android.view.ViewGroup

/** Readies a page's list for its pull-to-refresh container: its padding scrolls with the content, and it fills the container. */
object PaddingWrapper {
    fun wrap(view: View): View = view.apply {
        (this as? ViewGroup)?.clipToPadding = false
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
