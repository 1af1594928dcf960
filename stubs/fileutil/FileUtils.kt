// PictureSelector's file helpers (a served library) under the names the watermark targets call.
package fileutil

import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.Closeable

object FileNameUtils {
    fun createFileName(prefix: String): String = DateUtils.getCreateFileName(prefix)
}

object StreamUtils {
    fun close(closeable: Closeable?) = PictureFileUtils.close(closeable)
}
