package request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 许可操作请求体
 */
data class LiscenceActionRequest(
    @SerializedName("licenseApplicationId")
    private val licenseId: String?,
    @SerializedName("reason")
    private val reason: String?
) : Serializable
