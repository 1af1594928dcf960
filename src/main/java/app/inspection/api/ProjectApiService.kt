package app.inspection.api

import app.model.CommunityInfo
import app.model2.MenuItem2
import com.belberio.cpms.task.api.CommunityListRequest
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each endpoint has two forms: a plain method returning a Flow wrapper, and a suspend method
 * returning ResponseResult directly for coroutines. Both forms of the default-project and
 * position-project calls post to the same path, so the server sees no difference between them.
 */
interface ProjectApiService {

    // 获取默认小区项目
    @POST("/cpms-auth/user/project/default")
    fun getDefaultProjectCall(
        @Query("projectNo") projectId: String?,
        @Query("positionId") positionId: String?,
    ): Flow<ResponseResult<Any>>

    // 获取默认小区项目
    @POST("/cpms-auth/user/project/default")
    suspend fun getDefaultProjectInfo(
        @Query("projectNo") projectNo: String,
        @Query("positionId") positionId: String?,
    ): ResponseResult<Any>

    // 获取小区岗位切换列表
    @POST("/cpms-auth/position/project")
    fun getPositionProjectListCall(
        @Body params: Map<String, String?>,
    ): Flow<ResponseResult<List<CommunityInfo>>>

    // 获取小区岗位切换列表
    @POST("/cpms-auth/position/project")
    suspend fun getPositionProjectList(
        @Body request: CommunityListRequest,
    ): ResponseResult<List<CommunityInfo>>

    // 获取 菜单列表
    @POST("/cpms-auth/app/menu")
    suspend fun getMenuList(): ResponseResult<List<MenuItem2>>

}
