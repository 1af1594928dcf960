/*
 * Declares Retrofit POST endpoints for order statistics, rank lists and team lists, each returning
 * a Flow of ResponseResult; callers reach one shared implementation through getApi().
 */
package shop.request

import app.workorder3.OrderStatisticsRequest
import app.workorder3.OrderStatisticsResponse
import app.workorder3.StatisticsDetailBean
import app.workorder3.WorkGroupItem
import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface StatisticApi {

    @POST("/cpms-statistic/app/order/statistic")
    fun fetchOrderStatistic(@Body request: OrderStatisticsRequest): Flow<ResponseResult<OrderStatisticsResponse>>

    @POST("/cpms-statistic/app/user/rank/list")
    fun fetchUserRankList(@Body request: OrderStatisticsRequest): Flow<ResponseResult<List<StatisticsDetailBean>>>

    /**
     * Sends projectNo as a URL query parameter rather than in a request body.
     */
    @POST("/cpms-auth/sys/team/base/list")
    fun fetchTeamBaseList(@Query("projectNo") projectNo: String): Flow<ResponseResult<List<WorkGroupItem>>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @POST("cpms-statistic/app/project/rank/list")
    fun fetchProjectRankList(@Body request: OrderStatisticsRequest): Flow<ResponseResult<List<StatisticsDetailBean>>>

    companion object {
        private val api = NetworkCentral.getInstance().createService(StatisticApi::class.java)

        fun getApi() = api

    }

}
