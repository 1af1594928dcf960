/*
 * A search screen for inspection records that uses FoodCheckViewModel.loadPage and the same card
 * click rules as the record list. Nothing loads when the screen opens. Each keyword the user
 * submits triggers a refresh built from fresh PageParams defaults plus that keyword. The view
 * model's filter stream and default filter are not used here, so filters chosen on the list page
 * have no effect on search results.
 */
package com.torrerex.check.foodCheck.checkList

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.ActivityCheckListSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.filter.InspectInfoModel
import app.filter.InspectCardItem
import app.filter.FoodCheckViewModel
import app.page2.PageParams
import flow.collect
import toast.ToastUtils2
import recycler.BaseRecyclerAdapter

@Route(path = "/food/check/list/search")
class CheckListSearchActivity : BaseActivityV2<ActivityCheckListSearchBinding>() {

    @JvmField
    var immersive = false

    private val viewModel: FoodCheckViewModel by viewModels()
    /**
     * Uses the same mapping as the list fragment: editable drafts open the editor, other drafts
     * show a toast, and all other statuses open the detail page.
     */
    private val itemAdapter = BaseRecyclerAdapter<Any, InspectCardItem> {
        when (it) {
            is InspectInfoModel -> InspectCardItem(it) {
                when (it.status) {
                    // status 18 is a draft
                    18 -> {
                        if (it.canEdit) {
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

    override fun isUseBaseBinding(): Boolean {
        return immersive
    }

    override fun onInitView() {
        val filter = PageParams.withDefaults()
        // Seeds the defaults into the context, which stays in place until the first search
        // replaces it.
        viewBinding.pageView.pageContext.putAll(filter)
    }

    override fun loadData() {
        viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")
        viewBinding.searchWidget.initView("店铺名称/店铺号/检查单号") {
            // A new map is built for each search, so earlier keywords never carry over and only
            // the keyword is added to the defaults.
            val filter = PageParams.withDefaults()
            filter["keyword"] = it
            viewBinding.pageView.refresh(filter)
        }
        viewBinding.searchWidget.cancelColor("#D9000000")

        // Because noInitRefresh is true, the list stays empty, without calling the loader, until
        // the first keyword is submitted.
        viewBinding.pageView.init(itemAdapter, noInitRefresh = true) {
            collect(viewModel.loadPage(it), lifecycleScope) { response ->
                viewBinding.pageView.bindResponseDefault(response)
            }
        }
    }
}
