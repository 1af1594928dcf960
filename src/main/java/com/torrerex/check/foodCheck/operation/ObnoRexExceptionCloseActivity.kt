/*
 * Collects a close reason for a set of abnormal items and submits it, choosing the request by the
 * injected from value. The text input controls whether submit is enabled. submitClose builds the
 * parameters and routes to submitObnoRexClose for "plan_job" or to submitFoodCheckClose for
 * "food_check". Both hide the loading dialog on reply and post the refresh event on success before
 * finishing, and the food check path first opens the edit result screen.
 */
package com.torrerex.check.foodCheck.operation

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.ActivityFoodCheckAbnormalCloseBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.common.nullToBlank
import app.dialog3.LoadingDialogHelper
import app.event.ConsumableEvent
import app.event.EventBus
import app.selravo.FoodEditResult
import app.selravo.SelraVoApi
import app.page2.PageParams
import app.resource.ColorRes
import util.collect
import form2.AbnormalInfoModel
import util.resolveColor as resolve
import click.setDebouncedClickListener
import app.core.toArrayList

@Route(path = "/food/check/abnormal/close")
class ObnoRexExceptionCloseActivity : BaseActivityV2<ActivityFoodCheckAbnormalCloseBinding>() {

    /**
     * This is read from the input widget on each access, so it holds the text present at the
     * moment submit is pressed.
     */
    private val approveComment: String
        get() = viewBinding.input.result()

    @Autowired(name = "taskItemId")
    @JvmField
    var taskItemId: String? = null

    @Autowired(name = "exceptionsListData")
    @JvmField
    var exceptionList: ArrayList<AbnormalInfoModel>? = null

    @Autowired(name = "from")
    @JvmField
    var sourcePage: String? = null

    override fun onInitView() {
    }

    override fun loadData() {

        viewBinding.submit.setDebouncedClickListener {
            submitClose()
        }

        // Submit follows the input: null or empty text disables it and applies the disabled color,
        // and any text enables it with the enabled color.
        viewBinding.input.initView("关闭原因", 100, hint = "请输入") {
            if (it.isNullOrEmpty()) {
                viewBinding.submit.isEnabled = false
                viewBinding.submit.setTextColor(ColorRes.disabled.resolve())
            } else {
                viewBinding.submit.isEnabled = true
                viewBinding.submit.setTextColor(ColorRes.enabled.resolve())
            }
        }
    }

    private fun submitClose() {
        LoadingDialogHelper.showDialog()
        val params = PageParams.withDefaults()
        params.put("approveComment", approveComment)
        params.put("taskItemId", taskItemId.nullToBlank())
        // The list sent holds the abnormalItemId of each passed item, in the order the items were
        // passed.
        params.put(
            "exceptionIdList",
            exceptionList
                ?.map {
                    it.abnormalItemId
                }.toArrayList()
        )
        // Only these two from values send a request; any other value, including null, makes no
        // call.
        when (sourcePage) {
            "plan_job" -> {
                submitObnoRexClose(params)
            }

            "food_check" -> {
                submitFoodCheckClose(params)
            }
        }
    }

    private fun submitObnoRexClose(params: HashMap<String, Any>) {
        SelraVoApi.instance.closeExceptionRequest(params)
            .collect(lifecycleScope) { apiData ->
                LoadingDialogHelper.dismissDialog()
                // On success two events are posted: the plan job result as a ConsumableEvent
                // carrying true, and the refresh event that also finishes the abnormal list
                // screen.
                if (apiData.isOk()) {
                    val eventBus = EventBus
                    eventBus.post(
                        "event_plan_job_exception_apply_result",
                        ConsumableEvent(value = true)
                    )
                    eventBus.post("event_food_check_refresh")
                    finish()
                } else {
                    apiData.toastIfNotOk()
                }
            }
    }

    private fun submitFoodCheckClose(params: HashMap<String, Any>) {
        SelraVoApi.instance.closeAbnormalItem(params)
            .collect(lifecycleScope) { apiData ->
                LoadingDialogHelper.dismissDialog()
                if (apiData.isOk()) {
                    // The returned result, possibly null, is passed on to the result screen as its
                    // serializable argument.
                    navigateToEditResult(apiData.data)
                } else {
                    apiData.toastIfNotOk()
                }
            }
    }

    /**
     * The refresh event is posted before navigating so that the observing abnormal list screen
     * finishes. The same from value is forwarded to the result screen.
     */
    private fun navigateToEditResult(data: FoodEditResult?) {
        EventBus.post("event_food_check_refresh")
        ARouter
            .getInstance()
            .build("/food/check/edit/result")
            .withSerializable("tag_result", data)
            .withString("from", sourcePage)
            .navigation()
        finish()
    }
}
