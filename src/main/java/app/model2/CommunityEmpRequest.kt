/*
 * Request body whose Kotlin names differ from the JSON keys set by SerializedName; needStatistic
 * defaults to 1.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommunityEmpRequest(
    @SerializedName("projectNo")
    val communityId: String?,
    @SerializedName("empName")
    val userName: String? = null,
    @SerializedName("isStatisticOrder")
    val needStatistic: Int = 1,
):Serializable
