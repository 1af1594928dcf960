/*
 * Creates a ProgressCard only for card type 2 and returns null otherwise. TenantInit registers it
 * with CardTypeRegistry.
 */
package tenant

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import improve2.ProgressCard

object OptionalCardFactory : (CardBuilder) -> CardViewModel? {

    override fun invoke(builder: CardBuilder): CardViewModel? {
        return if(builder.cardType == 2)
            ProgressCard(builder) else null
    }
}
