package com.belberio.lib.common.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * RecyclerView nested in a ViewPager2 that decides per gesture whether the pager may steal the
 * touch.
 */
class PageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private fun getParentViewPager(): ViewPager2? {
        // 向上逐级查找，找到 ViewPager2 并返回
        var parent = parent
        var parentViewPager: View? = if (parent is View) parent else null
        // Walks up the parent chain until a ViewPager2 is found or a non-View parent such as the
        // ViewRootImpl ends the search.
        while (parentViewPager != null && parentViewPager !is ViewPager2) {
            parentViewPager = if (parent.parent is View) parent.parent as View else null
            parent = parent.parent
        }
        return if (parentViewPager is ViewPager2) {
            parentViewPager
        } else {
            null
        }
    }

    var downX = 0f
    var downY = 0f
    /**
     * Left at 0 here, so any nonzero move past the weighting counts as a drag.
     */
    var touchSlop = 0 // 判定为滑动所需的最小距离

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager()
        if (parentViewPager == null) {
            return super.dispatchTouchEvent(ev)
        }
        val orientation = parentViewPager.orientation  // 注意：parentViewPager.getOrientation() = 0，则是横向滚动；parentViewPager.getOrientation() = 1，则是竖向滚动
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x // 拿到按下的 x 坐标
                downY = ev.y // 拿到按下的 y 坐标
                // Blocks the direct parent from intercepting at touch-down so that the MOVE
                // handler gets to decide.
                parent.requestDisallowInterceptTouchEvent(true) // 询问父view 是否不拦截自己 （自己处理是否拦截）
            }

            MotionEvent.ACTION_MOVE -> {
                val dx: Float = ev.x - downX // move过程中拿到按下的 x 坐标 和 手指移动后当前的 x 坐标 的差值（x方向）
                val dy: Float = ev.y - downY // move过程中拿到按下的 y 坐标 和 手指移动后当前的 y 坐标 的差值（y方向）

                var shouldRequestDisallowInterceptTouchEvent = false // 是否拦截：默认，不拦截

                // Halving the movement along the pager's own axis favours this view: in a
                // horizontal pager, dx 40 and dy 30 weigh 20 and 30, so the move counts as
                // vertical.
                val weightX = if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 0.5f else 1f // 父 ViewPager2 横向时，x 方向权重取 0.5
                val weightY = if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1f else 0.5f // 父 ViewPager2 纵向时，y 方向权重取 0.5
                val horizontalMove: Float = abs(dx) * weightX // 根据weight 获取横向移动的真实长度
                val verticalMove: Float = abs(dy) * weightY // 根据weight 获取垂直移动的真实长度
                if (horizontalMove > touchSlop || verticalMove > touchSlop) { // 如果是横向滑动或者垂直滑动，并且超过了滑动所需的最小距离，处理拦截事件
                    // 纵向滑动是否更大
                    val isHorizontalSlideBig = abs(verticalMove) > abs(horizontalMove)
                    // The name is inverted: the flag is true when the weighted vertical move is
                    // larger. Equality with "pager is horizontal" therefore means the gesture runs
                    // across the pager's axis.
                    if (isHorizontalSlideBig == (orientation == ViewPager2.ORIENTATION_HORIZONTAL)) { // 滑动方向与 ViewPager2 方向垂直时，由自身能否滚动决定

                        // The negated sign of dy or dx selects the direction, so at the top or bottom edge
                        // the gesture is released to the parents.
                        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                            shouldRequestDisallowInterceptTouchEvent =
                                canScrollVertically(-dy.toInt())
                        } else {
                            shouldRequestDisallowInterceptTouchEvent =
                                canScrollHorizontally(-dx.toInt())
                        }

                    }
                    // Moves along the pager's axis leave the flag false, so the pager can
                    // intercept and turn pages.
                    parent.requestDisallowInterceptTouchEvent(shouldRequestDisallowInterceptTouchEvent)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false) // 不拦截
                }
            }

            MotionEvent.ACTION_UP -> {
                // ACTION_CANCEL is not handled, so a cancelled gesture keeps the last disallow
                // state.
                parent.requestDisallowInterceptTouchEvent(false) // 不拦截
            }
        }

        // Every branch still dispatches normally; the code only changes whether the parents may
        // intercept.
        return super.dispatchTouchEvent(ev)
    }

}
