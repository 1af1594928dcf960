// Minified AndroidUtilCode names (Kotlin callers): o_2 FileUtils (k = isFileExists), q_2 GsonUtils (d = fromJson).
package j6

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import java.io.File

object o_2 {
    @JvmStatic
    fun k(file: File?): Boolean = FileUtils.isFileExists(file)
}

object q_2 {
    @JvmStatic
    fun <T> d(json: String?, type: Class<T>): T = GsonUtils.fromJson(json, type)
}
