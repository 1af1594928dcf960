/*
 * Converts form attachments into BusinessOssFile records and image picker items, with list
 * versions built on the single-item mappers. toFormItem wraps the result of toFormInfo, so both
 * outputs carry the same fields. The attachment's attachmentId goes into the upload result's url,
 * which is separate from the top-level url.
 */
package form2

import app.core.BusinessOssFile
import app.core.MmsUploadResult
import app.imagepicker.ImagePickerItemModel

// ---- Attachment (表单) -> 领域模型 的扩展 ----

fun Attachment.toFormInfo(): BusinessOssFile = BusinessOssFile(
    ossFileName = ossFileName,
    fileName = fileName,
    url = url,
    mmsUploadRes = MmsUploadResult(
        url = attachmentId,
        downloadUrl = downloadUrl,
        openViewUrl = openViewUrl,
        fileSize = fileSize,
        fileExt = fileExt
    )
)

/**
 * A null list yields an empty list; otherwise the output keeps the input's size and order.
 */
fun List<Attachment>?.toFormInfoList(): List<BusinessOssFile> =
    this?.map { it.toFormInfo() } ?: emptyList()

fun Attachment.toFormItem(): ImagePickerItemModel = ImagePickerItemModel(
    initialData = toFormInfo()
)

fun List<Attachment>?.toFormItemList(): List<ImagePickerItemModel> =
    this?.map { it.toFormItem() } ?: emptyList()
