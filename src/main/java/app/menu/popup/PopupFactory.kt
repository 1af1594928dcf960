/*
 * Holds one process-wide creation function, which both create methods call with a code: 2 for
 * bottom and 1 for top. Until setFactory is called, both methods return null.
 */
package app.menu.popup

import android.content.Context

/**
 * 弹窗工厂类，用于管理底部和顶部弹窗的创建。
 */
class PopupFactory {

    /**
     * 创建底部弹窗视图。
     */
    fun createBottomPopup(context: Context): PopupView? = factory?.invoke(context, 2)

    /**
     * 创建顶部弹窗视图。
     */
    fun createTopPopup(context: Context): PopupView? = factory?.invoke(context, 1)

    private var factory: ((Context, Int) -> PopupView?)? = null

    /** 设置自定义弹窗创建工厂。 */
    fun setFactory(factory: (Context, Int) -> PopupView?) {
        this.factory = factory
    }

    companion object {
        /** 使用委托初始化单例实例。 */
        val instance: PopupFactory by lazy { PopupFactory() }
    }
}
