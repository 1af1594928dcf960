package app.utils

import com.blankj.utilcode.util.Utils
import java.io.File

object AppPaths {
    /** The app's own cache folder. */
    fun cacheDir(): File = Utils.getApp().cacheDir
}
