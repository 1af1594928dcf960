package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取workGroup参数
 */
data class WorkGroupRequest(
    @SerializedName("teamId")
    val teamId: String?,
    @SerializedName("empName")
    val userName: String? = null,
    @SerializedName("isStatisticOrder")
    val needStatistic: Int = 1
): Serializable {
}
