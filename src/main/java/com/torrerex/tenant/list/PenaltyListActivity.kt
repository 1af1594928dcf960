/*
 * Lists penalty records in a paged view whose query comes from TenantFilterViewModel. The page
 * starts with a default filter that puts the create key under the range key. Each new set of query
 * params from the view model rebuilds the page context and refreshes the list. The selected filter
 * values drive a tips bar with a title and a close button that clears them. A bottom button opens
 * the apply screen, the header's right button opens penalty search, and an apply-success event
 * reloads the list.
 */
package com.torrerex.tenant.list

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.menu.button.ButtonItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.databinding.ActivityPenaltyListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import app.penalty.PenaltyRecord
import app.page2.PageParams
import tenant.filter.PenaltyInfoItem
import tenant.filter.TenantFilterViewModel
import app.report2.ReportManager
import resources.IconIds
import tenant.TenantService
import ui.setDebouncedClickListener
import util.collect

@Route(path = "/tenant/rule/main")
class PenaltyListActivity : BaseActivityV2<ActivityPenaltyListBinding>() {

    private val title = "租户规范执行"

    private val penaltyViewModel by viewModels<TenantFilterViewModel>()

    override fun getHeadTitle(): String = title

    override fun initData() {
        // Each emission starts from fresh params, so filters are replaced rather than merged into
        // earlier ones. A null map refreshes with only what PageParams.create() supplies.
        penaltyViewModel.queryParamsLiveData.observe(this) {
            val params = PageParams.create()
            it?.let { map -> params.putAll(map) }
            viewBinding.pageView.refresh(TenantService.toPageContext(params))
        }
    }

    override fun initView() {
        viewBinding.viewModel = penaltyViewModel
        viewBinding.lifecycleOwner = this

        rightButton?.run {
            this.setImageDrawable(ContextCompat.getDrawable(this@PenaltyListActivity, IconIds.rightButton))
            this.isVisible = true

            setDebouncedClickListener(PenaltySearchClickListener)
        }

        // 默认的筛选条件
        val params = PageParams.create()
        // Default filter: the range key maps to the create key.
        params.put(
            PenaltyFilterFactory.getRangeKey(),
            PenaltyFilterFactory.getCreateKey()
        )
        viewBinding.pageView.setPageContext(TenantService.toPageContext(params))

        // itemMapper turns loaded models into list items. Each page request goes through the view
        // model, and its response is bound with the page view's default handling.
        viewBinding.pageView.init(itemMapper) {
            penaltyViewModel.fetchPage(it).collect(
                lifecycleScope
            ) {
                viewBinding.pageView.bindResponseDefault(it)
            }
        }

        viewBinding.clBottom.setButton(
            listOf(
                ButtonItem(
                    buttonName = "新增规范执行",
                    color = "#FFFFFF",
                    backgroundColor = "#5762EA",
                    action = ApplyClickListener
                )
            )
        )

        // The tips bar shows only while at least one selection exists, and its text is rebuilt on
        // every change.
        penaltyViewModel.selectedValuesLiveData.observe(this) {
            viewBinding.tips.isVisible = !it.isNullOrEmpty()
            viewBinding.tvTime.text = penaltyViewModel.buildSelectionTitle()
        }

        // Clearing selections updates selectedValuesLiveData, which hides the tips bar through the
        // observer above.
        viewBinding.ivTipsClose.setDebouncedClickListener {
            penaltyViewModel.clearSelections()
        }

        // Reloads the list after an apply succeeds elsewhere.
        EventBus.observe("event_apply_tenant_penalty_success", this) {
            viewBinding.pageView.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning from the apply or search screen reports again.
        ReportManager.report("CA20001001")
    }

    /**
     * Only PenaltyRecord models become items; any other model maps to null.
     */
    private val itemMapper = ModelAdapter<Any, PenaltyInfoItem>(object :
        (Any) -> PenaltyInfoItem? {
        override fun invoke(model: Any) =
            if (model is PenaltyRecord) PenaltyInfoItem(model) else null
    })

    private object ApplyClickListener : () -> Unit {
        override fun invoke() {
            ARouter.getInstance().build("/tenant/apply").navigation()
        }
    }

    private object PenaltySearchClickListener : (ImageView) -> Unit {
        override fun invoke(it: ImageView) {
            ARouter.getInstance()
                .build("/tenant/penalty/list/search")
                .navigation()
        }
    }
}
