/*
 * Holds the cards of one group and builds them on first access. Each card model goes through a
 * CardBuilder to the owning PageDataProvider, whose factory creates the view model, and each built
 * card is then given this object through onCreate. Adapter and operation creation are also
 * delegated to the page provider, so overrides there apply to every group.
 */
package page.core

import app.page.PageLog
import app.page.operation.Operation
import app.page.operation.OperationBuilder
import app.page.pageContextOf
import app.page.recycler.PageAdapter
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.group.GroupViewModel
import com.belberio.lib.page2.model.CardModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.operation.OperationModel

class GroupDataProvider(
    private val group: GroupViewModel,
    val dataProvider: PageDataProvider,
) {
    val pageInfo: HashMap<String, Any> = pageContextOf()

    val extraInfo = pageContextOf()

    val observers = ObserverRegistry()

    /**
     * Built once, on the first getCards or getCard call; the group's extraInfo is copied into
     * extraInfo at the same time, so extraInfo stays empty until then.
     */
    private val cards by lazy { buildCards(group.model) }

    fun getCards(): List<CardViewModel> {
        return cards
    }

    fun getCard(position: Int): CardViewModel? {
        return cards.getOrNull(position)
    }

    internal fun makeCard(cardModel: CardModel): CardViewModel? {
        val builder = CardBuilder(cardModel, group)
        return dataProvider.createCard(builder).also { card ->
            if (card == null) {
                PageLog.errorTagged("makeCard", "make card FAILED! cardType:${builder.cardType} item:${cardModel.item?.javaClass?.simpleName}")
            } else {
                PageLog.verboseTagged("makeCard", "cardType:${builder.cardType} - card:${card.javaClass.simpleName}")
            }
            card?.onCreate(this)
        }
    }

    private fun buildCards(groupModel: GroupModel): ArrayList<CardViewModel> {
        val result = ArrayList<CardViewModel>()
        // Cards the factory can't build come back null and are dropped, so card positions follow
        // the built cards, not the model list.
        result.addAll(groupModel.cards?.mapNotNull { makeCard(it) } ?: emptyList())
        groupModel.extraInfo?.let { this.extraInfo.putAll(it) }
        return result
    }

    fun getAdapter(): PageAdapter {
        return dataProvider.createGroupAdapter(this)
    }

    fun performOperation(operationModel: OperationModel): Operation {
        return OperationBuilder(operationModel).let {
            dataProvider.createOperation(it)
        }
    }
}
