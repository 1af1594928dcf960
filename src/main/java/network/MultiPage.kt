package network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 分页实体类
 *
 * @property list 返回的数据列表
 * @property total 总条数
 * @property pageCount 总页数
 * @property pageNum 当前页码
 * @property pageSize 每页显示条数
 * @property data 可能是其他自定义数据
 */
data class MultiPage<T>(
    @SerializedName("records") val list: MutableList<T>?,
    @SerializedName("total") val total: Int,
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("pageNum") val pageNum: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("data") val data: T?
) : Serializable {
    /**
     * 分页数据映射
     *
     * @param mapper 映射函数
     * */
    inline fun <R> map(mapper: (T) -> R): MultiPage<R> = MultiPage(
        list = this.list?.map {
            // Only the list items are mapped; data is set to null because its type T cannot be
            // turned into R here.
            mapper(it)
        }?.toMutableList(),
        total = this.total,
        pageCount = this.pageCount,
        pageNum = this.pageNum,
        pageSize = this.pageSize,
        data = null
    )
}
