/*
 * Lists the abnormal items of one task item in a paged list, with its arguments injected from the
 * router route. onInitView puts taskItemId into the page context and passes every argument to
 * AbnormalListViewModel. loadData then binds the view model, loads pages through
 * requestAbnormalPage and recomputes the footer and tip after each response.
 */
package com.torrerex.check.foodCheck.operation

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityFoodCheckAbnomalListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.common.nullToBlank
import app.event.EventBus
import app.page2.PageParams
import util.collect
import foodcheck.abnormal.AbnormalListViewModel
import form2.CreateWorkOrder
import click.setDebouncedClickListener

@Route(path = "/food/check/abnormal/handle")
class AbnormalListHandleActivity : BaseActivityV2<ActivityFoodCheckAbnomalListBinding>() {
    @Autowired(name = "type")
    @JvmField
    var checkType: String? = null

    @Autowired(name = "taskItemId")
    @JvmField
    var taskItemId: String? = null

    @Autowired(name = "inspectId")
    @JvmField
    var inspectId: String? = null

    @Autowired(name = "js_plan_job_item")
    @JvmField
    var obnoRexItem: CreateWorkOrder? = null

    @Autowired(name = "from")
    @JvmField
    var sourcePage: String? = null

    val viewModel by viewModels<AbnormalListViewModel>()


    /**
     * The title depends only on the injected type: "applyClose" selects the close wording, and any
     * other value, including null, selects the choose wording.
     */
    override fun getHeadTitle(): String =
        if (checkType == "applyClose") "关闭异常项" else "选择异常项"

    override fun onInitView() {
        val context = PageParams.withDefaults()
        // nullToBlank makes sure the key is present in the page context even when the route gave
        // no taskItemId.
        context["taskItemId"] = taskItemId.nullToBlank()
        viewBinding.page.pageContext.putAll(context)
        viewModel.setParams(checkType, taskItemId, inspectId, sourcePage, obnoRexItem)
    }

    override fun loadData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this

        // The close screen posts this event after a successful close, so this list finishes
        // instead of showing stale rows.
        EventBus.observe(
            "event_food_check_refresh",
            this
        ) { finish() }

        // Closing the tip only hides it until the next page response, which sets its visibility
        // again.
        viewBinding.closeTip.setDebouncedClickListener {
            viewBinding.topTip.isVisible = false
        }

        viewBinding.page.let { page ->
            page.init(adapter = viewModel.adapter) { pageContext ->
                viewModel.requestAbnormalPage(pageContext).collect(lifecycleScope) {
                    // Each response is bound first, then the footer and tip are recomputed from
                    // all rows the adapter holds. The footer shows for one or more rows and the
                    // tip only for two or more, so a single row hides the tip but keeps the
                    // footer.
                    viewBinding.page.bindResponseDefault(it)

                    // 尾部同步
                    viewBinding.footer.isVisible = viewModel.adapter.models.isNotEmpty()
                    // 提示
                    viewBinding.topTip.isVisible = viewModel.adapter.models.size > 1
                }
            }
        }

    }
}
