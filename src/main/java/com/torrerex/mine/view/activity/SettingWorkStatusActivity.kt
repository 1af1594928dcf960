/*
 * Edit screen for the work-status end time, fed with JSON from the previous screen through router
 * injection into statusJson. loadData parses that JSON into a WorkStatusModel, splits the end time
 * into date and time parts for SettingViewModel and sets the text, display time and push flag. The
 * save button calls submit, the loading flag drives a shared dialog, and a "status_setting_ok"
 * event closes the screen.
 */
package com.torrerex.mine.view.activity

import androidx.activity.viewModels
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityStatusSettingBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.core.formatDateTimeWithWeekday
import app.core.isToday
import app.core.parseDateTime
import app.event.EventBus
import app.dialog3.LoadingDialogHelper
import app.workstatus.model.WorkStatusModel
import app.resource.ResourceIds
import strings.StringIds
import utils.JsonUtils
import utils.ResourceUtil
import viewmodel.SettingViewModel

@Route(path = "/mine/go/work/status/setting")
class SettingWorkStatusActivity : BaseActivityV2<ActivityStatusSettingBinding>() {
    override fun getHeadTitle(): String = ResourceUtil.getString(StringIds.set_work_status)
    override var closeIconRes: Int? = ResourceIds.ic_close

    // 从上级界面拿到数据
    @Autowired(name = "status_json_string_key")
    @JvmField
    var statusJson: String? = null

    // 用 viewmodels extension
    private val viewModel: SettingViewModel by viewModels()

    override fun onInitView() {
        viewBinding.vm = viewModel
        // Needed so the bound layout follows the view model's LiveData values.
        viewBinding.lifecycleOwner = this

        // 观察 loading
        viewModel.loading.observe(this) {
            if (it) LoadingDialogHelper.showDialog() else LoadingDialogHelper.dismissDialog()
        }

        // WorkStatusActivity listens for the same event to refresh, so one post closes this screen
        // and updates the previous one.
        EventBus.instance.observe("status_setting_ok", this){
            finish()
        }
    }

    override fun loadData() {
        // 保存按钮
        viewBinding.btnFinish.setDebouncedClickListener {
            viewModel.submit()
        }

        // Copied to a local because a mutable property cannot be smart-cast to non-null.
        val json = statusJson
        // With no extra, the view model keeps its own defaults.
        if (json != null) {
            // 反序列化 wrapper
            val wrapper = JsonUtils.fromJson(json, WorkStatusModel::class.java)
            //赋值
            val endTime = wrapper.endTime.parseDateTime("yyyy-MM-dd HH:mm:ss")
            // The parse can yield null; then no date parts are set, but the text, display time and
            // push flag below are still filled in.
            endTime?.let {
                viewModel.setToday(isToday(it))
                viewModel.setYear(it.year)
                // monthValue is 1-based, so an end time in March gives setMonth(3); a time of
                // 18:30 gives setHour(18) and setMinute(30).
                viewModel.setMonth(it.monthValue)
                viewModel.setDay(it.dayOfMonth)
                viewModel.setHour(it.hour)
                viewModel.setMinute(it.minute)
            }
            // Formatted from the raw string, so it does not depend on the parse above succeeding.
            viewModel.endTimeText.value = formatDateTimeWithWeekday(wrapper.endTime)
            viewModel.displayTime.value = wrapper.displayTime
            // Push is on only when isPush equals 1; any other value turns it off.
            viewModel.pushEnabled.value = (wrapper.isPush == 1)
        }
    }
}
