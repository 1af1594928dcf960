/*
 * Applies a page Layout to views. Padding comes from layout.padding, converted from dp to pixels,
 * and a RecyclerView gets a single GridItemDecoration that receives the layout. A null layout or
 * null padding leaves the view unchanged.
 */
package app.style

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.value.dpToPx
import com.belberio.lib.page2.layout.Layout
import decoration.GridItemDecoration

fun RecyclerView.applyLayout(layout: Layout?, decoration: GridItemDecoration) {
    layout?.let {
        val itemDecoration = findOrAddDecoration(decoration)
        itemDecoration.setLayout(layout)
    }
}

fun View.applyPadding(layout: Layout?) {
    layout?.let {
        setPaddingFromRect(layout.padding)
    }
}

/**
 * 缩进
 */
private fun View.setPaddingFromRect(padding: Layout.Rect?) {
    padding ?: return
    setPadding(
        padding.left.dpToPx().toInt(),
        padding.top.dpToPx().toInt(),
        padding.right.dpToPx().toInt(),
        padding.bottom.dpToPx().toInt()
    )
}

private fun RecyclerView.findOrAddDecoration(decoration: GridItemDecoration): GridItemDecoration {
    // Reuses the first GridItemDecoration already attached, so repeated calls don't stack
    // decorations. The passed-in one is added only when none is found, which means later calls
    // ignore their argument.
    if (itemDecorationCount > 0) {
        for (index in 0 until itemDecorationCount) {
            val itemDecoration = getItemDecorationAt(index)
            if (itemDecoration is GridItemDecoration) {
                return itemDecoration
            }
        }
    }
    addItemDecoration(decoration)
    return decoration
}
