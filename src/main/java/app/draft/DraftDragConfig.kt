/*
 * Attaches an ItemTouchHelper to the drafts list whose left-swipe callback only moves the row's
 * inner content view. The whole row is never moved or removed by the helper. The swipe threshold
 * and escape velocity are set out of reach, so a swipe never completes and onSwiped is left empty.
 */
package app.draft

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.lib_common.databinding.ItemDraftBinding

/**
 * Swiping a draft to the left slides its content aside and uncovers the delete button; the row is
 * never swiped away, deleting is the button's job.
 */
object DraftDragConfig {

    fun attachDragHelper(recyclerView: RecyclerView) {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = Float.MAX_VALUE

            override fun getSwipeEscapeVelocity(defaultValue: Float) = Float.MAX_VALUE

            override fun onChildDraw(
                c: Canvas, rv: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
            ) {
                val binding = ItemDraftBinding.bind(viewHolder.itemView)
                if (isCurrentlyActive) {
                    // Only a live drag moves the content. Its offset is clamped between minus the
                    // delete button's width and zero. With a 120 px button, a drag of -300 gives
                    // -120 and a rightward drag gives 0. After release the offset stays where it
                    // was; DraftItem sets it back to 0 when the row is bound again.
                    binding.dragContent.translationX = dX.coerceIn(-binding.tvDelete.width.toFloat(), 0f)
                }
            }

            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
        }).attachToRecyclerView(recyclerView)
    }
}
