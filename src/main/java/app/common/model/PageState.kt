/*
 * Keeps a page index and the hasPrev and hasNext flags consistent with a page count stored in max,
 * plus a separate loaded flag. setMaxPage sets the count. canAdvance and canRewind move the index
 * one step, clamped to 0 through count minus 1, and return whether it changed.
 */
package app.common.model

import c3.p_2

class PageState(
    val max: p_2<Int> = p_2(0),
    val index: p_2<Int> = p_2(0),
    val hasPrev: p_2<Boolean> = p_2(false),
    val hasNext: p_2<Boolean> = p_2(false),
    val loaded: p_2<Boolean> = p_2(false)
) {
    fun setMaxPage(value: Int) {
        max.o(value)
        // The flags are rechecked against the new count while the index stays put, treated as 0
        // when unset.
        updateNavigation(index.e() ?: 0)
    }

    private fun updateNavigation(index: Int) {
        //上一页：首次不可用，到最后一页可用，到首页不可用
        hasPrev.o(index > 0)
        //下一页：首次可用，到最后一页不可用
        hasNext.o(index < pageCount() - 1)
        this.index.o(index)
    }

    /**
     * 跳到下一页
     */
    fun canAdvance(): Boolean {
        val current = currentPage()
        val next = nextPage()
        updateNavigation(next)
        // With max 3 at index 2, next clamps to 2, so this returns false.
        return current < next
    }

    /**
     * 跳到上一页
     */
    fun canRewind(): Boolean {
        val current = currentPage()
        val prev = prevPage()
        updateNavigation(prev)
        return prev < current
    }

    fun currentPage(): Int = index.e() ?: 0

    private fun nextPage(): Int {
        return minOf(pageCount() - 1, currentPage() + 1)
    }

    private fun prevPage(): Int {
        return maxOf(0, currentPage() - 1)
    }

    private fun pageCount(): Int = max.e() ?: 0

    fun setLoaded(loaded: Boolean) {
        this.loaded.o(loaded)
    }

    fun isLoaded(): Boolean = loaded.e() == true

    fun isNextAvailable(): Boolean = hasNext.e() == true
}
