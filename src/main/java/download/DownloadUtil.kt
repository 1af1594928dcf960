/*
 * Streams a URL's body into a file through one shared OkHttp client and reports through a
 * Callback. download enqueues the call and returns at once, so onProgress, onSuccess and onFailed
 * then run on an OkHttp worker thread rather than the caller's. A malformed URL fails on the
 * caller's thread before any request. Callers reach the single instance through get().
 */
package download

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 文件下载：下载到指定目录，回调进度（百分比）、成功（文件路径）与失败
 */
class DownloadUtil private constructor() {

    interface Callback {
        fun onSuccess(path: String)

        fun onProgress(progress: Int)

        fun onFailed()
    }

    private val client = OkHttpClient()

    fun download(url: String, dir: String, fileName: String, callback: Callback) {
        // Request.Builder.url throws IllegalArgumentException for a malformed or non-http(s) URL,
        // which becomes an immediate failure.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onFailed()
            return
        }
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onFailed()

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // A non-2xx status or a missing body is closed and failed without touching the
                // file.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    return callback.onFailed()
                }
                val file = File(dir, fileName)
                try {
                    // If directories can't be made, opening the output throws and lands in the
                    // catch.
                    file.parentFile?.mkdirs()
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // Only a known length reports progress, so -1 gives none; 4096 of
                                // 16384 bytes gives 25.
                                if (total > 0) callback.onProgress((done * 100 / total).toInt())
                            }
                        }
                    }
                } catch (e: IOException) {
                    // An IOException while reading or writing reports failure instead of success.
                    return callback.onFailed()
                }
                callback.onSuccess(file.absolutePath)
            }
        })
    }

    companion object {
        /**
         * The instance, and with it the client, is made on the first get().
         */
        private val instance by lazy { DownloadUtil() }

        @JvmStatic
        fun get(): DownloadUtil = instance

        /** 链接中的文件名 */
        @JvmStatic
        fun fileName(url: String): String = url.substringBefore('?').substringAfterLast('/')
    }
}
