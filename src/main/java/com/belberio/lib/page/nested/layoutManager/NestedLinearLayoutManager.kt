/*
 * Linear layout manager that blocks vertical scrolling whenever the delegated scrollEnabled flag
 * reads false. Otherwise LinearLayoutManager decides, so a horizontal list still reports false.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import nestedscroll.NestedScrollDelegate
import nestedscroll.NestedScrollable

class NestedLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout), NestedScrollable by NestedScrollDelegate() {
    override fun canScrollVertically(): Boolean {
        return scrollEnabled.get() && super.canScrollVertically()
    }
}
