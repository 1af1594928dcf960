/*
 * Callback contract for data changes: whole reloads, and inserted or removed index ranges.
 */
package page.core

interface DataObserver {
    fun onChanged()
    fun onItemRangeInserted(startIndex: Int, itemCount: Int)
    fun onItemRangeRemoved(startIndex: Int, itemCount: Int)
}
