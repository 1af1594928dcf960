/*
 * Builds location-tree requests and fetches the tree, choosing the backend call by whether the
 * current community is OPMS. createTreeRequest produces the ProjectNoRequest that requestTreeList
 * sends. In OPMS mode the single-tree response is reshaped into a one-element list, so both paths
 * return the same Flow type.
 */
package app.workbench.device

import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.service.ICommunityService
import form2.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import shop.request.ProjectNoRequest

class LocationSelectViewModel : ViewModel() {

    /**
     * 当前社区是否为OPMS
     */
    private val opmsEnabledLazy = lazy {
        (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
            .getCommunityName().equals("OPMS")
    }
    /**
     * Cached after the first read; the name match is case-sensitive.
     */
    val isOpmsEnabled: Boolean by opmsEnabledLazy

    /**
     * 创建位置树请求
     * @param request 项目编号
     * @param currentLevel 当前层级
     * @param morePhases 期数列表
     */
    fun createTreeRequest(
        request: String, currentLevel: Int, morePhases: List<String>?
    ): ProjectNoRequest {
        // Level 1 maps to level type 10; every other level, including 0 or negative values, maps
        // to 1.
        val levelTypeList = if (currentLevel == 1) listOf(10) else listOf(1)
        return ProjectNoRequest(
            request,
            null,
            morePhases?.toList()?.takeIf {
                it.isNotEmpty()
            },
            levelTypeList
        )
    }

    /**
     * 请求位置树列表
     * @param request 项目编号、层级、期数
     * @return 树列表
     * @discription
     *  若OPMS启用，走 [WorkbenchApi.queryLocationTree]，并将单个结果包装为列表
     *  否则走 [WorkbenchApi.getProjectTreeLocations]
     */
    fun requestTreeList(request: ProjectNoRequest): Flow<ResponseResult<List<Location>>> {
        return if (isOpmsEnabled) WorkbenchApi.instance().queryLocationTree(request).map {
            // A null tree yields null data rather than an empty list; code and message pass
            // through unchanged.
            ResponseResult(
                code = it.code, message = it.message, data = it.data?.let { data -> listOf(data) })
        }
        else WorkbenchApi.instance().getProjectTreeLocations(request)
    }

}
