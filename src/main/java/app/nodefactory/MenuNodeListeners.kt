/*
 * Keeps two string-keyed maps of callbacks, one for menu item changes and one for clicks, and
 * passes each notification to every callback in the matching map. Adding a click callback under an
 * existing key replaces the old one, and removeListener drops the key from both maps.
 */
package app.nodefactory

import android.util.ArrayMap
import android.view.View
import app.node2.MenuItem2
import com.belberio.lib.common.appEngine.menu.MenuNode

class MenuNodeListeners {
    private val nodeViewModelListeners = ArrayMap<String, (MenuItem2) -> Unit>()
    private val nodeClickListeners = ArrayMap<String, (View, MenuNode) -> Unit>()

    fun notifyNodeViewModelChanged(nodeViewModel: MenuItem2) {
        nodeViewModelListeners.values.forEach { listener ->
            listener.invoke(nodeViewModel)
        }
    }

    /**
     * Callbacks run in ArrayMap iteration order, which follows key hashes rather than the order
     * they were added.
     */
    fun notifyClick(view: View,menuNode: MenuNode){
        nodeClickListeners.values.forEach { listener ->
            listener.invoke(view,menuNode)
        }
    }

    fun removeListener(key: String) {
        nodeClickListeners.remove(key)
        nodeViewModelListeners.remove(key)
    }

    fun addClickListener(key: String, listener: (View, MenuNode) -> Unit) {
        NodeLogger.logVerboseTagged("MenuNodeListener", "set click listener:$key")
        nodeClickListeners[key] = listener
    }
}
