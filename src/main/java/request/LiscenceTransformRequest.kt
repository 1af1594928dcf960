package request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 转单请求体
 */
data class LiscenceTransformRequest(
    @SerializedName("licenseApplicationId")
    private val licenseId: String?,
    @SerializedName("empId")
    private val empId: String?,
    @SerializedName("empName")
    private val empName: String?
) : Serializable
