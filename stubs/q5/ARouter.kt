// Minified ARouter (q5.a_2, Kotlin callers): c = getInstance; on it a = build, g and navigation = navigation(Class),
// e = inject.
package q5

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class a_2 private constructor() {
    fun a(path: String): Postcard = ARouter.getInstance().build(path)

    fun <T> g(service: Class<out T>): T = ARouter.getInstance().navigation(service)

    fun <T> navigation(service: Class<out T>): T = ARouter.getInstance().navigation(service)

    fun e(thiz: Any) = ARouter.getInstance().inject(thiz)

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun c(): a_2 = instance
    }
}
