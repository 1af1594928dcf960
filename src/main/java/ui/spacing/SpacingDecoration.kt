/*
 * Base for the spacing decorations plus a builder that collects them and attaches them to a
 * RecyclerView. Each subclass writes only the sides it cares about in applyOffsets. The Builder's
 * add methods append decorations in call order and return the builder for chaining. attachTo adds
 * them all only when the list has no decorations yet.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * RecyclerView clears outRect before asking each decoration and sums the results, so
     * decorations from one Builder add up: TopSpacing(8) with VerticalEdgeSpacing(4) gives an
     * inner item 8 on top and 4 below.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        applyOffsets(outRect, view, parent, state)
    }

    abstract fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    )

    class Builder {
        private val decorations = ArrayList<RecyclerView.ItemDecoration>()

        // Refuses with false when any decoration is already attached, so a second call never adds
        // the same offsets twice.
        fun attachTo(recyclerView: RecyclerView): Boolean {
            if (recyclerView.itemDecorationCount > 0) {
                return false
            } else {
                for (decoration in decorations) {
                    recyclerView.addItemDecoration(decoration)
                }
                return true
            }
        }

        // Returns the builder's own backing list, not a copy.
        fun getDecorations(): List<RecyclerView.ItemDecoration> = decorations

        fun addGridSpacing(rowSpace:Int, space:Int): Builder{
            decorations.add(GridSpacing(rowSpace, space))
            return this
        }

        fun addHorizontalEdges(
            midPx: Int,
            startEnd: Int = 0
        ): Builder {
            decorations.add(HorizontalEdgeSpacing(midPx, startEnd))
            return this
        }

        fun addStartEnd(
            start: Int,
            end: Int
        ): Builder {
            decorations.add(StartSpacing(start))
            decorations.add(EndSpacing(end))
            return this
        }

        fun addTopBottom(
            top: Int,
            bottom: Int
        ): Builder {
            decorations.add(TopSpacing(top))
            decorations.add(BottomSpacing(bottom))
            return this
        }

        fun addVerticalEdges(
            midPx: Int,
            topBottom: Int = 0
        ): Builder {
            decorations.add(VerticalEdgeSpacing(midPx, topBottom))
            return this
        }

        /** The same [px] between the items of a vertical list. */
        fun space(px: Int): Builder = addVerticalEdges(px)

        // Alias of space, which uses edge 0, so the list's first and last items get no extra outer
        // offset.
        fun of(px: Int): Builder = space(px)

        fun addEdgeRect(
            midPx: Int,
            rect: Rect
        ): Builder {
            decorations.add(EdgeRectSpacing(midPx, rect))
            return this
        }
    }

    /**
     * newBuilder, builder and create all return a fresh, empty Builder.
     */
    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }

        fun builder(): Builder = newBuilder()

        fun create(): Builder = newBuilder()
    }
}
