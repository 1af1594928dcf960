package ui.popup

import android.view.View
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
}
