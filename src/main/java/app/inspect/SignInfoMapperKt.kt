/*
 * Converts AttachmentFile values to BusinessOssFile form items, wrapping the three upload fields
 * in an MmsUploadResult.
 */
package app.inspect

import app.core.BusinessOssFile
import app.core.MmsUploadResult

fun AttachmentFile.toFormItem() = BusinessOssFile(
    url = url,
    mmsUploadRes = MmsUploadResult(attachmentId, downloadUrl, openViewUrl)
)

/**
 * A null list maps to an empty list rather than null.
 */
fun List<AttachmentFile>?.toFormItems() = this?.map(AttachmentFile::toFormItem) ?: emptyList()
