// Minified ItemTouchCallback of FastAdapter's drag extension (b_2, x = itemTouchOnMove), Kotlin callers.
package xp

import com.mikepenz.fastadapter.drag.ItemTouchCallback

interface b_2 : ItemTouchCallback {
    fun x(fromPosition: Int, toPosition: Int): Boolean

    override fun itemTouchOnMove(oldPosition: Int, newPosition: Int): Boolean = x(oldPosition, newPosition)
}
