/*
 * Shows a paged, searchable list of shops and lets the user act on one: return it to the caller,
 * open a follow-up search after a permission check, or open the shop's page. Route extras fill
 * searchParam and the two selection flags. collectQueryParams turns searchParam plus a keyword
 * into the page context passed to pageController.refresh. pageController is built lazily, and its
 * requests go to fetchCommunityPage with each StoreInfo item rendered as a bound card. The first
 * load runs from loadData only when searchParam marks the search as not lazy; later loads come
 * from the search widget.
 */
package com.torrerex.shop.search

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.ActivitySelectShopListBinding
import com.belberio.cpms.module_shop.databinding.CardSelectShopViewModelBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.StageState
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.service.ILoginService
import app.card2.CustomCardViewModel
import app.core.ImageLoader2
import app.extra.ShopListInfo
import app.page.PageLog
import app.page.createPageProvider
import app.page.pageContextOf
import app.page.recycler.PageViewHolder2
import app.page2.PageParams.withDefaults
import app.provider.ProviderLazy
import app.remote.Navigator
import app.request2.PageContextBuilders
import app.request2.TripartiteApi
import app.toast.ToastUtils2
import app.util.collect
import page.card.applyPageResponse
import page.core.Content
import shop.model.ShopSearchModel
import state2.StateData
import state2.StateType
import ui.click.setDebouncedClickListener
import java.util.Locale

@Route(path = "/shop/select/shop/list")
class ShopSelectListActivity : BaseActivityV2<ActivitySelectShopListBinding>() {

    /**
     * Supplies the filters sent with every request; when null, loadData skips the initial load and
     * only the typed keyword is sent.
     */
    @Autowired(name = "shop_search_param")
    @JvmField
    var searchParam: ShopSearchModel? = null

    /**
     * Checked before selectMibeVexShop on click, so the permission branch runs only when this is
     * false.
     */
    @Autowired(name = "selectShop")
    @JvmField
    var selectShop: Boolean = true

    @Autowired(name = "selectMibeVexShop")
    @JvmField
    var selectMibeVexShop: Boolean = false

    @JvmField
    var searchEnabled: Boolean = false

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    /**
     * Created on first refresh, from loadData or a search, so viewBinding.page must already exist
     * by then.
     */
    private val pageController: Content by lazy {
        val provider = createPageProvider {
            if (it.model is StoreInfo) {
                val layout = R.layout.card_select_shop_view_model
                val onBind: (GenericCardViewModel<StoreInfo>, PageViewHolder2) -> Unit =
                bind@{ itemModel, holder ->
                    val binding = (holder.binding as CardSelectShopViewModelBinding?)
                        ?: return@bind
                    // Executing pending bindings right away makes the card show the new model
                    // before the logo and status style are applied below.
                    binding.model = itemModel.model
                    binding.executePendingBindings()

                    val ivLogo = binding.ivLogo
                    val logoUrl = itemModel.model.logoUrl
                    if (!logoUrl.isNullOrEmpty()) {
                        ImageLoader2.getInstance().load(ivLogo.context, logoUrl, ivLogo)
                    }

                    // 状态样式
                    itemModel.model.shopStageState?.let { state ->
                        val styles = StageState.stageStyles
                        // Keys are matched in upper case, so a state of "open" looks up "OPEN"; a
                        // missing key leaves tvStatus untouched.
                        styles[state.uppercase(Locale.getDefault())]?.let { style ->
                            style.applyStyle(binding.tvStatus)
                        }
                    }

                    binding.root.setDebouncedClickListener {
                        if (selectShop) {
                            // The caller receives the chosen StoreInfo under the extra
                            // "storeInfo", and the screen then closes.
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("storeInfo", itemModel.model)
                            })
                            finish()
                        } else if (selectMibeVexShop) {
                            // 权限判断
                            TripartiteApi.api.fetchPermissionResponse(
                                PageContextBuilders.buildPermissionParams(itemModel.model.shopNo)
                            ).collect(lifecycleScope) { response ->
                                if (response.data?.getManager() == true) {
                                    ARouter.getInstance().build("/mibevex/search/list")
                                        .withSerializable("storeInfo", itemModel.model)
                                        .navigation()
                                } else {
                                    ToastUtils2.show("非在管店铺")
                                }
                            }
                        } else {
                            Navigator.instance().openPage(itemModel.model.shopId, itemModel.model.shopNo)
                        }
                    }
                }
                if (it.model != null && StoreInfo::class.java.isAssignableFrom(it.model!!::class.java)) {
                    return@createPageProvider CustomCardViewModel(it, layout, onBind)
                }
                PageLog.error("makeCard FAILED! model == null or T::class.java != model::class.java ${it.model?.javaClass}")
            }
            // Models that are not StoreInfo produce no card.
            null
        }

        // For each page request, the request's pageContext is converted into shop-list parameters,
        // the call is collected in lifecycleScope, and the response is applied back onto that same
        // request.
        return@lazy viewBinding.page.createDataSource(provider) { req ->
            TripartiteApi.api.fetchCommunityPage(
                PageContextBuilders.putShopPageListParams(req.pageContext) as HashMap<String, Any?>
            ).collect(lifecycleScope) { req.applyPageResponse(it) }
        }
    }

    override fun loadData() {
        // A null searchParam makes this comparison false, just as isLazySearch being true does, so
        // in both cases nothing loads until the user searches.
        if (searchParam?.isLazySearch == false) {
            pageController.refresh(collectQueryParams(searchParam?.keyword))
        }
    }

    override fun initViews() {
        // Only the empty state gets a custom message; null for the other types leaves them to the
        // page's own handling.
        viewBinding.page.setStateFactory { type, message ->
            when (type) {
                StateType.DEFAULT, StateType.LOADING, StateType.ERROR -> null
                StateType.EMPTY -> StateData(type, "暂无相关店铺")
            }
        }

        viewBinding.searchWidget.initView(
            hint = "搜索店铺名称/店铺号/铺位号",
            onSearch = { keyword ->
                pageController.refresh(collectQueryParams(keyword))
            }
        )
    }

    override fun isUseBaseBinding(): Boolean {
        return searchEnabled
    }

    /**
     * Null fields are skipped rather than put. rawParameters is merged last, so its entries
     * overwrite same-named keys set above; for example, a "keyword" entry there replaces the typed
     * keyword.
     */
    private fun collectQueryParams(keyword: String?): HashMap<String, Any> {
        return pageContextOf(
            "params" to withDefaults().apply {
                keyword?.let { put("keyword", it) }
                searchParam?.authType?.let { put("authType", it) }
                searchParam?.handoverStatusList?.let { put("handoverStatusList", it) }
                searchParam?.stagingStatusList?.let { put("stagingStatusList", it) }
                searchParam?.shopTypeList?.let { put("shopTypeList", it) }
                searchParam?.shopStateList?.let { put("shopStateList", it) }
                searchParam?.resourceTypeList?.let { put("resourceTypeList", it) }
                searchParam?.businessTypeList?.let { put("businessTypeList", it) }
                searchParam?.unCollectWayList?.let { put("unCollectWayList", it) }
                searchParam?.rawParameters?.let { putAll(it) }
            },
            "extraInfo" to ShopListInfo("appShopList")
        )
    }

}
