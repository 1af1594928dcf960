/*
 * Holds click and view-model callbacks in string-keyed maps and broadcasts each notification to
 * every stored callback of that kind. Reusing a key replaces the earlier callback, and
 * removeListener drops the key from both maps at once.
 */
package app.menu3

import android.util.ArrayMap
import android.view.View
import com.belberio.lib.menu.MenuNode
import menu2.MenuItem2

class MenuNodeListeners {

  private val clickListeners: ArrayMap<String, ((view: View, menuNode: MenuNode) -> Unit)> =
    ArrayMap()
  private val viewModelListeners: ArrayMap<String, ((nodeViewModel: MenuItem2) -> Unit)> =
    ArrayMap()

  /**
   * 绑定节点回调
   *
   * @param nodeViewModel
   */
  fun notifyViewModel(nodeViewModel: MenuItem2) {
    viewModelListeners.forEach {
      it.value(nodeViewModel)
    }
  }

  /**
   * 点击回调
   *
   * @param view
   * @param menuNode
   */
  fun notifyClick(view: View, menuNode: MenuNode) {
    clickListeners.forEach {
      it.value(view, menuNode)
    }
  }

  fun removeListener(cacheKey: String) {
    clickListeners.remove(cacheKey)
    viewModelListeners.remove(cacheKey)
  }

  fun addClickListener(
    cacheKey: String,
    clickListener: ((view: View, menuNode: MenuNode) -> Unit)
  ) {
    NodeLogger.verboseTagged("MenuNodeListener", "set click listener:$cacheKey")
    // The map assignment overwrites any listener already stored under the same key instead of
    // adding a second one.
    clickListeners[cacheKey] = clickListener
  }
}
