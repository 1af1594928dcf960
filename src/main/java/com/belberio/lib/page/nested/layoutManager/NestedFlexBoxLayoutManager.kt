/*
 * Flexbox layout manager whose vertical scrolling can be switched off: the delegated scrollEnabled
 * flag is checked before FlexboxLayoutManager's own rule.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager
import nestedscroll.NestedScrollDelegate
import nestedscroll.NestedScrollable

class NestedFlexBoxLayoutManager(
    context: Context,
    flexDirection: Int, flexWrap: Int
) : FlexboxLayoutManager(context, flexDirection, flexWrap), NestedScrollable by NestedScrollDelegate() {
    override fun canScrollVertically(): Boolean {
        return scrollEnabled.get() && super.canScrollVertically()
    }
}
