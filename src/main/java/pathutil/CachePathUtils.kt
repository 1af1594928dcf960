package pathutil

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where the watermarked copies of pictures are written: a folder of the app's own cache. */
object CachePathUtils {
    fun getInternalAppCachePath(): String =
        File(Utils.getApp().cacheDir, "watermark").apply { mkdirs() }.absolutePath
}
