/*
 * Builds a CardGroup from a model; returning null tells CompositeGroupFactory to try the next
 * factory.
 */
package app.page.card2

import app.page4.PageGroupController
import com.belberio.lib.page.model.CardGroupModel

interface GroupFactory {
    fun createGroup(
        groupModel: CardGroupModel<*>, dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup?
}
