/*
 * Serializable value holder for a help entry's title and content, with equality, hashing and
 * toString all built from both nullable fields.
 */
package improve

import java.io.Serializable

class HelpInfo(
    val title: String?,
    val content: String?
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HelpInfo) return false
    if (title != other.title) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields hash as 0, so HelpInfo(null, null) hashes to 0.
    var result = title?.hashCode()?:0
    result = 31 * result + (content?.hashCode()?:0)
    return result
  }

  override fun toString(): String {
    return "HelpInfoModel(title=$title, content=$content)"
  }
}
