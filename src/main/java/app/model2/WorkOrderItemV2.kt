package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 工单第一层
 */
data class WorkOrderItemV2(
    @SerializedName("total")
    val total: Int,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("pageNum")
    val pageNum: Int, //页码,
    @SerializedName("pageSize")
    val pageSize: Int, //查询数量,
    @SerializedName("data")
    val secContent: WorkOrderItemSec?, //工单第二层
) : Serializable
