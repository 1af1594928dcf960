/*
 * Shows a screen with two tabs, 待确认 and 未上报, on top of a ViewPager that has swiping turned off, so
 * the segment control is the only way to change pages. Each tab choice moves the pager and sends
 * true through one of two LiveData fields of the shared MibeVexDateViewModel;
 * MibeVexListConfirmFragment observes enabledLiveData and reloads its list on each emission. A
 * search icon opens the shop-selection route, and it stays hidden until a permission request says
 * search is allowed.
 */
package com.torrerex.tenant.mibevex.list

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.databinding.ActivityMibevexListBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.SegmentItem
import app.fenvilin.ConfirmSubmitPagerAdapter
import app.fenvilin.MibeVexDateViewModel
import shop.model.ShopFilter
import shop.model.ShopSearchModel
import app.util.collect
import ui.click.setDebouncedClickListener
import tenant.TenantService

@Route(path = "/mibevex/submit")
class MibeVexListActivity : BaseActivityV2<ActivityMibevexListBinding>() {
    private val viewModel by viewModels<MibeVexDateViewModel>()
    private val noConfirmTab = "no_confirm"
    private val noSubmitTab = "no_submit"
    /**
     * Sent as resourceTypeList in the shop search model.
     */
    private val rentTypes = listOf("RENT-Noncollect", "RENT-Collect")

    override fun onInitView() {}

    /**
     * Returns allowBackPress, which is false unless something else sets it.
     */
    override fun isUseBaseBinding(): Boolean = allowBackPress

    private var allowBackPress: Boolean = false

    override fun loadData() {
        initSearchAndDateRange()
        // Initial index 0 selects the confirm tab, which matches the pager's default first page.
        viewBinding.segment.initCardList("#5762EA", "#666666", listOf(
            SegmentItem(" 待确认 ", noConfirmTab),
            SegmentItem(" 未上报 ", noSubmitTab)
        ), 0) {
            // Tab keys map to pager pages: noConfirmTab goes to page 0 and any other key goes to
            // page 1.
            if (it.key == noConfirmTab) {
                viewBinding.viewPager.setCurrentItem(0)
                viewModel.enabledLiveData.o(true)
            } else {
                viewBinding.viewPager.setCurrentItem(1)
                viewModel.visibleLiveData.o(true)
            }
        }
        viewBinding.segment.initBackground("#33B1BCC9")
        viewBinding.backButton.setDebouncedClickListener {
            onBackPressed()
        }
        viewBinding.viewPager.adapter = ConfirmSubmitPagerAdapter(supportFragmentManager, lifecycle)
        // With swiping off, the segment and the pager cannot get out of step.
        viewBinding.viewPager.isUserInputEnabled = false
    }

    private fun initSearchAndDateRange() {
        viewBinding.ivSearch.setDebouncedClickListener {
            // selectShop is false and selectMibeVexShop is true.
            ARouter.getInstance().build("/shop/select/shop/list")
                .withSerializable("shop_search_param", ShopSearchModel(authType = ShopFilter.ALL.code, businessTypeList = listOf("DP", "TY", "ZX"), stagingStatusList = listOf("STAGE_OPENING_NEW_PREPARATION", "STAGE_DO_BUSINESS", "STAGE_TERMINATE", "STAGE_WITHDRAWAL_HANDOVER", "STAGE_WITHDRAWAL"), resourceTypeList = rentTypes))
                .withBoolean("selectShop", false)
                .withBoolean("selectMibeVexShop", true)
                .navigation()
        }
        // The search button is only shown when the search permission is granted
        TenantService.service.requestTripartiteData(TenantService.buildSearchPermissionParams()).collect(lifecycleScope) {
            // A null data field or an isSearch that is not true leaves the icon GONE.
            viewBinding.ivSearch.visibility = if (it.data?.isSearch == true) View.VISIBLE else View.GONE
        }
    }
}
