package com.belberio.lib.page2.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 埋点上报的实体类
 */
@Keep
data class ReportModel(
  @SerializedName("eventIds")
  val eventIds: Map<String, String>? = null,

  @SerializedName("params")
  val params: Map<String, String>? = null,

  @SerializedName("id")
  val id: String? = null,
): Serializable {
}
