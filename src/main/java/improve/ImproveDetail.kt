/*
 * Serializable model of one work order's detail, filled by Gson deserialization. Every property
 * has a private setter, so outside code can only read it. Equality, hashing and toString all cover
 * the same eight fields.
 */
package improve

import app.menu.button.ButtonBean
import app.subpage.SubpageData
import com.belberio.lib.page2.card.general.text.TextModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ImproveDetail : Serializable {
  /**
   * Gson maps the JSON key "workorderId" onto id, so renaming this property does not change the
   * name read from the payload.
   */
  @SerializedName("workorderId")
  var id: String? = null
    private set
  var title: String? = null
    private set
  var urgent: Boolean = false // 紧急
    private set
  var status: Int = 0
    private set
  var statusDesc: String? = null
    private set
  var subtitle: List<TextModel?>? = null
    private set
  var subpage: List<SubpageData?>? = null
    private set
  var buttons: List<ButtonBean?>? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImproveDetail) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (urgent != other.urgent) return false
    if (status != other.status) return false
    if (statusDesc != other.statusDesc) return false
    // The list fields compare element by element through List.equals. Two details whose lists hold
    // equal elements in the same order are equal even if the lists are different instances.
    if (subtitle != other.subtitle) return false
    if (subpage != other.subpage) return false
    if (buttons != other.buttons) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id?.hashCode()?:0
    result = 31 * result + (title?.hashCode()?:0)
    // urgent adds 1 or 0 and status adds its raw Int, so details that differ only in urgent or
    // status still get different hashes.
    result = 31 * result + (if (urgent) 1 else 0)
    result = 31 * result + status
    result = 31 * result + (statusDesc?.hashCode()?:0)
    result = 31 * result + (subtitle?.hashCode()?:0)
    result = 31 * result + (subpage?.hashCode()?:0)
    result = 31 * result + (buttons?.hashCode()?:0)
    return result
  }

  override fun toString(): String {
    return "ImproveDetailModel(id=$id, title=$title, urgent=$urgent, status=$status, statusDesc=$statusDesc, subtitle=$subtitle, subpage=$subpage, buttons=$buttons)"
  }
}
