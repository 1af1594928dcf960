/*
 * A serializable data class that holds the settings of one attachment field in a form. Only
 * attachmentList is a var, so it alone can be reassigned after construction.
 */
package form2

import app.core.OssFile
import java.io.Serializable

data class AttachmentModel(
    val titleConfigInfo: TitleConfigInfo? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val helpText: String? = null,
    val errorText: String? = null,//提示文案
    var attachmentList: List<Attachment>? = null,
    val ossFileList: List<OssFile>? = null,
    val enabled: Boolean = true,
    val maxCount: Int = 15,
    val paddingBottom: Int? = null,
    val paddingTop: Int? = null,
    val paddingLeft: Int? = null,
    val paddingRight: Int? = null,
    val paramKey: String?,
) : Serializable
