/*
 * Singleton registry that turns a CardBuilder into a CardViewModel by offering the builder to
 * factory functions in turn.
 */
package com.belberio.lib.page2.card

import androidx.annotation.Keep
import androidx.collection.ArraySet

@Keep class CardViewModelProvider private constructor() {

    /**
     * ArraySet keeps each factory once. Removal matches by equality, so the same lambda instance
     * that was added must be passed to removeFactory.
     */
    private val factories = ArraySet<(CardBuilder) -> CardViewModel?>()

    internal val buildIn = ArraySet<(CardBuilder) -> CardViewModel?>()

    fun addFactory(factory: (CardBuilder) -> CardViewModel?) {
        factories.add(factory)
    }

    fun removeFactory(factory: (CardBuilder) -> CardViewModel?) {
        factories.remove(factory)
    }

    internal fun makeViewModel(builder: CardBuilder): CardViewModel? {
        // Registered factories are tried before built-in ones, and the first non-null result wins.
        // Order within each set follows ArraySet iteration, which need not match the order of
        // adding. Null means no factory accepted the builder.
        var viewModel = factories.firstNotNullOfOrNull { it(builder) }
        if (viewModel == null) {
            viewModel = buildIn.firstNotNullOfOrNull { it(builder) }
        }
        return viewModel
    }

    companion object {
        /**
         * Built on first access; lazy without a mode argument is synchronized.
         */
        val instance by lazy(object : () -> CardViewModelProvider {
            override fun invoke(): CardViewModelProvider {
                return CardViewModelProvider()
            }
        })
    }
}
