/*
 * Backs the shop search entry: a click opens the search route through ARouter, tabLiveData holds a
 * CommunityInfo tab value that starts as null, and fetchNodes returns the shop-tag request as a
 * Flow.
 */
package app.shop2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.CommunityInfo
import app.request2.TripartiteApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.filter.model.NodeModel
import kotlinx.coroutines.flow.Flow
import network.ResponseResult

class ShopSearchViewModel: ViewModel() {
    fun onSearchClick(view: View){
        ARouter.getInstance()
            .build("/shop/search")
            .navigation()
    }

    /* 搜索页 tab */
    val tabLiveData = MutableLiveData<CommunityInfo?>(null)

    fun fetchNodes(): Flow<ResponseResult<NodeModel>> {
        return TripartiteApi.getInstance().fetchV2ShopTags()
    }

}
