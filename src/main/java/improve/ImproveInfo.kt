/*
 * Serializable read-only model of an issue's title, problem type, red-line flag, description and
 * images. The raw red-line flag stays private and is exposed only as a yes/no display label.
 */
package improve

import form2.OssImage
import java.io.Serializable

class ImproveInfo : Serializable {
  var title: String? = null
    private set
  var problemTypeDesc: String? = null
    private set
  private var redLineIssue: String? = null
  var problemDesc: String? = null
    private set
  var images: List<OssImage>? = null
    private set

  val redLineIssueDesc: String
    get() {
      // Only the exact string "1" yields "是" (yes). A null, "0" or any other value yields "否"
      // (no).
      return if (redLineIssue == "1") "是" else "否"
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImproveInfo) return false

    if (title != other.title) return false
    if (problemTypeDesc != other.problemTypeDesc) return false
    // Equality uses the raw flag, not the label, so "0" and null make two objects unequal even
    // though both show "否".
    if (redLineIssue != other.redLineIssue) return false
    if (problemDesc != other.problemDesc) return false
    if (images != other.images) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode()?:0
    result = 31 * result + (problemTypeDesc?.hashCode()?:0)
    result = 31 * result + (redLineIssue?.hashCode()?:0)
    result = 31 * result + (problemDesc?.hashCode()?:0)
    result = 31 * result + (images?.hashCode()?:0)
    return result
  }

  override fun toString(): String {
    return "ImproveInfoModel(title=$title, problemTypeDesc=$problemTypeDesc, redLineIssue=$redLineIssue, problemDesc=$problemDesc, images=$images)"
  }
}
