/*
 * Deletes decorations at index 0 until none are left, so shifting indices skip none.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.replaceItemDecoration(decor: RecyclerView.ItemDecoration) {
    clearItemDecorations()
    addItemDecoration(decor)
}

fun RecyclerView.clearItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
