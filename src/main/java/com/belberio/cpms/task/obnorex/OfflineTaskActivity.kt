/*
 * Screen with a switch that turns an offline marker on or off for one type name. The state lives
 * in DraftManager, keyed by typeName, and the warning text is visible exactly while a marker
 * exists.
 */
package com.belberio.cpms.task.obnorex

import androidx.core.view.isVisible
import app.draft.DraftManager
import app.remote.OfflineTaskRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityOfflineTaskBinding
import com.belberio.lib.common.base.BaseActivityV2

@Route(path = "/task/go/offline/task")
class OfflineTaskActivity : BaseActivityV2<ActivityOfflineTaskBinding>() {

    companion object {
        fun navigate(pointType: String, typeName: String?) {
            ARouter.getInstance()
                .build("/task/go/offline/task")
                .withString("string_1", typeName)
                .withString("type", pointType)
                .navigation()
        }
    }

    @JvmField
    @Autowired(name = "string_1")
    var typeName = ""

    @JvmField
    @Autowired(name = "type")
    var type = ""

    override fun getHeadTitle(): String {
        return "网络出错"
    }

    override fun onInitView() {}

    override fun loadData() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the switch is rebuilt from DraftManager's current marker state.
        // Turning it on stores typeName together with type, and turning it off removes the marker
        // by typeName only.
        viewBinding.iosSwitcher.initSwitcher(DraftManager.hasOfflineMarker(typeName)) { isOn ->
            viewBinding.tvWarning.isVisible = isOn
            if (isOn) {
                DraftManager.addOfflineMarker(OfflineTaskRequest(typeName, type))
            } else {
                DraftManager.removeOfflineMarker(typeName)
            }
        }

        viewBinding.tvWarning.isVisible = DraftManager.hasOfflineMarker(typeName)
    }
}
