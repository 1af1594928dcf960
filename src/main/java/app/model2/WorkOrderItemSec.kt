package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 工单第二层
 */
data class WorkOrderItemSec(
    @SerializedName("myWaitHandleCount")
    val mineTodo: Int?,
    @SerializedName("allWaitHandleCount")
    val allTodo: Int?,
    @SerializedName("list")
    val list: List<WorkOrderContent>,
) : Serializable
