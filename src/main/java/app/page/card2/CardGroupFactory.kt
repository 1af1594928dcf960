/*
 * Chooses the CardGroup class from groupType and, for type 2, from groupStyle. Types 1 and 3 map
 * straight to DefaultCardGroup and SingleCardGroup, and createGroup never returns null.
 */
package app.page.card2

import app.page.card3.CardGroupItem
import app.page.card5.ListCardGroup
import app.page.card4.SingleCardGroup
import app.page.defaultgroup.DefaultCardGroup
import app.page4.PageGroupController
import com.belberio.lib.page.model.CardGroupModel
import page.context.LogRouter

class CardGroupFactory : GroupFactory {
    override fun createGroup(
        groupModel: CardGroupModel<*>,
        dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup = when (groupModel.groupType) {
        // An unknown groupType, e.g. 7, yields an empty group that binds nothing, whereas an
        // unknown style under type 2 falls back to DefaultCardGroup.
        1 -> createDefaultGroup(groupModel, dataProvider)
        2 -> createMultiGroup(groupModel, dataProvider)
        3 -> createSingleGroup(groupModel, dataProvider)
        else -> DefaultGroupFactory.createEmptyGroup(groupModel, dataProvider)
    }

    fun createDefaultGroup(
        groupModel: CardGroupModel<*>,
        dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup = DefaultCardGroup(groupModel, dataProvider)

    fun createMultiGroup(
        groupModel: CardGroupModel<*>,
        dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup {
        LogRouter.log("createMultiGroup: groupModel.style = ${groupModel.groupStyle}")
        return when (groupModel.groupStyle) {
            // Styles 1 and 3 both give ListCardGroup and style 2 gives CardGroupItem; style 4, for
            // example, gives a DefaultCardGroup.
            1, 3 -> ListCardGroup(groupModel, dataProvider)
            2 -> CardGroupItem(groupModel, dataProvider)
            else -> createDefaultGroup(groupModel, dataProvider)
        }
    }

    fun createSingleGroup(
        groupModel: CardGroupModel<*>,
        dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup = SingleCardGroup(groupModel, dataProvider)
}
