// Minified ClassUtils of ARouter (k5.a_2, a = getFileNameByPackageName), Kotlin callers.
package k5

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils

object a_2 {
    @JvmStatic
    fun a(context: Context, packageName: String): Set<String> = ClassUtils.getFileNameByPackageName(context, packageName)
}
