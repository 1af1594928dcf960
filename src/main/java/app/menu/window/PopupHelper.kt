/*
 * Owns one MenuPathConfig and exposes popup state as observable values: title, path, selected
 * count and visibility. The expected order is build, then createBottomPopup or createTopPopup,
 * which make the window through showPopup, then showAt with a configuration lambda. showAt does
 * nothing if no window was created. refresh recomputes title, path and count from the provider's
 * current node, and the window calls it after its saves.
 */
package app.menu.window

import android.content.Context
import android.view.View
import app.menu3.NodeLogger
import app.menu3.createDataProvider
import app.nodecontext.NodeContextUtils
import observable.ObservableValue
import menu.state.MenuManager as DataProvider

/**
 * Popup助手 - 管理弹出窗口的UI状态和配置
 */
class PopupHelper private constructor(private val config: MenuPathConfig) {

    /**
     * 辅助创建PopupHelper
     */
    companion object Creator {
        fun build(
            dataProvider: DataProvider = createDataProvider(),
            configuration: (MenuPathConfig.Builder) -> Unit = {},
        ): PopupHelper {
            // The configuration lambda edits the builder before the config is created.
            val config = MenuPathConfig.Builder(dataProvider).build(configuration)
            return PopupHelper(config)
        }
    }

    // 核心配置
    val dataProvider: DataProvider = config.dataProvider

    // 状态数据
    val titleData = ObservableValue(config.resolveLabel(dataProvider.currentNode))
    /**
     * These start values are computed once, at construction, and change only through refresh.
     */
    val pathData = ObservableValue(config.buildPath(dataProvider.currentNode))
    val countData = ObservableValue(dataProvider.selectedCount)
    val visibleData = ObservableValue(false)

    // 当前PopupWindow
    private var popup: MenuPopupWindow? = null

    /**
     * Recomputed on each read, using a fresh extras map when the provider returns no selected
     * context.
     */
    val extras: HashMap<String, Any>
        get() = (dataProvider.getSelectedContext() ?: NodeContextUtils.createExtras()) as HashMap<String, Any>

    // 创建Popup视图
    fun createBottomPopup(context: Context): PopupHelper {
        val popupView = PopupViewProvider.instance.createBottomView(context)
        // With no factory or a null view, the helper is returned without a window, so a following
        // showAt does nothing.
        if (popupView == null) {
            NodeLogger.errorTagged("bottomPopup", "popupView can't be null!")
            return this
        }
        return showPopup(popupView)
    }

    // 创建Popup视图
    fun createTopPopup(context: Context): PopupHelper {
        val popupView = PopupViewProvider.instance.createTopView(context)
        if (popupView == null) {
            NodeLogger.errorTagged("topPopup", "popupView can't be null!")
            return this
        }
        return showPopup(popupView)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    fun showPopup(popupView: PopupView): PopupHelper {
        // Closes any earlier window first, so each new window replaces the previous one.
        dismiss()
        popup = MenuPopupWindow.create(this, popupView)
        return this
    }

    fun showAt(anchor: View, popupConfig: (MenuPopupWindow) -> Unit) {
        popup?.run {
            applyWindowStyle()
            popupConfig(this)
            // Set before showing, so visibleData is reset and popup cleared however the window
            // closes.
            setOnDismissListener { onPopupDismissed(this@PopupHelper) }
            showAt(anchor)
            visibleData.value = true
        }
    }

    // 刷新UI状态
    fun refresh() {
        titleData.value = config.resolveLabel(dataProvider.currentNode)
        pathData.value = config.buildPath(dataProvider.currentNode)
        countData.value = dataProvider.selectedCount
    }

    private fun onPopupDismissed(helper: PopupHelper) {
        // helper is always this instance, passed in from showAt.
        helper.visibleData.value = false
        helper.popup = null
    }
}
