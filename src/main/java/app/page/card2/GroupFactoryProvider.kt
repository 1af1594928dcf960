/*
 * Returns a new CardGroupFactory on each call, used as CompositeGroupFactory's fallback.
 */
package app.page.card2

object GroupFactoryProvider {
    fun create(): GroupFactory = CardGroupFactory()
}
