/*
 * Holds the settings that a PageDataProvider is built from: the initial page context map, the view
 * model factory, an optional cookie and view executor, the event dispatcher and an optional item
 * cap. Callers set up a Builder inside the lambda given to create. Build then copies its fields
 * into this data class. createDataProvider hands the whole configuration to PageDataProvider.
 */
package app.page

import android.view.View
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import page.cookie.Cookie
import page.core.PageDataProvider
import page.event.EventDispatcher

data class PageConfiguration(
    val contexts: HashMap<String, Any>,
    val factory: PageViewModelFactory,
    val executor: ((Cookie,View) -> Boolean)?,
    val dispatcher: EventDispatcher,
    /**
     * 大于 0 时，与item的数量一起限定加载的项数
     */
    val maxSize: Int
) {
    class Builder {
        /**
         * Starts as an empty map.
         */
        var contexts: HashMap<String, Any> = pageContextOf()
        var factory: PageViewModelFactory = PageViewModelFactory()
        var executor: ((Cookie,View) -> Boolean)? = null
        var dispatcher: EventDispatcher = EventDispatcher()
        var maxSize = 0

        fun build(): PageConfiguration {
            return PageConfiguration(contexts, factory, executor, dispatcher, maxSize)
        }

        /**
         * Each call replaces the previous factory, because setCardFactory overwrites rather than
         * chains.
         */
        fun addCardFactory(cardFactory: (CardBuilder) -> CardViewModel?) {
            factory.setCardFactory(cardFactory)
        }

        fun setDefaultCardsEnabled(enabled:Boolean) {
            factory.defaultCardsEnabled = enabled
        }
    }

    fun createDataProvider(): PageDataProvider {
        return PageDataProvider(this)
    }

    companion object {
        /**
         * Builder fields keep their defaults unless the lambda changes them, so maxSize stays 0,
         * which means no cap.
         */
        fun create(build: Builder.() -> Unit): PageConfiguration {
            val builder = Builder()
            build(builder)
            return builder.build()
        }
    }

    /**
     * With maxSize 20, size 35 gives 20 and size 8 gives 8; with maxSize 0 or below, size is
     * returned unchanged.
     */
    fun limitSize(size:Int): Int {
        return if(maxSize > 0) {
            minOf(maxSize, size)
        } else {
            size
        }
    }
}
