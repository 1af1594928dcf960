/*
 * Shows the outcome of a food-check edit and routes onward from it. The source and result fields
 * are read from the "from" and "tag_result" extras, and initView wires three debounced buttons
 * that each finish this screen after acting. The order button appears only when the result reports
 * an abnormal item, and it opens abnormal handling with the work-order type and the result
 * converted to a task item. The detail button picks its destination from the source.
 */
package com.torrerex.check.foodCheck.edit

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.ActivityFoodEditResultBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.selravo.FoodEditResult
import ui.click.setDebouncedClickListener

@Route(path = "/food/check/edit/result")
class FoodEditResultActivity : BaseActivityV2<ActivityFoodEditResultBinding>() {
    /**
     * Compared with "food_check" in the detail handler to choose between the inspection detail and
     * the task detail route.
     */
    @JvmField
    @Autowired(name = "from")
    var source: String? = null

    @JvmField
    @Autowired(name = "tag_result")
    var result: FoodEditResult? = null

    override fun initData() {

    }

    override fun initView() {
        viewBinding.close.setDebouncedClickListener {
            finish()
        }
        // Hidden when result is null or has no abnormal item. The click handler below still uses
        // result?., so a null result would only send null extras.
        viewBinding.order.visibility = if (result == null || !result!!.hasAbnormal) View.GONE else View.VISIBLE
        viewBinding.order.setDebouncedClickListener {
            ARouter.getInstance().build("/food/check/abnormal/handle")
                .withString("taskItemId", result?.taskItemId)
                .withString("type", "createWorkOrder")
                .withSerializable("js_plan_job_item", result?.toTaskItem())
                .navigation()
            finish()
        }
        viewBinding.detail.setDebouncedClickListener {
            // Any other source, null included, goes to the task detail keyed by taskItemId instead
            // of the inspection detail keyed by taskId.
            if (source == "food_check") {
                ARouter.getInstance().build("/food/check/detail")
                    .withString("inspectId", result?.taskId)
                    .navigation()
            } else {
                ARouter.getInstance().build("/task/go/detail")
                    .withString("workOrderId", result?.taskItemId)
                    .navigation()
            }
            finish()
        }
    }

    override fun isStatusBarPadding(): Boolean = false

    override fun isUseBaseBinding(): Boolean = false
}
