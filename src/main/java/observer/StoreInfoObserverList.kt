/*
 * Passes a StoreInfo to every registered callback in the order they were added. Nothing removes a
 * callback, and a callback added twice runs twice.
 */
package observer

import com.belberio.lib.common.bean.shop.StoreInfo

class StoreInfoObserverList {
    private val observers = mutableListOf<(StoreInfo) -> Unit>()

    fun addObserver(observer: (StoreInfo) -> Unit) {
        observers.add(observer)
    }

    fun notify(data: StoreInfo) {
        observers.forEach {
            it(data)
        }
    }
}
