/*
 * Downloads a URL into a file on a new background thread, using the shared network client and
 * streaming the body in 8 KB chunks. Progress and the final outcome are posted to the main
 * looper's handler, so the listener always runs on the UI thread. One shared instance comes from
 * getInstance.
 */
package app.signature

import android.os.Handler
import android.os.Looper
import network.NetworkCentral
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/** Downloads a file into a folder on a background thread; the listener hears back on the main thread. */
class MeterButton private constructor() {

    interface Listener {
        fun onSuccess(path: String)
        fun onProgress(progress: Int)
        fun onFailed()
    }

    private val main = Handler(Looper.getMainLooper())

    fun download(url: String, dir: String, fileName: String, listener: Listener) {
        thread(name = "download") {
            val file = File(dir, fileName)
            // Any exception from the call, the stream or the file write counts as failure through
            // getOrDefault.
            val ok = runCatching {
                NetworkCentral.instance().client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A failed status or a missing body reports failure before any file is opened.
                    if (!response.isSuccessful || body == null) return@use false
                    val total = body.contentLength()
                    var done = 0L
                    file.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                // Progress is reported only when the length is known. For example,
                                // 4096 of 16384 bytes posts 25. Each chunk posts once.
                                if (total > 0) main.post { listener.onProgress((done * 100 / total).toInt()) }
                            }
                        }
                    }
                    true
                }
            }.getOrDefault(false)
            // This is posted after every progress post, so the main thread hears the outcome last.
            main.post { if (ok) listener.onSuccess(file.absolutePath) else listener.onFailed() }
        }
    }

    companion object {
        private val shared by lazy { MeterButton() }

        fun getInstance(): MeterButton = shared
    }
}
