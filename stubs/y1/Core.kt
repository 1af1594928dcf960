// Minified androidx.core view names (Kotlin callers): f3_2.a ViewGroup children, m3_2.b
// WindowCompat.setDecorFitsSystemWindows, y0_2.N ViewCompat.getWindowInsetsController (its controller: c
// setAppearanceLightStatusBars, d setSystemBarsBehavior, e show), o3_2.m_2.h WindowInsetsCompat.Type.statusBars.
package y1

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children

object f3_2 {
    @JvmStatic
    fun a(group: ViewGroup): Sequence<View> = group.children
}

object m3_2 {
    @JvmStatic
    fun b(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}

object y0_2 {
    @JvmStatic
    fun N(view: View): Controller? = ViewCompat.getWindowInsetsController(view)?.let { Controller(it) }

    class Controller(private val controller: WindowInsetsControllerCompat) {
        fun c(light: Boolean) {
            controller.isAppearanceLightStatusBars = light
        }

        fun d(behavior: Int) {
            controller.systemBarsBehavior = behavior
        }

        fun e(types: Int) = controller.show(types)
    }
}

object o3_2 {
    object m_2 {
        @JvmStatic
        fun h(): Int = WindowInsetsCompat.Type.statusBars()
    }
}
