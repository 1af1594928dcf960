package com.belberio.lib.page2.operation

import androidx.annotation.Keep
import com.belberio.lib.page2.report.ReportModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 通用的业务逻辑事件
 */
@Keep
data class OperationModel(
  @SerializedName("type")
  val type: String?,

  /**
   * 事件附带的数据
   */
  @SerializedName("content")
  val content: HashMap<String, Any>? = null,

  /**
   * reportInfo中含有埋点上报数据
   */
  @SerializedName("reportInfo")
  val reportInfo: ReportModel? = null
): Serializable
