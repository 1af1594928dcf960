/*
 * Shows the current work status, loading it once at start and again whenever "status_setting_ok"
 * is posted. Two tiles set the status to working or resting through updateWorkStatus, which logs a
 * tap and then skips an update that would not change anything. The settings link serializes the
 * current status model to JSON under the key that SettingWorkStatusActivity's injector reads.
 */
package com.torrerex.mine.view.activity

import androidx.activity.viewModels
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityWorkStatusBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import app.dialog3.LoadingDialogHelper
import app.report2.ReportManager
import router.RouterHelper
import strings.StringIds
import utils.JsonUtils
import utils.ResourceUtil
import viewmodel.WorkStatusViewModel

@Route(path = "/mine/go/work/status")
class WorkStatusActivity : BaseActivityV2<ActivityWorkStatusBinding>() {

    override fun getHeadTitle(): String = ResourceUtil.getString(StringIds.setting_work_status)

    private val viewModel: WorkStatusViewModel by viewModels()

    override fun onInitView() {
        viewBinding.vm = viewModel
        viewBinding.lifecycleOwner = this
        viewModel.refresh()
        // 观察 loading
        viewModel.loading.observe(this) {
            if (it) LoadingDialogHelper.showDialog() else LoadingDialogHelper.dismissDialog()
        }
        EventBus.instance.observe("status_setting_ok", this){
            viewModel.refresh()
        }
    }


    override fun loadData() {
        viewBinding.clOnWork.setDebouncedClickListener {
            updateWorkStatus(true)
        }
        viewBinding.clOnRestTop.setDebouncedClickListener {
            updateWorkStatus(false)
        }

        viewBinding.tvSetting.setDebouncedClickListener {
            // The key must match the one SettingWorkStatusActivity reads, or that screen opens
            // with its defaults.
            RouterHelper.instance.build("/mine/go/work/status/setting")
                .withString(
                    "status_json_string_key", JsonUtils.toJson(
                        viewModel.statusModel.value
                    )
                ).navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from the settings screen.
        ReportManager.trackEvent("CA09001001")
    }

    private fun updateWorkStatus(value: Boolean) {
        // Logged before the comparison, so taps that change nothing are still counted.
        ReportManager.trackEvent("CA09001002")
        // A null current status never equals the new value, so the update goes ahead.
        if (viewModel.workStatus.value == value) return
        viewModel.updateStatus(value)
    }

}
