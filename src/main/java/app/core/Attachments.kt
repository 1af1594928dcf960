package app.core

import android.content.Context

/** The Flutter uploader's name for the Tencent COS upload behind a loading dialog ([TencentOssUploadHelper]). */
class Attachments {

    /**
     * Uploads [filePaths] (null paths are skipped) over [context]; [onSuccess] gets the uploaded
     * files, or null when any of them failed.
     */
    fun show(context: Context, filePaths: List<String?>, onSuccess: (ArrayList<OssFile>?) -> Unit) =
        TencentOssUploadHelper().uploadImagesForMixcImagePicker(context, filePaths.filterNotNull(), onSuccess = onSuccess)
}
