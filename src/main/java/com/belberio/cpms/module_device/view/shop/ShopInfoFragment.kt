/*
 * Shows a shop's business type, brand, floor, covered area and user names, filling text views from
 * the detail data of an activity-shared ShopDetailViewModel.
 */
package com.belberio.cpms.module_device.view.shop

import androidx.fragment.app.activityViewModels
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.FragmentShopInfoBinding
import app.shopdetail.ShopDetailViewModel
import text.setTextOrDash

/**
 * 商铺详情信息界面
 */
@Route(path = "/device/shop/detail/info")
class ShopInfoFragment : BaseBindingFragment<FragmentShopInfoBinding>() {
    /**
     * Uses the view model instance held by the host activity rather than one owned by this
     * fragment.
     */
    private val shopViewModel by activityViewModels<ShopDetailViewModel>()

    override fun onInitView() {
    }

    override fun loadData() {
        // Each new detail value rewrites all five fields.
        shopViewModel.detail.observe(this) { detail ->
            binding.tvValue1.setTextOrDash(detail.busiType)
            binding.tvValue2.setTextOrDash(detail.brand)
            binding.tvValue3.setTextOrDash(detail.shopFloor)
            // A null or empty area shows "--", and "120" shows as "120平方米".
            binding.tvValue4.text = if (detail.coveredArea.isNullOrEmpty()) "--" else "${detail.coveredArea}平方米"
            binding.tvValue5.setTextOrDash(detail.userNames)
        }
    }

}
