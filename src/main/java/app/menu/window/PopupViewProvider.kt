/*
 * Lazily created shared provider that builds popup views through a settable factory, passing 2 for
 * bottom views and 1 for top views. It yields null while no factory is set.
 */
package app.menu.window

import android.content.Context

class PopupViewProvider {
    companion object {
        val instance by lazy { PopupViewProvider() }
    }

    var factory: ((Context, Int) -> PopupView?)? = null

    // 创建BottomPopupView
    fun createBottomView(context: Context): PopupView? {
        return factory?.invoke(context, 2)
    }

    // 创建TopPopupView
    fun createTopView(context: Context): PopupView? {
        return factory?.invoke(context, 1)
    }
}
