/*
 * Grid layout manager that refuses vertical scrolling while scrollEnabled reads false. Otherwise
 * GridLayoutManager decides, so a horizontal grid still reports false.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import nestedscroll.NestedScrollDelegate
import nestedscroll.NestedScrollable

class NestedGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout), NestedScrollable by NestedScrollDelegate()
{
    override fun canScrollVertically(): Boolean {
        return scrollEnabled.get() && super.canScrollVertically()
    }
}
