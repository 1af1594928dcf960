/*
 * Uploads local image files to the backend storage endpoint and keeps the returned records so
 * later calls can reuse them. uploadAndCacheImages serves paths already in cacheOssFiles without a
 * request and starts one concurrent uploadImage for each remaining path. uploadImage does the
 * blocking multipart POST on the IO dispatcher and reports LOADING, then SUCCESS or FAIL, through
 * the optional callback. The caller gets either the full list or null.
 */
package app.core

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.R
import header.HeaderConfiguration
import kotlinx.coroutines.*
import network.NetworkCentral
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import util.AppLogger
import util.ToastUtils2
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * cacheOssFiles is shared by every call on this instance; a path matches an entry by its local
 * filePath or its remote url, so passing back either form skips the upload.
 */
class BusinessFileUpload(val cacheOssFiles: MutableList<BusinessOssFile> = mutableListOf()) {

    companion object

    /**
     * 上传图片并缓存
     */
    fun uploadAndCacheImages(
        filePaths: List<String?>,
        needShowLoadingDialog: Boolean = true,
        onItemUploadStateChange: ((String, UploadState) -> Unit)? = null,
        onSuccess: (ArrayList<BusinessOssFile>?) -> Unit
    ) {
        // MainScope runs on the main dispatcher, so the dialog, the cache list and onSuccess are
        // only touched on the main thread, while the network work moves to IO inside uploadImage.
        MainScope().launch {
            val uploadedOssFiles = arrayListOf<BusinessOssFile>()
            var loadingDialog: MaterialDialog? = null
            try {
                loadingDialog =
                    if (needShowLoadingDialog) MaterialDialog(ActivityUtils.getTopActivity())
                        .customView(R.layout.dialog_loading)
                        .cancelable(false)
                        .apply { show() }
                    else null
                val jobs = arrayListOf<Deferred<BusinessOssFile?>>()
                // Every cache lookup happens before any upload finishes, so a path listed twice
                // and not yet cached is uploaded twice and cached twice.
                filePaths.map { filePath ->
                    val findOssFile =
                        cacheOssFiles.firstOrNull { it.filePath == filePath || it.getUrlPath() == filePath }
                    if (findOssFile != null) {
                        uploadedOssFiles.add(findOssFile)
                    } else {
                        jobs.add(async {
                            uploadImage(filePath, onItemUploadStateChange)
                        })
                    }
                }
                // Cached hits were added first, so the result order can differ from filePaths: for
                // [a, b, c] with only b cached, the list is [b, a, c].
                jobs.awaitAll().forEach {
                    it?.let {
                        uploadedOssFiles.add(it)
                        cacheOssFiles.add(it)
                    }
                }
                loadingDialog?.dismiss()
                // Success needs one record per input path; a null, empty, missing or failed path
                // gives null from uploadImage and leaves the list short, so onSuccess gets null.
                if (filePaths.size == uploadedOssFiles.size) {
                    onSuccess.invoke(uploadedOssFiles)
                } else {
                    onSuccess.invoke(null)
                    ToastUtils2.show("图片上传异常")
                }
            } catch (e: Exception) {
                AppLogger.error("BusinessFileUpload", "upload ${e.message}")
                ToastUtils2.show("图片上传异常")
                // Any exception, including from the dialog, is logged and reported as null; the
                // loading dialog is dismissed on this path too.
                loadingDialog?.dismiss()
                onSuccess.invoke(null)
            }
        }
    }

    /**
     * 上传到oss服务器
     */
    suspend fun uploadImage(
        filePath: String?,
        onItemUploadStateChange: ((String, UploadState) -> Unit)? = null
    ): BusinessOssFile? {
        AppLogger.info("BusinessFileUpload", "upload $filePath")
        // Null or empty paths return before any state callback, so neither LOADING nor FAIL is
        // reported for them.
        if (filePath.isNullOrEmpty()) {
            return null
        }
        onItemUploadStateChange?.invoke(filePath, UploadState.LOADING)

        val uploadedFile = withContext(Dispatchers.IO) {
            val cacheFile = File(filePath)
            // A missing file gives null, which is reported as FAIL below.
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(cacheFile)) {
                return@withContext null
            }
            try {
                val curBaseUrl = NetworkCentral.instance().hostConfig.baseUrl
                // encodedPath replaces any path the base URL has and keeps its scheme, host and
                // port.
                val url = curBaseUrl.toHttpUrl()
                    .newBuilder()
                    .encodedPath("/cpms-backend-for-frontend/pi/oss/uploadFile")
                    .build()
                // The file goes in the multipart field "file" under its own name and is always
                // typed as image/jpeg, whatever its real format.
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Connection", "close")
                    .post(
                        MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(
                                "file",
                                cacheFile.name,
                                cacheFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            )
                            .build()
                    )
                val configuration = HeaderConfiguration(Utils.getApp())
                val extra = configuration.headers()
                for (entry in extra) {
                    request.addHeader(entry.key, entry.value)
                }
                // A new client with 100-second timeouts is built for each upload; execute()
                // blocks, which is why this runs on Dispatchers.IO.
                val client = OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .build()
                val response = client.newCall(request.build()).execute()
                AppLogger.info("BusinessFileUpload", "$response")
                if (response.isSuccessful) {
                    val responseBodyStr = response.body
                    val resp = com.blankj.utilcode.util.GsonUtils.fromJson(
                        responseBodyStr?.string(),
                        BusinessResult::class.java
                    )
                    AppLogger.info("BusinessFileUpload", "$resp")
                    // Only code 0 counts as success; writing the local filePath into the record
                    // lets the cache lookup match it by local path next time.
                    if (resp.code == 0) {
                        resp.data.filePath = filePath
                        resp.data
                    } else {
                        null
                    }
                } else {
                    response.close()
                    null
                }
            } catch (e: Exception) {
                // a failed upload is reported as null
                null
            }
        }
        onItemUploadStateChange?.invoke(
            filePath,
            if (uploadedFile == null) UploadState.FAIL else UploadState.SUCCESS
        )
        return uploadedFile
    }

}
