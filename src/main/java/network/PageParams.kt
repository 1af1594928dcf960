package network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 分页类参数
 * */
open class PageParams @JvmOverloads constructor(
    @SerializedName("pageNum")
    private var pageNum: Int = 1,

    @SerializedName("pageSize")
    private val pageSize: Int = 20
) : Serializable
