/*
 * Shows a paged list of shop cards and returns the tapped shop to the caller. The lazily built
 * page manager pairs a card provider, which binds each ShopCardModel and its logo, with a loader
 * that asks TenantService for shop pages and reports success or failure back to the page. Tapping
 * a card sets RESULT_OK with "shopNo" and "shopName" extras and finishes. Each search submission
 * refreshes the page with type 1 and the typed keyword.
 */
package com.torrerex.tenant.improve.shop

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityImproveShopListBinding
import com.belberio.cpms.module_tenant.databinding.CardImproveShopViewModelBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.ShopCardModel
import app.core.ImageLoader2
import app.page.createPageProvider
import paging.makeCard
import app.page.pageContextOf
import resources.LayoutIds
import tenant.TenantService
import ui.setDebouncedClickListener
import util.collect

/**
 * 选择店铺，点击后返回店铺号和店铺名称
 */
@Route(path = "/tenant/shop/list")
class ImproveShopListActivity : BaseActivityV2<ActivityImproveShopListBinding>() {

    private val pageManager by lazy {
        val cardProvider = createPageProvider {
            it.makeCard<ShopCardModel>(LayoutIds.cardImproveShop) { holder ->
                val binding = holder.binding as CardImproveShopViewModelBinding? ?: return@makeCard
                binding.model = model
                binding.executePendingBindings()

                val ivLogo = binding.ivLogo
                val logoUrl = model.storeInfo?.logoUrl
                // A null or empty logo URL skips the image load entirely.
                if (!logoUrl.isNullOrEmpty()) {
                    ImageLoader2.getInstance().load(
                        ivLogo.context,
                        logoUrl,
                        ivLogo
                    )
                }

                binding.root.setDebouncedClickListener {
                    // Either extra may be null when the model has no storeInfo.
                    this@ImproveShopListActivity.setResult(
                        RESULT_OK,
                        Intent()
                            .putExtra("shopNo", model.storeInfo?.shopNo)
                            .putExtra("shopName", model.storeInfo?.shopName)
                    )
                    this@ImproveShopListActivity.finish()
                }
            }
        }

        viewBinding.page.setup(cardProvider) {
            // isOkWithData guards the data!! below. Any other response goes to the page's error
            // state with the server code and message.
            TenantService.instance().getShopList(it.pageContext).collect(lifecycleScope) { resp ->
                if (resp.isOkWithData) {
                    it.complete(resp.data!!)
                } else {
                    it.error(resp.code, resp.message)
                }
            }
        }
    }

    override fun isUseBaseBinding(): Boolean = searchEnabled

    private var searchEnabled: Boolean = false

    override fun initData() {
    }

    override fun initView() {
        viewBinding.searchWidget.initView(hint = "搜索店铺名称/店铺号") {
            // This first use of pageManager also runs its lazy setup before the refresh.
            pageManager.refresh(pageContextOf("type" to 1, "keyword" to it))
        }
    }
}
