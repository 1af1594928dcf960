package ui.popup

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes

/**
 * The container a node popup shows its node tree in; a popup's configure block styles it.
 */
interface NodeSheetHost {
    val viewHolder: NodePopupViewHolder

    fun setBackgroundRes(@DrawableRes resId: Int)

    fun setPadding2(left: Int, top: Int, right: Int, bottom: Int)

    fun setSize(height: Int, width: Int)

    /** Replaces the container's content with [contentView]. */
    fun setContent(contentView: View)

    /** The container at [width], its height wrapping the nodes. */
    fun configureSize(width: Int) = setSize(ViewGroup.LayoutParams.WRAP_CONTENT, width)

    /** Places the container in the popup by [gravity] (where its parent takes a gravity). */
    fun setPlacement(gravity: Int) {
        val params = viewHolder.contentLayout.layoutParams as? FrameLayout.LayoutParams ?: return
        params.gravity = gravity
        viewHolder.contentLayout.layoutParams = params
    }
}
