package app.monthwheel2

import wheeladapter.WheelItemAdapter
import wheelitem.WheelItem

class WheelAdapter<T : WheelItem>(private val items: List<T>) : WheelItemAdapter<T> {

    override fun getCount(): Int = items.size

    /**
     * Returns null rather than throwing when the index is outside the list, so wheel callbacks
     * with a stale index yield no item.
     */
    override fun getItem(index: Int): T? = items.getOrNull(index)

    // Index of the last item matching the predicate, or 0 when none matches
    fun indexOfLast(predicate: (T) -> Boolean): Int {
        // Starting at 0 means a miss is indistinguishable from a match on the first item.
        var lastIndex = 0
        items.forEachIndexed { index, item ->
            if (predicate(item)) {
                lastIndex = index
            }
        }
        return lastIndex
    }
}
