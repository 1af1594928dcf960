/*
 * Answers whether a file exists, given either a File or a path.
 */
package helpers

import com.blankj.utilcode.util.FileUtils
import java.io.File

object FileHelper {
    /** 文件是否存在 */
    @JvmStatic
    fun isFileExists(file: File?): Boolean = FileUtils.isFileExists(file)

    /**
     * A null or empty path is false.
     */
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
