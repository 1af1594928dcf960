/*
 * Callback for SegmentedPicker's demo: each selected SegmentItem's title is passed to
 * ToastUtils2.show as "select <title>".
 */
package com.belberio.lib.common.view

import util.ToastUtils2

/**
 * [SegmentedPicker]示例中传入的选中回调
 */
object LogSelectAction : Function1<SegmentItem, Unit> {
    override fun invoke(p1: SegmentItem) =
        logSelection(p1)

    private fun logSelection(p1: SegmentItem) {
        ToastUtils2.show("select ${p1.title}")
    }
}
