/*
 * Shortcuts on the page provider's observer registry for watching emptiness and reporting single
 * inserts.
 */
package page.core

/**
 * Calling again with the same key replaces the earlier observer.
 */
fun PageDataProvider.observeEmpty(key: String = "com.page.data.provider.observer", observer: (Boolean) -> Unit) {
    this.observers.addObserver(key, DataProviderObserver(this) { observer(it.isEmpty) })
}

fun PageDataProvider.notifyInserted(position: Int) {
    this.observers.notifyItemInserted(position)
}
