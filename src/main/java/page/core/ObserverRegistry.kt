/*
 * Keeps at most one DataObserver per string key and sends each change to all of them; adding under
 * a key already in use replaces the old observer.
 */
package page.core

import androidx.collection.ArrayMap

class ObserverRegistry {

    private val observers: ArrayMap<String, DataObserver> = ArrayMap()

    fun notifyChanged() {
        observers.forEach { it.value.onChanged() }
    }

    /**
     * Sent as a one-item range insert, so observers only need to handle ranges.
     */
    fun notifyItemInserted(position: Int) {
        observers.forEach { it.value.onItemRangeInserted(position, 1) }
    }

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        observers.forEach { it.value.onItemRangeInserted(positionStart, itemCount) }
    }

    fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        observers.forEach { it.value.onItemRangeRemoved(positionStart, itemCount) }
    }

    /**
     * Such callbacks hear only notifyChanged, so groups that addPage inserts at a non-zero
     * position never reach them.
     */
    fun addObserver(key: String, observer: () -> Unit) {
        addObserver(key, CallbackObserver(observer))
    }

    fun addObserver(key: String, observer: DataObserver) {
        observers[key] = observer
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    // only reacts to full data changes
    private class CallbackObserver(private val callback: () -> Unit) : DataObserver {
        override fun onChanged() {
            callback()
        }

        override fun onItemRangeInserted(startIndex: Int, itemCount: Int) {

        }

        override fun onItemRangeRemoved(startIndex: Int, itemCount: Int) {

        }
    }
}
