/*
 * Lists inspection records page by page through FoodCheckViewModel.loadPage, with query parameters
 * built from PageParams defaults plus the view model's filters. onInitView seeds the page context
 * and refreshes the list each time the view model's filter changes. loadData binds the view model,
 * adds its default filter, connects the loader to the page view and listens for a global refresh
 * event. Tapping a card does one of three things: it opens the editor for a draft the user may
 * edit, shows a toast for a draft the user may not edit, or opens the detail page for any other
 * status.
 */
package com.torrerex.check.foodCheck.checkList

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.FragmentFoodCheckListBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.filter.InspectInfoModel
import app.filter.InspectCardItem
import app.filter.FoodCheckViewModel
import app.page3.BaseBindingFragment
import app.page2.PageParams
import app.event.EventBus
import app.report2.ReportManager
import flow.collect
import pagecontext.pageContextOf
import toast.ToastUtils2
import recycler.BaseRecyclerAdapter

/**
 * 食品安全检查
 */
@Route(path = "/food/check/list")
class CheckListFragment : BaseBindingFragment<FragmentFoodCheckListBinding>() {
    private val viewModel: FoodCheckViewModel by viewModels()
    /**
     * Only InspectInfoModel items get a card, and any other item type maps to null.
     */
    private val itemAdapter = BaseRecyclerAdapter<Any, InspectCardItem> {
        when (it) {
            is InspectInfoModel -> InspectCardItem(it) {
                when (it.status) {
                    // status 18 is a draft
                    18 -> {
                        if (it.canEdit) {
                            // Null ids and names are sent to the editor as empty strings, while
                            // the detail route passes inspectId and operateInspectNo unchanged.
                            ARouter.getInstance()
                                .build("/food/check/edit")
                                .withString("taskId", it.inspectId ?: "")
                                .withString("shopNo", it.shopNo ?: "")
                                .withString("shopName", it.shopName ?: "")
                                .navigation()
                        } else
                            ToastUtils2.show("请等待创建人提交草稿")
                    }
                    else -> {
                        ARouter.getInstance()
                            .build("/food/check/detail")
                            .withString("inspectId", it.inspectId)
                            .withString("inspectNo", it.operateInspectNo)
                            .navigation()
                    }
                }
            }
            else -> null
        }
    }

    override fun onInitView() {
        val filter1 = PageParams.withDefaults()
        binding.pageView.pageContext.putAll(filter1)
        // Each emission starts again from fresh defaults and lays the filter over them, so keys
        // left out of a new filter go back to their defaults. A null filter refreshes with the
        // defaults only.
        viewModel.filterChanges().observe(this) { filter ->
            val filter1 = PageParams.withDefaults()
            filter?.let { filter1.putAll(it) }
            binding.pageView.refresh(filter1.pageContextOf())
        }
    }

    override fun loadData() {
        // Any post of this event reloads the list with the page view's current context.
        EventBus.instance.observe("event_food_check_refresh", this) {
            binding.pageView.refresh()
        }
        binding.apply {
            this.viewModel = this@CheckListFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
            // Puts the view model's default filter into the same context, replacing any keys it
            // shares with values already there.
            binding.pageView.pageContext.putAll(this@CheckListFragment.viewModel.defaultFilter())
            pageView.init(itemAdapter) {
                // The loader gets the paging parameters as it, and collection runs in the
                // fragment's lifecycleScope rather than the view's.
                collect(this@CheckListFragment.viewModel.loadPage(it), lifecycleScope) { response ->
                    pageView.bindResponseDefault(response)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One tracking event is sent on every resume and another on every start, so bringing the
        // page back to the foreground fires both.
        ReportManager.track("CA16001002")
    }

    override fun onStart() {
        super.onStart()
        ReportManager.track("CA21002001")
    }
}
