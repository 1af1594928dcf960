/*
 * Holds a spot-check abnormality report and derives display text, attachments and request
 * parameters from its item list. Most getters read the first item, which is captured once when the
 * object is constructed.
 */
package form2

import app.common.nullToBlank
import workorder.model.Attachment
import java.io.Serializable
import page.context.newParams

/**
 * 点检异常
 *
 * @param taskId 任务ID
 * @param taskUrl 任务网页Url
 * @param enabledEditIssueType 问题类型字段是否可编辑
 */
data class AbnormalData constructor(
    private val taskId: String?,
    val taskUrl: String?,
    val enabledEditIssueType: Boolean,
    private val items: ArrayList<AbnormalInfoModel>?
) : Serializable {

    private val firstItem = items?.firstOrNull()

    /**
     * Items whose toSupplementRequests returns null contribute nothing; the result is null only
     * when items itself is null.
     */
    fun getAllEntries(): List<Attachment>? = items?.flatMap {
        it.toSupplementRequests() ?: emptyList()
    }

    fun getFirstItemName(): String? = firstItem?.errorIssueTenantRectifyClassifyName

    fun buildDisplayText(): String {
        val first = firstItem ?: return ""
        // A non-empty form name gets a full-width colon appended; otherwise the text starts from
        // an empty builder.
        val builder = StringBuilder(first.formName ?: "").takeIf { it.isNotEmpty() }?.apply {
            append("：")
        } ?: StringBuilder()
        items?.forEach {
            builder.append(it.abnormalItemTitle).append(" (${it.abnormalItemName}")
            val s = it.firstSupplementText
            if (s.isNotEmpty()) builder.append("，$s")
            builder.append(")；")
        }
        if (builder.isEmpty()) return ""
        // Removes the final item's trailing semicolon and caps the text at 200 characters, e.g.
        // "Form：A (x)；" becomes "Form：A (x)".
        return "${builder.substring(0, builder.length - 1)}".take(200)
    }

    fun hasItems(): Boolean = !items.isNullOrEmpty()

    fun hasFirstItemDetail(): Boolean = !getFirstItemDetail().isNullOrEmpty()

    fun getItemNames(): List<String> = items?.mapNotNull { it.abnormalItemId } ?: emptyList()

    /**
     * The four keys are filled only when a first item exists; each value passes through
     * nullToBlank.
     */
    fun buildShopParams(): HashMap<String, Any> = newParams().also {
        firstItem?.let { f ->
            it["shopNo"] = f.shopNo.nullToBlank()
            it["shopName"] = f.shopName.nullToBlank()
            it["classifyName"] = f.errorIssueTenantRectifyClassifyName.nullToBlank()
            it["classifyId"] = f.errorIssueTenantRectifyClassifyId.nullToBlank()
        }
    }

    fun getFirstItemDetail(): String? = firstItem?.shopNameAndNo

}
