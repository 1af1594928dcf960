package tenant.review

import androidx.lifecycle.ViewModel
import network.ResponseResult
import tenant.TenantService
import app.subpage.SubpageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** 评审列表页用例 */
class ReviewListUseCase : ViewModel() {
    /**
     * 订阅评审列表数据
     */
    fun observeReviews(): Flow<ResponseResult<SubpageInfo>> =
        TenantService.apiService
            .classifySafeInspects()
            .map { it }
}
