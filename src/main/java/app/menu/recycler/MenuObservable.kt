/*
 * Fans one change signal out to every registered listener. The set keeps each listener once, so
 * adding it twice still needs only one removal.
 */
package app.menu.recycler

import androidx.collection.ArraySet

class MenuObservable : MenuChangeListener {
    val observers = ArraySet<MenuChangeListener>()

    fun addObserver(observer: MenuChangeListener) {
        observers.add(observer)
    }

    override fun onChanged() {
        observers.forEach { it.onChanged() }
    }

    fun removeObserver(observer: MenuChangeListener) {
        observers.remove(observer)
    }
}
