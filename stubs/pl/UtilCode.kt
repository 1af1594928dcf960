// Minified ToastUtils of AndroidUtilCode (m_2, e = showShort), Kotlin callers.
package pl

import com.blankj.utilcode.util.ToastUtils

object m_2 {
    @JvmStatic
    fun e(text: CharSequence?) = ToastUtils.showShort(text)
}

/** FileUtils.createOrExistsFile of AndroidUtilCode under the renamed name the recent-checker store calls. */
object FileHelper {
    @JvmStatic
    fun ensure(file: java.io.File) = com.blankj.utilcode.util.FileUtils.createOrExistsFile(file)
}
