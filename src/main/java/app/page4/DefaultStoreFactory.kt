/*
 * Each create call returns a new DefaultStore, typed only as Store.
 */
package app.page4

object DefaultStoreFactory {

    fun create(): Store {
        return DefaultStore()
    }
}
