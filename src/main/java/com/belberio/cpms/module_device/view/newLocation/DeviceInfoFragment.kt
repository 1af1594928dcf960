/*
 * Lists the equipment placed at the location held by the activity-scoped LocationViewModel. The
 * page calls the loader lambda with a mutable context map. The lambda queries DeviceApi with the
 * location, the paging values from that map and the current community. It then binds either the
 * converted card list with next-page parameters or an error message.
 */
package com.belberio.cpms.module_device.view.newLocation

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.service.ICommunityService
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.FragmentLocationDeviceInfoBinding
import com.belberio.lib.page.model.CardModel
import device.list.DeviceListItem
import device.network.DeviceApi
import device.network.EquipmentSearchRequest
import form2.DeviceInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import location2.LocationViewModel
import vp.BaseRecyclerAdapter

@Route(path = "/device/go/location/fragment/resources")
class DeviceInfoFragment : BaseBindingFragment<FragmentLocationDeviceInfoBinding>() {
    private val viewModel: LocationViewModel by activityViewModels()

    /**
     * Only DeviceInfo rows get a DeviceListItem; for any other data type this factory returns
     * null.
     */
    private val adapter = BaseRecyclerAdapter<Any, DeviceListItem> { data ->
        if (data is DeviceInfo) DeviceListItem(data) else null
    }

    override fun initView() {
        binding.page.addItemSpacing(space = 14)
        binding.page.init(adapter, pagination = false) { context ->
            lifecycleScope.launch {
                // Paging falls back to page 1 and 20 rows when the context lacks those keys. A
                // missing locationId is sent as an empty string, and a missing community as an
                // empty projectNo.
                DeviceApi.instance().queryEquipmentInfoPage(
                    EquipmentSearchRequest(
                        equipmentLocationList = listOf(viewModel.locationId ?: ""),
                        pageNum = (context["pageNum"] ?: 1) as Int,
                        pageSize = (context["pageSize"] ?: 20) as Int,
                        searchValue = null,
                        projectNo = ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId.orEmpty()
                    )
                ).collect { result ->
                    if (result.isSuccess()) {
                        val value = result.data
                        // A successful result with null data makes no bind call.
                        if (value != null) {
                            binding.page.bindResponseDefault(viewModel.loadPageModel(
                                value.list?.map { model -> CardModel<Any>(1, item = model) },
                                pageContext = viewModel.buildPageParams(value.pageNum, value.pageSize, value.pageCount, context)
                            ))
                        }
                    } else {
                        // A failed result shows its message through the page's error model.
                        binding.page.bindResponseDefault(viewModel.loadPageModel(errorMsg = result.message))
                    }
                }
            }
        }
    }

    override fun onInitView() {

    }
}
