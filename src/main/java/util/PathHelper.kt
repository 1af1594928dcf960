package util

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where downloaded documents are kept: the app's own files folder, "download". */
object PathHelper {
    fun getDownloadDir(): String {
        val app = Utils.getApp()
        return File(app.getExternalFilesDir(null) ?: app.filesDir, "download").apply { mkdirs() }.absolutePath
    }
}
