/*
 * Turns a CardGroupModel into a CardGroup with the controller's own group creator when that is set
 * and returns non-null, otherwise with the shared CompositeGroupFactory.
 */
package app.page4

import app.page.card2.CardGroup
import app.page.card2.CompositeGroupFactory
import com.belberio.lib.page.model.CardGroupModel

object CardGroupConverter {

    fun createViewModel(controller: PageGroupController<*>, cardGroupModel: CardGroupModel<*>): CardGroup {
        return controller.getGroupCreator()?.createGroup(cardGroupModel, controller)
            ?: CompositeGroupFactory.instance.createGroup(cardGroupModel, controller)
    }
}
