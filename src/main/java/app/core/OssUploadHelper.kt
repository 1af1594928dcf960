/*
 * Uploads local files and returns the resulting OssFile records. Paths ending in .mp4 go through
 * the OSS client on the IO dispatcher, and every other path is posted as a multipart form to the
 * work-order upload endpoint. Both give null instead of throwing on a missing file or a failed
 * request. The picker entry point runs these uploads one after another on the main scope behind an
 * optional loading dialog. It hands back the list only when every path produced a file.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.network.NetworkHeaderProvider
import app.report2.ReportManager
import com.alibaba.sdk.android.oss.model.OSSResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import common.AppLogger
import common.ToastUtils2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import helpers.FileHelper
import helpers.FileUriHelper
import helpers.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import network.NetworkCentral
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import oss.OssClientManager
import app.resource.LayoutIds
import java.io.File
import java.util.concurrent.TimeUnit

public class OssUploadHelper {

    public companion object {
        public const val ALI_OSS: String = "ALI_OSS"

        public const val TAG: String = "OssUploadHelper"
    }

    /**
     * Returns null for an empty path, a missing file, a non-2xx response, a nonzero result code or
     * a caught exception, so callers cannot tell these apart.
     */
    public suspend fun uploadImage(
        path: String?,
        onItemUploadStateChange: ((itemId: String, uploadState: UploadState) -> Unit)? = null
    ): OssFile? {

        AppLogger.logDebug(TAG, "upload $path")

        if (path.isNullOrEmpty()) {
            return null
        }

        // The path doubles as the item id in state callbacks. LOADING is reported before either
        // branch, and FAIL or SUCCESS follows once that branch finishes.
        onItemUploadStateChange?.invoke(path, UploadState.LOADING)

        // Only the exact lowercase .mp4 suffix takes the video route; any other path falls through
        // to the image endpoint.
        if (path.endsWith(".mp4")) {
            val videoResult = uploadVideo(path)
            onItemUploadStateChange?.invoke(path, if (videoResult == null) UploadState.FAIL else UploadState.SUCCESS)
            return videoResult
        }

        // File checks and the blocking call run on the IO dispatcher while the suspending caller
        // waits for the result.
        val result = withContext(Dispatchers.IO) {
            val file = File(path)
            if (!FileHelper.isFileExists(file)) {
                return@withContext null
            }
            try {

                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                // The part is always named file and labeled image/jpeg, whatever the file's real
                // type.
                builder.addFormDataPart(
                    "file", file.name, file.asRequestBody("image/jpeg".toMediaType())
                )

                val requestBody = builder.build()
                // encodedPath replaces the base url's path, so only its scheme, host and port
                // survive.
                val requestBuilder =
                    Request.Builder()
                        .url(NetworkCentral.instance().config().baseUrl.toHttpUrl().newBuilder().encodedPath("/cpms-workorder/oss/uploadFile").build())
                        .addHeader("Connection", "close")
                        .post(requestBody)
                // map is used only for its side effect of copying each provider header onto the
                // request.
                NetworkHeaderProvider(Utils.getApp()).getHeaders().map {
                    requestBuilder.addHeader(it.key, it.value)
                }
                // A new client is built per upload, with 100-second connect, read and write
                // timeouts.
                val client =
                    OkHttpClient.Builder()
                        .connectTimeout(100, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(100, TimeUnit.SECONDS)
                        .build()

                val call = client.newCall(requestBuilder.build())
                // use closes the response on every exit, including the early return out of
                // withContext.
                call.execute().use { response ->
                    AppLogger.logDebug(TAG, response.toString())
                    if (response.isSuccessful) {
                        val body = response.body
                        val bodyStr = body?.string()
                        val result = JsonHelper.fromJson(bodyStr, OssUploadResult::class.java)
                        AppLogger.logDebug(TAG, result.toString())
                        // Only code 0 counts as success, and the local path is attached so the
                        // returned file can later build its task with it.
                        if (result.code == 0) {
                            val ossFile = result.data
                            ossFile.filePath = path
                            return@withContext ossFile
                        }
                    }
                }
            } catch (e: Exception) {
                // 上传失败时返回 null
            }
            return@withContext null
        }

        onItemUploadStateChange?.invoke(path, if (result == null) UploadState.FAIL else UploadState.SUCCESS)

        return result
    }

    /**
     * 上传 图片
     *
     * @param onItemUploadStateChange 上传状态变化
     * @param onSuccess 结果回调，失败时为 null
     */
    public fun uploadImagesForImagePicker(
        context: Context,
        imagePathList: List<String>,
        needShowLoadingDialog: Boolean = true,
        onItemUploadStateChange: ((itemId: String, uploadState: UploadState) -> Unit)? = null,
        onSuccess: (ArrayList<OssFile>?) -> Unit
    ) {

        // The class holds no instance state, so uploading through a fresh helper behaves the same
        // as using this one.
        val uploadHelper = OssUploadHelper()
        // With neither an Activity context nor a top activity, the user gets a toast and onSuccess
        // is never called.
        val activity =
            context as? Activity ?: ActivityUtils.getTopActivity()
        if (activity == null) {
            ToastUtils2.toast("图片上传异常")
            return
        }

        // MainScope is not tied to the activity, so the job outlives it; hence the isDestroyed
        // checks before dismissing the dialog.
        MainScope().launch {
            val ossFileList = ArrayList<OssFile>()
            // An empty list skips the dialog and reaches the size check as 0 == 0, so onSuccess
            // receives an empty list.
            if (imagePathList.isNotEmpty()) {
                val systemLoading =
                    if (needShowLoadingDialog)
                        MaterialDialog(
                            activity
                        ).customView(
                        LayoutIds.loadingDialog
                    ).cancelable(false).apply {
                            show()
                        } else null
                try {
                    // Uploads run one at a time, and a null result leaves that item out without
                    // stopping the rest.
                    imagePathList.map { mediaFilePath ->
                        val uploadedFile =
                            uploadHelper.uploadImage(mediaFilePath, onItemUploadStateChange)
                        uploadedFile?.let {
                            ossFileList.add(it)
                        }
                    }
                } catch (e: Exception) {
                    // Reached only when something escapes uploadImage, such as an exception thrown
                    // by the state callback; the remaining paths are not uploaded.
                    AppLogger.logError(OssUploadHelper.TAG, "upload ${e.message}")
                    ToastUtils2.showToast("图片上传异常")
                    if (activity.isDestroyed == false) {
                        systemLoading?.dismiss()
                    }
                    onSuccess(null)
                    return@launch
                }
                if (activity.isDestroyed == false) {
                    systemLoading?.dismiss()
                }
            }
            // Success needs every path uploaded: with 3 paths and 2 results, onSuccess gets null
            // and the 2 uploaded files are dropped.
            if (imagePathList.size == ossFileList.size) {
                onSuccess(ossFileList)
            } else {
                onSuccess(null)
                ToastUtils2.toast("图片上传异常")
            }
        }
    }
}

/**
 * An uncropped, uncompressed content URI is resolved to a file path, or to null if that fails; any
 * other path is returned unchanged.
 */
public fun LocalMedia.resolveLocalPath(): String? {
    return when {
        PictureMimeType.isContent(getPath()) && !isCut() && !isCompressed() -> {
            FileUriHelper.uriToFile(Uri.parse(getPath()))
                ?.absolutePath
        }

        else -> {
            getPath()
        }
    }
}

private suspend fun uploadVideo(path: String): OssFile? {
    return withContext(Dispatchers.IO) {
        val videoFile = File(path)
        if (!FileHelper.isFileExists(videoFile)) {
            return@withContext null
        }
        // The object name is the current milliseconds plus the file name under a leading slash, so
        // repeat uploads of one file get distinct names unless they start in the same millisecond.
        val objectName = "/${System.currentTimeMillis()}_${videoFile.name}"
        try {
            val uploadFileRequest: OSSResult = OssClientManager.getInstance().uploadFile(objectName, path)
            AppLogger.logInfo("upload_video", "result $uploadFileRequest")
            // A missing ObjectKey header leaves the key null.
            val objectKey = uploadFileRequest.getResponseHeader()["ObjectKey"]
            // The object key fills the name, file name, url and fileId; the url falls back to an
            // empty string when the header is absent.
            val ossFile = OssFile(objectKey, objectKey, objectKey ?: "", objectKey, OssUploadHelper.ALI_OSS)
            ossFile.filePath = path
            return@withContext ossFile
        } catch (e: Exception) {
            // Failures are reported to ReportManager and become a null result instead of reaching
            // the caller.
            ReportManager.trackException("upload_video", e.message, e.stackTraceToString())
        }
        return@withContext null
    }
}
