/*
 * Shows the basic information of a location, read from the activity-scoped LocationViewModel, as a
 * single card. The page loads nothing itself: observers on the view model's detail and
 * errorMessage LiveData build page models and push them into the page whenever those values
 * change.
 */
package com.belberio.cpms.module_device.view.newLocation

import androidx.fragment.app.activityViewModels
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.FragmentLocationBasicInfoBinding
import com.belberio.lib.page.model.CardModel
import device.list.LocationDetailBasicItem
import location2.LocationInfoSection
import location2.LocationViewModel
import vp.BaseRecyclerAdapter

@Route(path = "/device/go/location/fragment/basic")
class BasicInfoFragment : BaseBindingFragment<FragmentLocationBasicInfoBinding>() {
    /**
     * Scoped to the host activity, so this fragment shares the same instance, and its locationId
     * and detail, with the activity's other fragments.
     */
    private val viewModel : LocationViewModel by activityViewModels()

    private val adapter = BaseRecyclerAdapter<Any, LocationDetailBasicItem> { data ->
        if (data is LocationInfoSection) LocationDetailBasicItem(data) else null
    }

    override fun initView() {
        binding.page.init(adapter, pagination = false) {
        }
        viewModel.detail.observe(this) {
            val pages = mutableListOf<CardModel<Any>>()
            // A null detail still produces one card, but with a null item.
            pages.add(CardModel(1, item = it?.buildBasicInfo()))
            binding.page.bindResponseDefault(viewModel.loadPageModel(pages))
        }
        viewModel.errorMessage.observe(this) {
            if (it != null) {
                binding.page.bindResponseDefault(viewModel.loadPageModel(errorMsg = it))
            }
        }
    }

    override fun onInitView() {
    }
}
