/*
 * A demo click handler that opens the range picker on the current activity with default dates and
 * LogRangeSelect as the callback; it does nothing when there is no current activity.
 */
package com.belberio.lib.common.view

import android.widget.TextView
import app.core.CommonUtils

internal object RangeSelectClick : ((TextView) -> Unit) {
    override fun invoke(view: TextView) {
        CommonUtils.getCurrentActivity()?.also { activity ->
            DateTimeSelectWidget().showRangeSelect(
                context = activity,
                startTime = null,
                endTime = null,
                onSelect = LogRangeSelect
            )
        }
    }
}
