package app.shopdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.service.ICommunityService
import device.network.DeviceApi
import device.repository.ShopRequest
import form2.ShopDetail

/** The shop page's detail (DeviceApi.fetchShopInfo), shared by the page and its info tab. */
class ShopDetailViewModel : ViewModel() {
    val detail = MutableLiveData<ShopDetail>()

    /** True once the server refuses the shop (code 1013); shopId then holds its message. */
    val errorState = MutableLiveData(false)
    var shopId: String? = null

    /** Raised by the page when an operation record was added. */
    val loading4 = MutableLiveData(false)

    fun loadShopDetail(shopNo: String) {
        val projectNo = ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId
        DeviceApi.api.fetchShopInfo(ShopRequest(shopNo, projectNo)).collect(viewModelScope) {
            if (it.isOk()) detail.value = it.data
            if (it.code == 1013) {
                shopId = it.message
                errorState.value = true
            }
        }
    }
}
