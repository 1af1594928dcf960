/*
 * Callback for SegmentedPickerSeal's demo: a fragmentPath equal to fragmentPath1 yields one
 * ToastUtils2 message, and every other path yields the second.
 */
package com.belberio.lib.common.view

import util.ToastUtils2

/**
 * [SegmentedPickerSeal]示例中传入的选中回调
 */
object SwitchFragmentAction : Function1<SegmentItem, Unit> {
    override fun invoke(p1: SegmentItem) =
        logSelection(p1)

    private fun logSelection(p1: SegmentItem) {
        if (p1.fragmentPath == "fragmentPath1"){
            ToastUtils2.show("switch fragment1")
        }else {
            ToastUtils2.show("switch fragment2")
        }
    }
}
