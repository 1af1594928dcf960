/*
 * PopupWindow that shows a menu built by PopupView over the controller's MenuDataProvider. Callers
 * typically configure the window, add the reset and confirm buttons, and register result and
 * node-click listeners before showAnchoredTo. Showing first restores the provider through
 * recovery, then sizes the window from the content view's layout params. Each button runs its
 * custom listener if one was given, or otherwise resets or saves the provider. Either way it then
 * refreshes the controller and dismisses. Dismissing unbinds the observer, removes the click
 * listener stored under the shared key and unbinds the root node's layout.
 */
package app.menu.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import app.nodefactory.isLeaf
import com.belberio.lib.common.appEngine.menu.MenuNode
import java.util.HashMap
import menu.MenuDataProvider

class MenuPopupWindow(
  private val helper: MenuPopupController,
  val popupView: PopupView,
) : PopupWindow(popupView.context) {
  companion object Factory {
    fun create(helper: MenuPopupController, popupView: PopupView): MenuPopupWindow {
      return MenuPopupWindow(helper, popupView)
    }
  }

  val titleState: MutableLiveData<String?> = helper.titleLiveData
  private val dataModel: MenuDataProvider = helper.dataProvider

  private var resultListener: ((HashMap<String, Any?>?) -> Unit)? = null

  override fun dismiss() {
    super.dismiss()
    dataModel.observer.unbindObserver()
    // The key must match the one used in bindNodeClick for the listener to be removed.
    dataModel.nodeListener.removeListener("com.menu.popup.window")
    dataModel.rootNode?.unbindLayout()
  }

  fun addResetButton(text: String = "重 置", listener: ((MenuDataProvider) -> Unit)? = null) {
    popupView.addTextItem(text) {
      if (listener != null) {
        listener(dataModel)
      } else {
        dataModel.reset()
        dataModel.save()
        // A reset reports null as the result.
        resultListener?.invoke(null)
      }
      helper.refresh()
      dismiss()
    }
  }

  fun configureWindow() {
    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    // 0 means no show or hide animation.
    animationStyle = 0
    isOutsideTouchable = true
    // With focus and outside touch both enabled, a tap outside the window closes it.
    isFocusable = true
  }

  fun addConfirmButton(text: String = "确 定", listener: ((MenuDataProvider) -> Unit)? = null) {
    popupView.addIconItem(text) {
      if (listener != null) {
        listener(dataModel)
      } else {
        val r = dataModel.save()
        @Suppress("UNCHECKED_CAST")
        resultListener?.invoke(r as HashMap<String, Any?>?)
      }
      helper.refresh()
      dismiss()
    }
  }

  fun setResultListener(listener: (HashMap<String, Any?>?) -> Unit) {
    resultListener = listener
  }

  fun bindNodeClick(auto: Boolean = true, listener: (View, MenuNode) -> Unit) {
    dataModel.nodeListener.addClickListener("com.menu.popup.window", MenuClickListener(auto, listener))
  }

  fun showAnchoredTo(anchor: View) {
    // Restores the provider before the view attaches to it.
    dataModel.recovery()

    popupView.attachTo(anchor, this, dataModel)

    // contentView has to be set by attachTo before these reads.
    width = contentView.layoutParams.width
    height = contentView.layoutParams.height

    // 创建一个透明的背景
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    showAsDropDown(anchor, 0, 0)
  }

  inner class MenuClickListener(
    private val auto: Boolean,
    private val listener: (View, MenuNode) -> Unit,
  ) : ((View, MenuNode) -> Unit) {
    override fun invoke(v: View, t: MenuNode) {
      // Clicks on non-leaf nodes are ignored, and the caller's listener is not called.
      if (!t.isLeaf()) return

      if (!t.multiSelectable()) {
        // Single-select nodes clear the provider's whole selection, then check the clicked node's
        // path.
        t.dataProvider.clearSelection()
        t.setPathChecked(true)
      }

      // Only single-select clicks with auto enabled save and close; multi-select clicks leave the
      // window open.
      if (auto && !t.multiSelectable()) {
        dataModel.save()
        helper.refresh()
        this@MenuPopupWindow.dismiss()
      }

      // Runs after any auto dismiss, so the window may already be closed here.
      listener(v, t)
    }
  }

}
