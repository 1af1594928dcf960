/*
 * Keeps several LinearLayoutManager lists scrolled to the same place. When any attached list
 * scrolls, every other list in the shared set is moved to match, and the shared position and
 * offset are recorded in this object. A list attached later starts at the recorded place, if one
 * exists. The callback receives every recorded pair.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.HashSet

class RecyclerViewScrollSync(
    private var position: Int = -1,
    private var offset: Int = -1,
    private val callback: ((Int/*position*/, Int/*offset*/) -> Unit)? = null
) {

    fun attach(recyclerView: RecyclerView, observerList: HashSet<RecyclerView>) {
        recyclerView.setHasFixedSize(true)
        (recyclerView.layoutManager as LinearLayoutManager?)?.also { layoutManager ->
            if (position >= 0 && offset > 0) {
                //滚动到上次记录的位置
                layoutManager.scrollToPositionWithOffset(position + 1, offset)
            }
        }
        observerList.add(recyclerView)
        recyclerView.addOnScrollListener(ScrollSyncListener(observerList, this))
    }

    fun reset() {
        // NO_POSITION is -1, so the next attach once more skips the restore.
        position = RecyclerView.NO_POSITION
        offset = -1
    }

    class ScrollSyncListener(
        private val observerList: HashSet<RecyclerView>, private val sync: RecyclerViewScrollSync
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as LinearLayoutManager?)?.also { layoutManager ->
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                layoutManager.getChildAt(0)?.also { view ->
                    val offset = layoutManager.getDecoratedRight(view)
                    observerList.forEach {
                        // The list that scrolled is excluded, so only the other lists are moved.
                        // With three lists, the callback runs twice per scroll event.
                        if (recyclerView != it) {
                            (it.layoutManager as LinearLayoutManager?)?.also { followerLayoutManager ->
                                sync.position = firstItemPosition
                                sync.offset = offset
                                sync.callback?.invoke(sync.position, sync.offset)
                                followerLayoutManager.scrollToPositionWithOffset(sync.position + 1, sync.offset)
                            }
                        }
                    }
                }
            }
        }
    }
}
