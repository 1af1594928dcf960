/*
 * Turns a MenuTextResolver into LiveData values for the selected title, subtitle and selection
 * count, and holds at most one MenuPopupWindow at a time. A window is created through PopupFactory
 * by showBottomPopup, showTopPopup or showPopup, which each replace any held window, and is then
 * displayed only by showAt. showAt does nothing when no window is held. checkedLiveData tracks
 * whether the window is on screen, and the dismiss listener resets it and drops the window. This
 * class sets the LiveData values only at construction and in refresh, so refresh must run after
 * the selection changes.
 */
package app.menu.popup

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.menu.node2.NodeParams
import app.nodefactory.NodeLogger
import app.nodefactory.createDataProvider
import menu.MenuDataProvider

class MenuPopupController(private val menu: MenuTextResolver) {

    /**
     * 菜单数据提供者
     */
    val dataProvider: MenuDataProvider = menu.dataProvider

    /**
     * 当前选中标题的 LiveData（用于 UI 数据绑定）
     */
    val titleLiveData = MutableLiveData<String?>(menu.resolveSelectedText(dataProvider.rootNode))

    /**
     * 当前选中副标题的 LiveData（用于 UI 数据绑定）
     */
    val subtitleLiveData = MutableLiveData<String?>(menu.resolveSubtitle(dataProvider.rootNode))

    /**
     * 当前选中层级数的 LiveData（用于 UI 数据绑定）
     */
    val levelLiveData = MutableLiveData<Int>(dataProvider.selectedCount)

    /** The same count under the name the improve list's binding reads. */
    val level: MutableLiveData<Int> get() = levelLiveData

    /**
     * 弹窗是否正在显示
     */
    val checkedLiveData = MutableLiveData(false)

    /**
     * 当前绑定的弹窗视图
     */
    private var popup: MenuPopupWindow? = null

    /**
     * 当前副标题内容。
     */
    val subtitle: String?
        get() = menu.resolveSubtitle(dataProvider.rootNode)


    /**
     * 获取当前构建树中对应保存的可操作内容
     */
    val params: HashMap<String, Any>
        get() = dataProvider.savedContext ?: NodeParams.hashMapOf()

    /**
     * 显示底部弹窗。
     *
     * 通过 PopupFactory 创建底部弹出视图，
     * 创建成功后调用通用的 showPopup 显示逻辑。
     */
    fun showBottomPopup(context: Context): MenuPopupController {
        // PopupFactory returns null until a factory has been set. The failure is only logged and
        // the controller comes back unchanged, so any window held from before stays held and a
        // later showAt still uses it.
        val popupView = PopupFactory.instance.createBottomPopup(context)
        if (popupView == null) {
            NodeLogger.logErrorTagged("bottomPopup","popupView can't be null!")
            return this
        }
        return showPopup(popupView)
    }

    /**
     * 显示顶部弹窗。
     *
     * 通过 PopupFactory 创建顶部弹出视图，
     * 创建成功后调用通用的 showPopup 显示逻辑。
     */
    fun showTopPopup(context: Context): MenuPopupController {
        val popupView = PopupFactory.instance.createTopPopup(context)
        if (popupView == null) {
            NodeLogger.logErrorTagged("topPopup", "popupView can't be null!")
            return this
        }
        return showPopup(popupView)
    }

    /**
     * 关闭当前菜单弹窗
     */
    fun dismissPopup() {
        // This only dismisses the window. The held reference is cleared by the listener that
        // showAt installs, so a window never passed to showAt stays referenced until showPopup
        // replaces it.
        popup?.dismiss()
    }

    /**
     * 通用显示弹窗方法。
     *
     * 如果已存在弹窗，则先关闭；然后创建新的 MenuPopupWindow。
     */
    fun showPopup(popupView: PopupView): MenuPopupController {
        // Dismissing first keeps at most one window held at a time. The new window is only created
        // here, and it is not shown until showAt is called.
        dismissPopup()
        popup = MenuPopupWindow.create(this, popupView)
        return this
    }

    /**
     * 用于配置并显示弹窗到指定 anchor 视图的下方。
     *
     * 此方法在调用时先确保弹窗窗口已初始化，通过 popupConfig 允许调用者对弹窗进行进一步配置（例如
     * 调整位置、大小、内容等），随后注册关闭监听器以在弹窗关闭时重置状态，最后将弹窗显示在 anchor
     * 视图的正下方。
     *
     * @param anchor 要在其下方显示弹窗的锚点视图（anchor）。不能为空。
     * @param popupConfig 弹窗配置 lambda，用于在显示前对弹窗进行自定义设置。
     */
    fun showAt(
        anchor: View,
        popupConfig: (MenuPopupWindow) -> Unit
    ) {
        // Before any show call, or after a dismiss has cleared popup, this block is skipped and
        // checkedLiveData keeps its value.
        popup?.apply {
            configureWindow()
            // popupConfig runs after configureWindow and before the window is displayed, so
            // whatever it changes takes effect for this showing.
            popupConfig(this)
            // Clearing popup here means a fresh show call is needed before showAt can display
            // anything again.
            setOnDismissListener {
                checkedLiveData.value = false
                popup = null
            }
            showAnchoredTo(anchor)
            // This is set only after showAnchoredTo has been called, so observers see true once
            // the window has been asked to appear.
            checkedLiveData.value = true
        }
    }

    /**
     * 刷新当前菜单的 UI 状态，包括：
     * - 选中标题
     * - 当前层级
     * - 副标题
     */
    fun refresh() {
        // All three values are recomputed from the provider's current state. setValue notifies
        // observers even when a value is unchanged, and it must be called on the main thread.
        titleLiveData.value = menu.resolveSelectedText(dataProvider.rootNode)
        subtitleLiveData.value = menu.resolveSubtitle(dataProvider.rootNode)
        levelLiveData.value = dataProvider.selectedCount
    }

    companion object {
        /**
         * The Builder lambda, for example a call to initRootModel, runs before the resolver
         * exists. The constructor then reads the initial LiveData values from the provider's state
         * at that moment.
         */
        fun create(
            dataProvider: MenuDataProvider = createDataProvider(),
            initRootModel: (MenuTextResolver.Builder) -> Unit = {}
        ): MenuPopupController = MenuTextResolver.Builder(dataProvider)
            .build(initRootModel)
            .run(::MenuPopupController)
    }
}
