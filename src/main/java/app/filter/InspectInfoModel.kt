/*
 * Serializable record for one inspection card, with every field nullable or defaulted so partial
 * data still builds; createTimeText formats createTime through formatRelativeDate, or gives "--"
 * when it is null.
 */
package app.filter

import app.core.formatRelativeDate
import java.io.Serializable

data class InspectInfoModel(
  val inspectId: String? = null,
  val operateInspectNo: String? = null,
  val shopName: String? = null,
  val shopNo: String? = null,
  val title: String? = "食品安全检查",
  val subtitle: String? = null,
  val createTime: Long? = null,
  val status: Int? = null,
  val statusDesc: String? = null,
  val errorTitle: String? = "异常项",
  val errorNumDesc: String? = null,
  val canEdit: Boolean = false
) : Serializable {

  /**
   * 格式化时间
   */
  val createTimeText: String get() = createTime?.let { formatRelativeDate(it) } ?: "--"

  companion object
}
