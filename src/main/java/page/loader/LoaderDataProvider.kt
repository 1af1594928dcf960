/*
 * Wraps a parent provider to supply a loader card, reporting zero items until the parent is
 * non-empty and the stateLoader state allows them. Parent changes are relayed to this provider's
 * own observer registry, which stateLoader also notifies on each state change, so listeners see
 * both. appendStateCard installs the card page, and getResponseHandler exposes the loader's
 * request callback.
 */
package page.loader

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.data.loader.LoaderStateData
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import app.page.PageLog
import page.core.ObserverRegistry
import page.core.PageDataProvider

class LoaderDataProvider(private val parentProvider: PageDataProvider):PageDataProvider(parentProvider.configuration) {

    private var pageThreshold = 10
    val stateLoader = PageDataLoader(this)

    private val observer = ObserverRegistry()
    override val observers: ObserverRegistry get() = observer

    init {
        // Relays every parent change to this provider's observers, so itemCount is read again when
        // the parent's size changes.
        parentProvider.observers.addObserver("com.page.loader.key.observer") {
            observer.notifyChanged()
        }
    }

    override fun createCard(builder: CardBuilder): CardViewModel? {
        // The base factory's card is used when present; createLoaderCard runs only when it returns
        // null, and a card of the wrong class for these types is kept but logged.
        return super.createCard(builder).also { cvm ->
            when (builder.cardType) {
                268431616, 268431617 -> {
                    if (cvm !is LoaderCardViewModel) {
                        PageLog.error("NEXT_CARD_TYPE，PREV_CARD_TYPE cardViewModel != LoaderCardViewModel, loaderMore will be failed. ${cvm?.javaClass}")
                    }
                }
            }
        } ?: createLoaderCard(builder)
    }

    override val itemCount: Int get() {
        if (parentProvider.isEmpty) {
            return 0
        }
        // E.g. threshold 10 and a parent with 12 items: shown unless Finished; with 5 items: shown
        // only in Failed, Idle or Loading.
        val hasEnoughItems = parentProvider.itemCount >= pageThreshold
        val size = if (stateLoader.state.shouldShowItems(hasEnoughItems)) {
            super.itemCount
        } else {
            0
        }
        PageLog.info ("LoaderDataProvider","size: $size")
        return size
    }

    fun getResponseHandler() = stateLoader.createResponseHandler()

    fun createLoaderCard(builder: CardBuilder): CardViewModel? {
        return when (builder.cardType) {
            268431616 -> LoaderNextCardViewModel(builder)
            else -> null
        }
    }

    fun appendStateCard(stateData: LoaderStateData) {
        setPage(PageModel(groups = listOf(stateData).map {
            GroupModel.createGroup(268431616, it)
        }))
    }

    fun setPageThreshold(newThreshold: Int) {
        pageThreshold = newThreshold
    }
}
