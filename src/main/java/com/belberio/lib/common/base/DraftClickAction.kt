/*
 * Serves as one shared click handler that ignores the clicked view and opens the draft route
 * through ARouter.
 */
package com.belberio.lib.common.base

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object DraftClickAction : (View) -> Unit {
    override fun invoke(view: View) = navigateToDraft(view)

    // 私有方法处理跳转逻辑
    private fun navigateToDraft(view: View) {
        ARouter.getInstance().build("/common/go/draft").navigation()
    }
}
