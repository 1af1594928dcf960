package network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 列表分页类
 * */
data class ListPage<T>(
    @SerializedName("list") val list: List<T>?
) : Serializable
