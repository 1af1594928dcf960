/*
 * Builds location-search requests and fetches location-tree results, switching between two API
 * endpoints depending on whether the community service reports the name OPMS. buildRequest
 * produces the ProjectNoRequest that requestTreeList sends, and the OPMS check runs once per view
 * model and is then reused.
 */
package app.workbench.device

import base.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.service.ICommunityService
import form2.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import shop.request.ProjectNoRequest

class LocationSearchViewModel : BaseViewModel() {

    /** 判断是否启用 OPMS 服务 */
    private val opmsEnabledLazy: Lazy<Boolean> = lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunityName() == "OPMS"
    }

    fun isOpmsEnabled(): Boolean = opmsEnabledLazy.value

    fun buildRequest(
        keyword: String?,
        mode: Int,
        treeNodeIds: List<String>?,
        treeNodeId: String?
    ): ProjectNoRequest {
        // Mode 1 selects project type 10; every other mode, including 0, selects type 1.
        val projectTypeList = if (mode == 1) listOf(10) else listOf(1)
        // Null entries are dropped and an empty result becomes null, so both [] and [null] send
        // null ids.
        val ids = treeNodeIds?.filterNotNull()?.ifEmpty { null }
        return ProjectNoRequest(keyword, treeNodeId, ids, projectTypeList)
    }

    fun requestTreeList(request: ProjectNoRequest): Flow<ResponseResult<List<Location>>> {
        // Both branches give the caller the same list-typed flow, so the caller does not need to
        // know which endpoint answered.
        return if (isOpmsEnabled()) {
            // OPMS 返回单个节点，包装成列表
            WorkbenchApi.api().queryLocationTree(request).map { result ->
                ResponseResult(result.code, result.message, result.data?.let { location -> listOf(location) })
            }
        } else {
            WorkbenchApi.api().getProjectTreeLocations(request)
        }
    }
}
