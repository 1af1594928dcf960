/*
 * Staggered grid layout manager that blocks vertical scrolling while scrollEnabled is false. It is
 * built from span count and orientation alone, without a Context.
 */
package com.belberio.lib.page.nested.layoutManager

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import nestedscroll.NestedScrollDelegate
import nestedscroll.NestedScrollable

class NestedStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int
) : StaggeredGridLayoutManager(spanCount, orientation), NestedScrollable by NestedScrollDelegate() {

    override fun canScrollVertically(): Boolean {
        return scrollEnabled.get() && super.canScrollVertically()
    }
}
