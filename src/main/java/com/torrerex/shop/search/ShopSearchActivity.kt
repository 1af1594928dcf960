/*
 * Shows a paged list of shops filtered by typed search text, with request filters chosen by the
 * injected route fields. A non-null rawParameters replaces every flag-derived filter, while
 * selectShop, isTrue and handoverStatus otherwise add their own entries. onInitView stores the
 * first request map in the page context under "params". Each search-widget submission rebuilds
 * that map with the typed text and refreshes the page view. searchCards reads the same "params"
 * entry and skips the network when it holds no fuzzyContent. With selectShop set, tapping a card
 * returns that store as the activity result and closes the screen.
 */
package com.torrerex.shop.search

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivityShopSearchPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.page.model.PageModel
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import flows.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import androidx.lifecycle.lifecycleScope
import network.ResponseResult
import app.page2.PageParams
import app.page.pageContextOf
import app.report2.ReportManager
import app.request2.putFormalShopsParams
import app.request2.TripartiteApi
import app.extra.ShopListInfo
import app.shop3.StoreCardItem
import utils.ActivityUtils

/** 模糊搜索店铺 */
@Route(path = "/shop/search")
class ShopSearchActivity : BaseActivityV2<ActivityShopSearchPageBinding>() {

    /**
     * Turns card taps into a return of the chosen store, and adds the OVER_OPERATOR manager filter
     * unless rawParameters is given.
     */
    @JvmField
    @Autowired(name = "selectShop")
    var selectShop = false

    /**
     * Adds the sales-inspect overlay, a descending service-inspect sort and saleCheck extraInfo,
     * and picks the CA16002001 tracking code.
     */
    @JvmField
    @Autowired(name = "is_true")
    var isTrue = false

    @JvmField
    @Autowired(name = "fuzzyContent")
    var fuzzyContent: String? = null

    /**
     * Sent as the handoverStatus filter, but only when rawParameters is null.
     */
    @JvmField
    @Autowired(name = "handoverStatus")
    var handoverStatus: ArrayList<String>? = null

    /**
     * When non-null, it is merged into the request as-is and every flag-based filter is skipped.
     */
    @JvmField
    @Autowired(name = "rawParameters")
    var rawParameters: HashMap<String, Any>? = null

    /**
     * The default true starts without fuzzyContent and passes noInitRefresh, so nothing loads
     * until the user searches.
     */
    @JvmField
    @Autowired(name = "isLazySearch")
    var isLazySearch = true

    override fun isUseBaseBinding(): Boolean = false

    private val cardAdapter by lazy {
        // Built on first use; a card's click callback does nothing unless selectShop is true.
        ModelAdapter<ShopCardModel, StoreCardItem> { model ->
            StoreCardItem(model) { store ->
                selectShop.also {
                    if (it) {
                        setResult(
                            Activity.RESULT_OK, Intent().putExtra(
                                "storeInfo", store
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    override fun onInitView() {

        // A lazy search starts with an empty map. Otherwise the injected text, or an empty string
        // when it is null, becomes the fuzzy parameters.
        val params: HashMap<String, Any> = if (isLazySearch) {
            HashMap<String, Any>()
        } else {
            PageParams.withDefaults(buildFuzzyParams(fuzzyContent ?: ""))
        }.apply { put("pageNo", 1) }
        // putAll runs after pageNo is set, so a pageNo inside rawParameters overrides the initial
        // page 1.
        rawParameters?.let {
            params.putAll(it)
        } ?: run {
            if (selectShop) {
                params["shopManagerType"] = "OVER_OPERATOR"
            }
            if (isTrue) {
                params["superimposingContents"] = mutableListOf("SALES_INSPECT")

                params["sortedBy"] =
                    mutableListOf(mapOf("sortType" to "DESC", "fieldType" to "SERVICE_INSPECT"))
            }
            handoverStatus?.let {
                params["handoverStatus"] = it
            }

        }
        // This check is outside the rawParameters branch, so extraInfo is set whenever isTrue,
        // even when rawParameters is used.
        if (isTrue) {
            viewBinding.pageView.pageContext["extraInfo"] = ShopListInfo("saleCheck")
        }
        viewBinding.pageView.pageContext["params"] = params
    }

    override fun loadData() {

        viewBinding.pageView.setEmptyTips("暂无相关店铺")

        viewBinding.searchWidget.initView("搜索店铺名称/店铺号/铺位号") {
            // The map is rebuilt from scratch on every submission, so filters and text from an
            // earlier search never carry over.
            val params = HashMap<String, Any>().apply { put("pageNo", 1) }
            rawParameters?.let {
                params.putAll(it)
            } ?: run {
                if (selectShop) {
                    params["shopManagerType"] = "OVER_OPERATOR"
                }
                if (isTrue) {
                    params["superimposingContents"] = mutableListOf("SALES_INSPECT")

                    params["sortedBy"] =
                        mutableListOf(mapOf("sortType" to "DESC", "fieldType" to "SERVICE_INSPECT"))
                }
                handoverStatus?.let {
                    params["handoverStatus"] = it
                }

            }
            // 模糊搜索内容入参
            params.putAll(buildFuzzyParams(it))
            if (isTrue) {
                viewBinding.pageView.refresh(
                    page.context.pageContextOf(
                        "params" to params,
                        "extraInfo" to ShopListInfo("saleCheck")
                    )
                )
            } else {
                viewBinding.pageView.refresh(page.context.pageContextOf("params" to params))
            }
            // Empty text also clears the cards already shown.
            if (it.isEmpty()) {
                cardAdapter.clear()
            }
        }
        viewBinding.searchWidget.cancelColor("#D9000000")
        // 延迟隐藏软键盘
        viewBinding.searchWidget.postDelayed({ ActivityUtils.hideKeyboard() }, 100)

        // Each page request calls the loader lambda with the page context map, and every emitted
        // response is bound back to the page view.
        viewBinding.pageView.init(
            adapter = cardAdapter as ModelAdapter<Any, GenericItem>, noInitRefresh = isLazySearch,
        ) { params ->
            searchCards(params).collect(lifecycleScope) {
                viewBinding.pageView.bindResponse(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isTrue) {
            ReportManager.track("CA16002001")
        } else {
            ReportManager.track("CA13002001")
        }
    }

    private fun buildFuzzyParams(fuzzyContent: String): HashMap<String, Any> =
        pageContextOf("fuzzyContent" to fuzzyContent)

    // 没有搜索内容时直接返回空结果，不请求接口
    private fun searchCards(params: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        // For example, {"params": {"pageNo": 1}} has no fuzzyContent, so a default ResponseResult
        // is emitted at once.
        val searchParams = params["params"] as? Map<*, *>
        if (searchParams?.get("fuzzyContent") == null) {
            return flowOf(ResponseResult())
        }
        // The whole context map, not only its "params" entry, goes through putFormalShopsParams
        // before fetchShopCardPage is called.
        return TripartiteApi.api.fetchShopCardPage(putFormalShopsParams(params as HashMap<String, Any>) as HashMap<String, Any?>) as Flow<ResponseResult<PageModel<Any>>>
    }
}
