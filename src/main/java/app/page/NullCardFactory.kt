/*
 * A card factory that always yields null, so creation falls through to the provider's default
 * cards.
 */
package app.page

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel

/**
 * 空卡片工厂：始终返回 null，卡片交由默认的卡片处理生成。
 */
object NullCardFactory : (CardBuilder) -> CardViewModel? {
    override fun invoke(builder: CardBuilder): CardViewModel? {
        return null
    }
}
