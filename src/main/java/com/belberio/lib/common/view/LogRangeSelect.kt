/*
 * A demo callback that shows the selected start and end second-strings in a toast.
 */
package com.belberio.lib.common.view

import pl.ToastUtils2

internal object LogRangeSelect : ((String, String) -> Unit) {
    override fun invoke(start: String, end: String) {
        ToastUtils2.show("select $start $end")
    }
}
