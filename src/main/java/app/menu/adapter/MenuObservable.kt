/*
 * Holds a set of menu observers, so registering the same observer twice keeps one entry.
 */
package app.menu.adapter

class MenuObservable : MenuObserver {
    val observers = androidx.collection.ArraySet<MenuObserver>()

    fun registerObserver(observer: MenuObserver) {
        observers.add(observer)
    }

    fun unregisterObserver(observer: MenuObserver) {
        observers.remove(observer)
    }

}
