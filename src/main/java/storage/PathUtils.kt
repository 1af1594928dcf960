package storage

import com.blankj.utilcode.util.Utils

/** Where documents opened for viewing keep their working copies: the app's own cache folder. */
object PathUtils {
    fun getCachePath(): String = Utils.getApp().cacheDir.absolutePath
}
