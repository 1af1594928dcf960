/*
 * Shows a paginated list of shop cards that can be searched, and lets the user start a food safety
 * check for one shop. When the user submits text in the search widget, the page view refreshes
 * with it. The page view calls dataOnLoad with its page context. That call collects the view
 * model's shop list flow in the lifecycle scope and binds the result. Tapping through a card
 * checks the create permission first, then routes to the check editor with the shop's number and
 * name.
 */
package com.torrerex.shop.foodCheck

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.shop3.StoreCardItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.databinding.ActivityShopSearchPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.service.ILoginService
import app.util.collect
import app.page2.PageParams
import util.AppLogger
import util.ToastUtils2
import viewmodel.ShopViewModel

@Route(path = "/shop/food/list/search")
class CheckListSearchActivity : BaseActivityV2<ActivityShopSearchPageBinding>() {

    private var flag = false

    val viewModel by viewModels<ShopViewModel>()
    val cardAdapter = ModelAdapter<Any, StoreCardItem>(
        { model -> StoreCardItem(model as ShopCardModel, {
            val iLoginService = ARouter.getInstance().navigation(ILoginService::class.java) as ILoginService
            // Without the "food:check:create" permission the user sees only an error toast and the
            // editor never opens, yet the callback still returns true.
            if(!iLoginService.checkPermission("food:check:create")){
                ToastUtils2.e("无新建食品安全检查权限")
                return@StoreCardItem true
            }
            ARouter.getInstance().build("/food/check/edit")
                .withString("shopNo", it?.shopNo)
                .withString("shopName", it?.shopName)
                .navigation()
            true
        }) }
    )

    override fun onInitView() {
        AppLogger.e(LOG_TAG, "search")
    }

    override fun loadData() {
        viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")
        viewBinding.searchWidget.initView("店铺名称/店铺号/铺位号"
        ) {
            // Each search builds a new params map from the defaults, so the typed text under
            // "keyword" is the only entry this search adds.
            val pageParams = PageParams.withDefaults()
            pageParams["keyword"] = it
            viewBinding.pageView.refresh(pageParams)
        }

        viewBinding.searchWidget.cancelColor("#D9000000")

        viewBinding.pageView.init(
            adapter = cardAdapter,
            pagination = true,
            dataOnLoad = { pageContext ->
                collect(
                    viewModel.loadShopList(pageContext), lifecycleScope
                ) { viewBinding.pageView.bindResponseDefault(it) }
            },
        )
    }

    override fun isUseBaseBinding(): Boolean = flag

    private companion object {
        const val LOG_TAG = "CheckListSearchActivity"
    }
}
