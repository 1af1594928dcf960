/*
 * Callback for SingleChoiceView's demo: the chosen value is prefixed with 选择了 and passed to
 * ToastUtils2.show.
 */
package com.belberio.lib.common.view

import util.ToastUtils2

/**
 * [SingleChoiceView]示例中传入的选中回调
 */
object LogChoiceAction : Function1<String, Unit> {
    override fun invoke(p1: String) =
        logSelected(p1)

    private fun logSelected(p1: String) {
        ToastUtils2.show("选择了$p1")
    }
}
