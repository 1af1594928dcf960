/*
 * Looks requests up in the inherited maps by id, then by the shared default key. Only when both
 * miss does it ask ServiceLocator's storage service, instead of using the null-callback default.
 */
package menu.request

import com.belberio.lib.common.filter.model.NodeModel
import app.di.ServiceLocator

class FallbackMenuRequestRegistry : MenuRequestRegistry() {
    override fun getMenuRequest(menuId: String): (String, (NodeModel?) -> Unit) -> Unit {
        return findMenuRequest(menuId) ?: ServiceLocator.instance.storageService.getMenuRequest(menuId)
    }

    override fun getDataRequest(menuId: String): (String, (NodeModel?) -> Unit) -> Unit {
        return findDataRequest(menuId) ?: ServiceLocator.instance.storageService.getDataRequest(menuId)
    }
}
