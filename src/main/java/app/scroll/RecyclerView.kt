/*
 * Shorthand checks for whether a RecyclerView can still scroll toward its top (-1) or bottom (1).
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.canScrollUp: Boolean
    get() = this.canScrollVertically(-1)

val RecyclerView.canScrollDown: Boolean
    get() = this.canScrollVertically(1)
