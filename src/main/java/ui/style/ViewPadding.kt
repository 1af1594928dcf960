/*
 * Applies a layout's side insets to a view as padding, converting each side from dp to pixels. A
 * null layout or rect leaves the padding unchanged.
 */
package ui.style

import android.view.View
import app.page.util.dpToPx
import com.belberio.lib.page.layout.Layout
import com.belberio.lib.page.layout.SideRect

fun View.applyPadding(layout: Layout?) {
    layout?.let { applySidePadding(it.sideRect) }
}

fun View.applySidePadding(rect: SideRect?) {
    rect?.let {
        // Each side is truncated to an int after conversion, so fractional pixels are dropped.
        setPadding(
            dpToPx(it.left).toInt(),
            dpToPx(it.top).toInt(),
            dpToPx(it.right).toInt(),
            dpToPx(it.bottom).toInt()
        )
    }
}
