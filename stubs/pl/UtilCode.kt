// Minified ToastUtils of AndroidUtilCode (m_2, e = showShort), Kotlin callers.
package pl

import com.blankj.utilcode.util.ToastUtils

object m_2 {
    @JvmStatic
    fun e(text: CharSequence?) = ToastUtils.showShort(text)
}
