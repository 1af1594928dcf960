/*
 * A RecyclerView that also acts as a nested scrolling parent for an inner NestedRecyclerView,
 * splitting vertical drags and flings between itself and that inner list. Touch moves are checked
 * in dispatchTouchEvent and can scroll the nested view directly. Nested pre-scroll and scroll
 * callbacks decide which list takes each delta first. Two ScrollFlingTrackers carry fling velocity
 * across the hand-off. touchHelper follows touches and the child's fling, and scrollFlingHelper
 * follows this list's own downward fling. When a list stops or runs out of room, the leftover
 * velocity is re-flung on the other list. The NestedController chosen lazily supplies the nested
 * view, the scrolling flag and the scroll axis.
 */
package com.belberio.lib.page.nested

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import layoutmanager.NestedController
import layoutmanager.NestedScrollDelegate
import page.context.LogRouter
import app.scroll.FlingHelper
import app.scroll.ScrollFlingTracker
import scroll.canScrollDown
import scroll.canScrollUp
import kotlin.math.abs

/**
 * 兼容嵌套滑动的 RecyclerView
 */
open class NestedRecyclerView(context: Context) : RecyclerView(context), NestedScrollingParent3 {

    private val childHelper = NestedScrollingParentHelper(this)

    /**
     * Resolved on first access only: if the layout manager at that moment implements
     * NestedController it is used, otherwise a NestedScrollDelegate. Setting a different layout
     * manager later does not change this choice.
     */
    private val nestedController: NestedController by lazy {
        val layoutManager = layoutManager
        if (layoutManager is NestedController) {
            layoutManager
        } else {
            NestedScrollDelegate()
        }
    }

    private val mFlingHelper: FlingHelper by lazy {
        FlingHelper(this.context)
    }
    private val touchHelper = ScrollFlingTracker()
    private val scrollFlingHelper = ScrollFlingTracker()

    /**
     * Only an accepted fling with positive velocityY is recorded, so that onScrollStateChanged can
     * pass what is left of it to the nested view once this list stops.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(velocityX, velocityY).also {
            if (it && velocityY > 0) {
                scrollFlingHelper.startFling(velocityX.toFloat(), velocityY.toFloat())
            }
        }
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchHelper.onTouchDown(e)
            }
            MotionEvent.ACTION_UP -> {
                //手指抬起
                nestedController.scrollingFlag().set(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val (x, y) = touchHelper.computeDelta(e)
                // Moves that are mostly horizontal skip the nested handling. For example, x=20 and
                // y=25 gives 25 < 30, so the event goes straight to the default dispatch.
                if (abs(y) < abs(x) + 10) {
                    return super.dispatchTouchEvent(e)
                }
                nestedController.nestedView()?.let {
                    val touchDeltaY = touchHelper.getDeltaY(e)
                    //手指向上移动
                    if (touchDeltaY > 0) {
                        // Here canScrollVertically is true when canScrollDown reports this list
                        // cannot move further. Only then is the finger's delta applied to the
                        // nested view, and the scrolling flag is set to the opposite value.
                        val canScrollVertically = !canScrollDown(this)
                        if (canScrollVertically && touchHelper.isTouching()) {
                            it.scrollBy(0, touchDeltaY)
                        }
                        nestedController.scrollingFlag().set(!canScrollVertically)
                    }
                    //手指向下移动
                    else {
                        // When the finger moves down, the nested view is scrolled only while
                        // canScrollUp says it still has room.
                        val canScrollVertically = canScrollUp(it)
                        if (canScrollVertically && touchHelper.isTouching()) {
                            it.scrollBy(0, touchDeltaY)
                        }
                        nestedController.scrollingFlag().set(!canScrollVertically)
                    }
                }
                // The last Y is stored after the nested scroll so that the next MOVE computes its
                // delta from this event.
                touchHelper.updateLastY(e)
            }
            else -> Unit
        }
        return super.dispatchTouchEvent(e)
    }

    override fun onScrollStateChanged(state: Int) {
        // Once this list's own fling settles, the remaining velocity is handed to the nested view
        // so the motion continues there.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            scrollFlingHelper.consumeFling(mFlingHelper) { velocityX, velocityY ->
                LogRouter.log("Nested stopNestedFling $velocityY")
                nestedController.nestedView()?.fling(0, velocityY)
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        if (scrollFlingHelper.isFlinging()) {
            scrollFlingHelper.onScrolled(this, dx, dy)
        } else {
            // Any scroll that is not part of a tracked fling clears the tracker, so stale velocity
            // is not later re-flung.
            scrollFlingHelper.reset()
        }
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // The child's consumed fling is tracked through touchHelper, which is installed as the
        // child's scroll listener. The fling is then forwarded to this view's own parent.
        if (consumed && target is NestedRecyclerView) {
            touchHelper.startFling(velocityX, velocityY)
            target.setOnScrollListener(touchHelper)
        }
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val dispatchNestedPreFling = dispatchNestedPreFling(velocityX, velocityY)
        if (target !is NestedRecyclerView) {
            return dispatchNestedPreFling
        }
        // For an upward fling (velocityY < 0) that no ancestor took, where the child is already at
        // its top, this list flings itself. Returning true keeps the child from flinging.
        if (dispatchNestedPreFling.not() && velocityY < 0 && !canScrollUp(target)) {
            LogRouter.log("Nested onNestedPreFling intercepted $velocityY")
            return fling(0, velocityY.toInt())
        }
        return dispatchNestedPreFling
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (target !is NestedRecyclerView) {
            //非嵌套子列表，按默认方式分发
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
            return
        }
        //滑动方向向上
        if (dy > 0) {
            //自身可以向上时，先嵌套部分滚动自身
            if (canScrollDown(this)) {
                // The whole dy is taken by this list, and the child gets nothing. For example,
                // dy=30 raises consumed[1] by 30.
                scrollBy(0, dy)
                consumed[1] += dy
                return
            }
        }
        //滑动方向向下
        else {
            //RV2不可向下滚动，优先RV1向下滚动
            if (canScrollUp(target).not()) {
                //RV1可以向下滚动时，先嵌套部分滚动 RV1
                if (canScrollUp(this)) {
                    scrollBy(0, dy)
                    consumed[1] += dy
                    return
                }
            }

            //RV1不可向下滚动，交给父布局处理
            if (canScrollUp(this).not()) {
                // This list is at its top, so the remaining downward delta goes to the direct
                // parent instead of the normal dispatch below.
                parent.onNestedPreScroll(this, dx, dy, consumed)
                return
            }
        }
        dispatchNestedPreScroll(dx, dy, consumed, null, type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        handleNestedScroll(target, dyUnconsumed, type, consumed)
    }

    fun handleNestedScroll(
        target: View,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Marks the touch as ended before deciding whether leftover child fling should move this
        // list.
        touchHelper.onTouchUp()
        var unConsumedY = dyUnconsumed
        var curConsumedy = 0
        // A downward leftover (dyUnconsumed < 0) during a tracked child fling is re-flung on this
        // list. The change in scrollY across that call is counted as consumed.
        if (target is NestedRecyclerView && touchHelper.isFlinging() && dyUnconsumed < 0) {
            curConsumedy = scrollY
            touchHelper.consumeFling(mFlingHelper) { velocityX, velocityY ->
                LogRouter.log("Nested stopNestedFling $velocityY")
                fling(0, -velocityY)
            }
            curConsumedy = scrollY - curConsumedy
            consumed[1] += curConsumedy
            unConsumedY -= curConsumedy
        }
        // Whatever this list did not take is passed up. For example, dyUnconsumed=-50 with no
        // scrollY change sends 0 consumed and -50 unconsumed.
        dispatchNestedScroll(0, curConsumedy, 0, unConsumedY, null, type, consumed)
    }

    override fun onNestedScrollAccepted(
        child: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ) {
        childHelper.onNestedScrollAccepted(child, target, nestedScrollAxes, type)
        // Starting this view's own nested scroll lets it forward deltas and flings to its own
        // parent while the child scrolls.
        startNestedScroll(nestedController.scrollAxisFor(1), type)
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        val isNestedScrollTarget = target is NestedRecyclerView
        if (isNestedScrollTarget) {
            // attachTo runs before the axis check, so the controller is bound to the target even
            // when this method then returns false.
            nestedController.attachTo(target)
        }
        val scrollAxis = nestedController.scrollAxisFor(1)
        // Only NestedRecyclerView children are accepted, and only when their axes overlap the
        // controller's axis.
        return isNestedScrollTarget
            && (nestedScrollAxes and scrollAxis) != 0
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        childHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // This older callback has no consumed array, so a throwaway IntArray(2) is used and any
        // consumption counted in it is discarded.
        handleNestedScroll(target, dyUnconsumed, type, IntArray(2))
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        handleNestedScroll(target, dyUnconsumed, ViewCompat.TYPE_TOUCH, IntArray(2))
    }

    override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int) {
        // The older callbacks from here on forward to the typed versions as TYPE_TOUCH.
        onNestedScrollAccepted(child, target, nestedScrollAxes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        return onStartNestedScroll(
            child,
            target,
            nestedScrollAxes,
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }
}
