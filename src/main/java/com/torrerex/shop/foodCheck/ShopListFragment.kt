/*
 * Shows a tab of shop cards for food safety checks, backed by the same view model shop list flow
 * that the search screen uses. Two sources reload the list: emissions from the community service's
 * flow, and changes to the view model's filter params. loadData binds the view model and lifecycle
 * owner to the layout and seeds the page context with default params before it wires up the
 * adapter and loader. Each card's callback applies the same create permission gate before it
 * routes to the check editor.
 */
package com.torrerex.shop.foodCheck

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.page3.BaseBindingFragment
import app.shop3.StoreCardItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.FragmentFoodSafeShopListBinding
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import app.util.collect
import app.report2.ReportManager
import util.ToastUtils2
import viewmodel.ShopViewModel

@Route(path = "/shop/food/list")
class ShopListFragment : BaseBindingFragment<FragmentFoodSafeShopListBinding>() {

    override fun onInitView() {
        // Each emission from the community service's flow triggers a refresh without new params.
        collect(ARouter.getInstance().navigation(ICommunityService::class.java).observeCommunities(), lifecycleScope) {
            viewBinding.pageView.refresh()
        }

        // Each new filter map from the view model triggers a refresh that passes that map.
        viewModel.filterParams().observe(this) {
            viewBinding.pageView.refresh(it)
        }
    }

    val viewModel by viewModels<ShopViewModel>()


    val cardAdapter = ModelAdapter<Any, StoreCardItem>(
        { model -> StoreCardItem(model as ShopCardModel, {
            val iLoginService = ARouter.getInstance().navigation(ILoginService::class.java) as ILoginService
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

    override fun loadData() {
        viewBinding.viewModel = viewModel
        // With a lifecycle owner set, layout binding expressions that observe LiveData on the view
        // model update while the fragment is active.
        viewBinding.lifecycleOwner = this
        // Default params are merged into the page context before init, so they are already present
        // when loading through it begins.
        viewBinding.pageView.pageContext.putAll(viewModel.defaultParams())
        viewBinding.pageView.setLoadEndTips(getString(R.string.click_tab_more))

        viewBinding.pageView.init(
            adapter = cardAdapter,
            dataOnLoad = { pageContext ->
                collect(
                    viewModel.loadShopList(pageContext), lifecycleScope
                ) { viewBinding.pageView.bindResponseDefault(it) }
            },
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each return to this fragment records the event again.
        ReportManager.track("CA21001001")
    }
}
