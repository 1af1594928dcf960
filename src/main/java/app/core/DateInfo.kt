package app.core

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The drafts box's and the image picker's uploader: each local file goes through [OssUploadHelper],
 * one after the other, with its state reported by path.
 */
class DateInfo {

    private val helper = OssUploadHelper()

    /** The uploaded file, or null when [path] is empty, missing or refused. */
    suspend fun upload(path: String?): OssFile? = helper.uploadImage(path)

    /**
     * Uploads [filePaths] (null paths are skipped); [onUploaded] hears each path's state and
     * [onAllUploaded] gets the uploaded files, or null when any of them failed. [isSingle] asks for
     * one file at a time, which is how every upload here runs.
     */
    fun uploadFiles(
        context: Context,
        filePaths: List<String?>,
        isSingle: Boolean = true,
        onUploaded: (String, UploadStatus) -> Unit,
        onAllUploaded: (List<OssFile>?) -> Unit,
    ) {
        MainScope().launch {
            val paths = filePaths.filterNotNull()
            val files = paths.mapNotNull { helper.uploadImage(it) { path, state -> onUploaded(path, state) } }
            onAllUploaded(if (files.size == paths.size) files else null)
        }
    }

    /**
     * Uploads [filePaths] (null paths are skipped) behind a loading dialog over [context];
     * [onSuccess] gets the uploaded files, or null when any of them failed.
     */
    fun show(context: Context, filePaths: List<String?>, onSuccess: (ArrayList<OssFile>?) -> Unit) =
        helper.uploadImagesForImagePicker(context, filePaths.filterNotNull(), onSuccess = onSuccess)
}
