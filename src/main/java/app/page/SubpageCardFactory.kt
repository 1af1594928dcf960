/*
 * Wraps a caller's card factory for pager providers; invoke only delegates to createCard.
 */
package app.page

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import page.card.DefaultCardFactory

/**
 * 子页卡片工厂：先用传入的工厂创建卡片，未生成时回退到 [DefaultCardFactory]，并记录生成的卡片类型。
 */
class SubpageCardFactory(private val factory: (CardBuilder) -> CardViewModel?) : (CardBuilder) -> CardViewModel? {

    override fun invoke(builder: CardBuilder): CardViewModel? {
        return createCard(builder)
    }

    private fun createCard(builder: CardBuilder): CardViewModel? {
        // The result is null only when both the given factory and DefaultCardFactory give nothing.
        val model = factory(builder) ?: DefaultCardFactory.instance.create(builder)
        // A null result is still logged, as "subpage:null".
        PageLog.verboseTagged("subpageDataProvider", "subpage:" + model?.javaClass?.simpleName)
        return model
    }
}
