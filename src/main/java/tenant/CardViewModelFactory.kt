/*
 * Creates card view models for card types 900, 901 and 902, the same codes that TenantInit
 * registers with the model deserializer.
 */
package tenant

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import improve2.ImproveInfoCard
import improve2.OtherInfoCardViewModel
import improve2.ProgressInfoCardViewModel

/**
 * 卡片factory
 */
internal object CardViewModelFactory : (CardBuilder) -> CardViewModel? {

    /**
     * Returns null for every other card type.
     */
    override fun invoke(builder: CardBuilder): CardViewModel? {
        return when (builder.cardType) {
            900 -> ImproveInfoCard(builder)
            901 -> OtherInfoCardViewModel(builder)
            902 -> ProgressInfoCardViewModel(builder)
            else -> null
        }
    }
}
