/*
 * Adapts a plain callback to DataObserver: every event, whatever its range, hands the watched
 * provider to the callback, so the start index and item count are ignored.
 */
package page.core

internal class DataProviderObserver(
    private val dataProvider: PageDataProvider,
    private val observer: (PageDataProvider) -> Unit
) : DataObserver {
    override fun onChanged() {
        observer(dataProvider)
    }

    override fun onItemRangeInserted(startIndex: Int, itemCount: Int) {
        observer(dataProvider)
    }

    override fun onItemRangeRemoved(startIndex: Int, itemCount: Int) {
        observer(dataProvider)
    }
}
