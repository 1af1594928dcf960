/*
 * Holds the serializable fields of an unsettled finance card and always reports the card type
 * CardTypes.FINANCE_UN_SETTLEMENT, whatever those fields hold.
 */
package finance.card

import app.resource.CardTypes
import java.io.Serializable

data class FinanceCardUnSettlementModel(
    private var title: String? = null,
    var content: String? = null,
    private var statusCode: String? = null,
    private var statusLabel: String? = null,
    var amount: String? = null,
    var tips: String? = null
) : Serializable {

    fun getCardType(): Int {
        return CardTypes.FINANCE_UN_SETTLEMENT
    }

}
