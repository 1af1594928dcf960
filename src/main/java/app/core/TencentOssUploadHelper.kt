/*
 * Uploads local files to object storage through CosUploader. uploadFile runs one upload on the IO
 * dispatcher and wraps the result in an OssFile, returning null for an empty path, a missing file
 * or a failed upload. uploadImagesForMixcImagePicker uploads a list of paths one after another
 * from a main-thread coroutine, optionally behind a loading dialog, and calls back with every file
 * or with null.
 */
package app.core

import android.app.Activity
import android.content.Context
import app.cos.CosUploader
import app.report2.ReportManager
import app.resource.LayoutIds
import app.util.AppLogger
import app.util.ToastUtils2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TencentOssUploadHelper {

    suspend fun uploadFile(
        path: String?
    ): OssFile? {
        AppLogger.info("CosUploadHelper", "uploadFile upload $path")
        if (path.isNullOrEmpty()) {
            return null
        }
        // The file check and the blocking upload run off the main thread while the caller
        // suspends.
        return withContext(Dispatchers.IO) {
            val file = File(path)
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(file)) {
                return@withContext null
            }
            // The millisecond prefix gives repeat uploads of the same file name different keys
            // unless they start in the same millisecond.
            val objectKey = System.currentTimeMillis()
                .toString() + "_" + file.name
            try {
                val result: CosXmlResult = CosUploader.getInstance().upload(objectKey, path)
                // The stored key is read back from the result's ObjectKey header and used as name,
                // file name and id.
                val filePath: String? = result.getHeader("ObjectKey")
                AppLogger.info("CosUploadHelper", "uploadFile objectKey:$filePath")
                val ossFile = OssFile(
                    ossFileName = filePath,
                    fileName = filePath,
                    url = result.accessUrl,
                    fileId = filePath.toString(),
                    ossTypeEnum = "Tencent_OSS"
                )
                // The local path is kept on the result next to the remote key and URL.
                ossFile.filePath = path
                ossFile
            } catch (t: Throwable) {
                // Any Throwable from the upload is reported and turned into null, so one failure
                // does not stop the caller's loop.
                ReportManager.trackException(
                    "cosUpload_file",
                    t.message,
                    t.stackTraceToString()
                )
                null
            }
        }
    }

    /**
     * 根据用户选定的图片路径进行上传,上传成功后的回调
     */
    fun uploadImagesForMixcImagePicker(
        context: Context,
        imagePathList: List<String>,
        needShowLoadingDialog: Boolean = true,
        onSuccess: (list: ArrayList<OssFile>?) -> Unit
    ) {
        val uploadHelper = TencentOssUploadHelper()
        // The dialog needs an activity, so a plain context falls back to the top activity; with
        // neither, a toast shows and onSuccess is never called.
        val activity = context as? Activity ?: ActivityUtils.getTopActivity()
        if(activity == null) {
            ToastUtils2.toast("图片上传异常")
            return
        }
        MainScope().launch {
            val fileList = ArrayList<OssFile>()
            if (imagePathList.isNotEmpty()) {
                // Outside touches cannot dismiss the dialog, so it stays up until the uploads
                // finish.
                val loadingDialog = if (needShowLoadingDialog) MaterialDialog(activity)
                    .customView(LayoutIds.loading_dialog)
                    .cancelOnTouchOutside(false)
                    .also {
                        it.show()
                    } else null
                try {
                    // Each uploadFile call suspends, so uploads run one after another; failed
                    // paths are simply left out of fileList.
                    imagePathList.map {
                        uploadHelper.uploadFile(it)?.let { file ->
                            fileList.add(file)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // On an exception the callback gets null before the dialog is dismissed, and
                    // the result check below is skipped.
                    AppLogger.error("CosUploadHelper", "uploadImages upload ${e.message}")
                    ToastUtils2.show("图片上传异常")
                    onSuccess.invoke(null)
                    if (!activity.isDestroyed) {
                        loadingDialog?.dismiss()
                    }
                    return@launch
                }
                // The dialog is dismissed only while the activity is still alive.
                if (!activity.isDestroyed) {
                    AppLogger.info("CosUploadHelper", "dialog dismiss")
                    loadingDialog?.dismiss()
                }
            }

            // Success needs a file for every path; one empty, missing or failed path reports null
            // with a toast, while an empty list passes with an empty result.
            if (imagePathList.size == fileList.size) {
                onSuccess.invoke(fileList)
            } else {
                onSuccess.invoke(null)
                ToastUtils2.toast("图片上传异常")
            }
        }
    }
}
