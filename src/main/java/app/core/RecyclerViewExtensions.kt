package app.core

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.replaceItemDecoration(decor: RecyclerView.o_2) {
    // Removing every decoration first stops decorations from piling up when a view is bound again.
    clearItemDecorations()
    h(decor)
}

fun RecyclerView.clearItemDecorations() {
    // Always removes index 0 because the count shrinks after each removal.
    while (itemDecorationCount > 0) {
        c1(0)
    }
}
