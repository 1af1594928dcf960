/*
 * Downloads a file by name into the app's download directory through MeterButton and reports the
 * outcome through a single callback. The callback gets the local path on success and null on
 * failure.
 */
package app.document

import app.signature.MeterButton
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import logger.AppLogger
import util.PathHelper

object FileDownloader {
    private val tag = "FileDownloader"

    fun download(url: String, fileName: String, onFinished: (String?) -> Unit) {
        val file = File(PathHelper.getDownloadDir(), fileName)
        // An existing file with this name counts as already downloaded, and the callback fires
        // synchronously with its path.
        if (file.exists()) {
            AppLogger.i(tag, "DownloadUtil exists ${file.absolutePath}")
            onFinished(file.absolutePath)
            return
        }
        MeterButton.getInstance().download(url, PathHelper.getDownloadDir(), fileName, object : MeterButton.Listener {
            override fun onSuccess(path: String) {
                AppLogger.i(tag, "DownloadUtil onSuccess")
                onFinished(path)
            }

            override fun onProgress(progress: Int) {
                AppLogger.e(tag, "DownloadUtil progress $progress")
            }

            override fun onFailed() {
                AppLogger.i(tag, "DownloadUtil onFailed")
                ToastUtils.showShort("下载失败，请重试！")
                // Removing the target keeps the exists() check above from treating leftovers of a
                // failed download as complete on the next call.
                file.delete()
                onFinished(null)
            }
        })
    }

}
