/*
 * Turns a content or file Uri into a File through UriUtils.
 */
package helpers

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import java.io.File

object FileUriHelper {
    /** content/file uri 对应的文件，无法解析时为 null */
    @JvmStatic
    fun uriToFile(uri: Uri): File? = UriUtils.uri2File(uri)
}
