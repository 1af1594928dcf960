/*
 * Shows whether system notifications are enabled as a switch. The switch links to the push channel
 * settings.
 */
package com.torrerex.mine.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.belberio.commercial.module_mine.databinding.ActivityPushStatusBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.core.PushChannelChecker

@Route(path = "/mine/go/push/status")
class PushStatusActivity : BaseActivityV2<ActivityPushStatusBinding>() {
    override fun getHeadTitle() = "消息通知"

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()

        // The switch is reinitialised in every onResume, so returning from settings shows the
        // current state. Toggling it opens the channel settings 300 ms later instead of changing
        // anything directly.
        viewBinding.iosSwitcher.initSwitcher(NotificationUtils.areNotificationsEnabled()) {
            viewBinding.root.postDelayed({
                PushChannelChecker.openChannelSettings()
            }, 300L)
        }
    }

}
