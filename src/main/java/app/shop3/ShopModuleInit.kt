/*
 * Start-up initializer that registers the shop module's card types with the app's registries: card
 * classes on a delegating factory, placeholder item types, deserializer classes and a view-model
 * factory. Card type 1000 maps to ShopCardModel in the factory and the deserializer, and to
 * ShopCardViewModel in the view-model provider. These three entries need to change together.
 */
package app.shop3

import android.app.Application
import app.card.CardModelDeserializer
import app.page.card.CardClassRegistry
import app.page.card.CardFactoryRegistry
import app.page.card.CardItemBase
import app.page.card.CardViewModelFactory
import app.page.card.DelegatingCardFactory
import app.page.card2.CardGroup
import app.page2.ItemTypeRegistry
import app.startup.BaseAppInitializer
import com.belberio.lib.common.bean.TextModel
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page2.card.CardViewModelProvider
import form2.TextIconPlaceHolderModel
import form2.TextRichPlaceHolderModel
import log.AppLogger

class ShopModuleInit : BaseAppInitializer() {
    override fun onCreate(application: Application) {
        AppLogger.i("InitManager", "init ShopModuleInit")

        // The provider passed here returns null from createItem for every card model.
        val factory = DelegatingCardFactory(ShopCardPresenterProvider())
        factory.putCardClass(2000000, TextModel::class.java)
        factory.putCardClass(1000, ShopCardModel::class.java)
        CardFactoryRegistry.instance.add(factory)

        // Placeholder models go into their own registry, separate from the card factory.
        ItemTypeRegistry.getInstance().add(CardClassRegistry().apply {
            putCardClass(10001, TextIconPlaceHolderModel::class.java)
            putCardClass(10000, TextRichPlaceHolderModel::class.java)
        })

        CardModelDeserializer.instance.apply {
            registerClass(1011, StoreInfo::class.java)
            registerClass(1000, ShopCardModel::class.java)
        }
        // Any card type other than 1000 gets null from this factory.
        CardViewModelProvider.instance.addFactory { builder ->
            when (builder.cardType) {
                1000 -> ShopCardViewModel(builder)
                else -> null
            }
        }
    }

    private class ShopCardPresenterProvider : CardViewModelFactory {
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroup
        ): CardItemBase<CardModel<*>>? {
            return null
        }
    }
}
