package message

import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import app.model.MessageModel
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MessageApi {

    /**
     * 1. 分页获取消息列表
     */
    @POST("/cpms-business/empNotify/app/myAllNotify")
    fun fetchMyNotices(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel<MessageModel>>>

    /**
     * 2. 查询重要信息
     */
    @POST("/cpms-business/empNotify/app/important/myAllNotify")
    fun fetchImportantNotices(): Flow<ResponseResult<PageModel<MessageListModel>>>

    /**
     * 3. 重要信息已读
     */
    @POST("/cpms-business/empNotify/app/important/read")
    fun markImportantRead(@Body params: HashMap<String, Any>): Flow<ResponseResult<Any>>

    /**
     * 4. 全部消息已读
     */
    @POST("/cpms-business/empNotify/app/allRead")
    fun markAllRead(): Flow<ResponseResult<Int>>

    /**
     * 5. 重要信息详情
     */
    @GET("/cpms-business/empNotify/app/important/detail")
    fun fetchImportantDetail(): Flow<ResponseResult<MessageModel>>

    companion object {
        val api: MessageApi by lazy {
            NetworkCentral.getCentral()
                .createService(MessageApi::class.java)
        }
    }
}
