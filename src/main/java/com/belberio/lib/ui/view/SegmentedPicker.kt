/*
 * A Widget frame layout whose setCurrentItem ignores the position, so selecting does nothing.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.widget.FrameLayout
import widgets.Widget

class SegmentedPicker : FrameLayout, Widget {

    fun setCurrentItem(position: Int) {
        // No-op.
    }


    constructor(context: Context) : super(context)


    companion object
}
