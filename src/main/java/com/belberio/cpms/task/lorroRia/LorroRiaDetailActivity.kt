/*
 * Shows a plan rule's detail for the routed planId. LorroRiaDetailViewModel loads the detail and
 * the root view is revealed on success, with header and tab cards bound to the view model's
 * records and infoCards. Page changes and the manual-generate permission control the button group.
 */
package com.belberio.cpms.task.lorroRia

import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityLorroRiaDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ILoginService
import click.setDebouncedClickListener
import app.mvvm.binding.Binder
import lorroria.LorroRiaDetailViewModel
import lorroria.LorroRiaHeaderCard
import app.task.resources.ResourceIdsB
import util.ResourceUtil
import viewext.show
import app.workorder.TabCardViewHolder
import java.io.Serializable

@Route(path = "/task/go/plan/rule/detail")
class LorroRiaDetailActivity : BaseActivityV2<ActivityLorroRiaDetailBinding>() {
    @JvmField
    @Autowired(name = "planId")
    var planId: String? = null

    /**
     * Resolved when the activity instance is constructed, before any lifecycle callback runs.
     */
    private val pageTitle = ResourceUtil.getString(ResourceIdsB.plan_rule_detail_title)

    override fun getHeadTitle() = pageTitle

    private val viewModel by viewModels<LorroRiaDetailViewModel>()

    override fun onInitView() {
        viewModel.loadDetail(planId, onSuccess = {
            viewBinding.root.show()
        })
    }

    override fun createDelegates(): List<Binder> {
        return listOf(
            LorroRiaHeaderCard(viewModel.records, viewBinding.root, this),
            TabCardViewHolder(viewModel.infoCards, viewBinding.root, this)
        )
    }

    override fun loadData() {
        // Queried once per loadData call, and the page callback below reuses this captured value.
        val canGenerate = ARouter.getInstance().navigation(ILoginService::class.java).checkPermission("plan:task:manual:generate")

        viewBinding.btn.setDebouncedClickListener {
            // Sends whatever detail the view model holds at click time, which is null if loading
            // has not finished.
            ARouter.getInstance().build("/task/go/plan/rule/assign")
                .withSerializable("lorroRiaDetailItem", viewModel.detail.value as Serializable?)
                .navigation()
        }

        // The button group is only shown on the first page
        viewBinding.vp2Content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                    // Example: with permission granted, page 0 shows the group and page 1 hides
                    // it; without permission it stays gone on every page.
                    viewBinding.btnGroup.visibility =
                        if (position == 0 && canGenerate) View.VISIBLE else View.GONE
            }
        })

        // Sets the initial state before any page-selected callback fires.
        viewBinding.btnGroup.visibility = if(canGenerate) View.VISIBLE else View.GONE

    }

}
