// Renamed library name: AndroidUtilCode's FileUtils (exists = isFileExists).
package files

import java.io.File

object FileUtils {
    fun exists(file: File?): Boolean = com.blankj.utilcode.util.FileUtils.isFileExists(file)
}
