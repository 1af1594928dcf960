/*
 * Defines a base for item decorations that only set item offsets, plus a Builder that collects
 * decorations and attaches them to a RecyclerView in one call. RecyclerView calls getItemOffsets
 * for each child, and that call forwards to the subclass's applyOffsets. Because RecyclerView sums
 * the offsets of all its decorations, pairs such as LeftSpacing and RightSpacing combine into one
 * inset.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  :RecyclerView.ItemDecoration基类，设置itemView参照系对应的属性
 */
abstract class SpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        this.applyOffsets(outRect, view, parent, state)
    }

    abstract fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    )


    class Builder {

        // Holds the decorations in the order the add methods were called; applyTo adds them in
        // this order.
        val items: ArrayList<RecyclerView.ItemDecoration> = arrayListOf()

        fun applyTo(recyclerView: RecyclerView): Boolean {
            // A RecyclerView that already has any decoration is left unchanged and false is
            // returned, so a second applyTo on the same view does not add the offsets twice.
            if (recyclerView.itemDecorationCount > 0) return false
            items.forEach {
                recyclerView.addItemDecoration(it)
            }
            return true
        }

        /**
         * 左右间隔 相同
         * 最左侧、最右侧 没有【左、右】offsets。
         * 除第一排外都有顶部offsets
         */
        fun addGridSpacing(top: Int, spacing: Int): Builder {
            items.add(GridSpacing(top, spacing))
            return this
        }

        /**
         * HorizontalSpacing 最左侧/最右侧 使用 [edgeSpacing]
         * 中间间距 [innerSpacing] 相同
         */
        fun addHorizontalSpacing(innerSpacing: Int, edgeSpacing: Int): Builder {
            items.add(HorizontalSpacing(innerSpacing, edgeSpacing))
            return this
        }

        /**
         * 每个 itemView 左右两侧 offsets
         */
        fun addHorizontalEdges(left: Int, right: Int): Builder {
            items.add(LeftSpacing(left))
            items.add(RightSpacing(right))
            return this
        }

        /**
         * 每个 itemView 顶部、底部 offsets
         */
        fun addVerticalEdges(top: Int, bottom: Int): Builder {
            items.add(TopSpacing(top))
            items.add(BottomSpacing(bottom))
            return this
        }

        /**
         * 中间间距为 [innerSpacing]，首尾使用 [edgeSpacing]
         */
        fun addVerticalSpacing(innerSpacing: Int, edgeSpacing: Int): Builder {
            items.add(VerticalSpacing(innerSpacing, edgeSpacing))
            return this
        }

        /**
         * 四周itemView间距
         */
        fun addRect(innerSpacing: Int, rect: Rect): Builder {
            items.add(RectSpacing(innerSpacing, rect))
            return this
        }

    }

    companion object {
        /**
         * Each call returns a fresh Builder with an empty list.
         */
        fun newBuilder(): Builder {
            return Builder()
        }
    }

}
