/*
 * Serializable progress entry holding title and time text, an integer status, rows of rich-text
 * segments, attachments and employees.
 */
package improve

import app.core.OssFile
import form2.UserRole
import java.io.Serializable

data class ProgressInfoModel (
    val titleText: String?,
    val timeText: String?,
    val status: Int,
    val contents: List<List<RichText>>?,
    val attachments: List<OssFile>?,
    val employees: List<UserRole>?
): Serializable {
    companion object {
    }
}
