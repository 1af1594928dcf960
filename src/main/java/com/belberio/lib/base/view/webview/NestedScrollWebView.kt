/*
 * Makes a bridge WebView act as a nested-scrolling child, so an enclosing nested-scrolling parent
 * can take part of each vertical drag. Every NestedScrollingChild call goes to a helper built in
 * init. onTouchEvent offers each move to the parent before and after the view's own scroll. It
 * tracks how far the view has moved in the window during the gesture, and hands the move to the
 * WebView only when the parent neither consumed nor moved anything.
 */
package com.belberio.lib.base.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import kotlin.math.max

class NestedScrollWebView : BridgeWebView, NestedScrollingChild {
    /**
     * Last finger Y in view coordinates, corrected by window shifts so the next delta ignores
     * movement caused by the parent.
     */
    private var lastTouchY = 0
    private val offsetInWindow = IntArray(2)
    private val consumedBuffer = IntArray(2)
    /**
     * Sum of window offsets reported since the last ACTION_DOWN.
     */
    private var totalOffsetY = 0

    private var nestedHelper: NestedScrollingChildHelper? = null

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private fun setupNestedHelper() {
        this.nestedHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    /**
     * Every nesting method below dereferences the helper with !!, so none may run before init has
     * called setupNestedHelper.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedHelper!!.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedHelper!!.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedHelper!!.stopNestedScroll()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedHelper!!.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedHelper!!.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean = nestedHelper!!.hasNestedScrollingParent()
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedHelper!!.dispatchNestedPreFling(velocityX, velocityY)

    override fun isNestedScrollingEnabled(): Boolean = nestedHelper!!.isNestedScrollingEnabled

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        // The copy keeps its own offsets for the MOVE branch; it is recycled on every path.
        val eventCopy = MotionEvent.obtain(event)
        val action = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            totalOffsetY = 0
        }
        val eventY = event.y.toInt()
        // The copy was taken before this shift, so only the original event carries totalOffsetY;
        // the MOVE branch passes the copy, shifted only by this move's offsets.
        event.offsetLocation(0F, totalOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = eventY
                startNestedScroll(View.SCROLL_AXIS_HORIZONTAL or View.SCROLL_AXIS_VERTICAL)
                result = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                run {
                    val currentY = eventY
                    // Positive when the finger moves up; e.g. lastTouchY 300 and eventY 280 give
                    // deltaY 20.
                    var deltaY = lastTouchY - currentY
                    if (dispatchNestedPreScroll(0, deltaY, consumedBuffer, offsetInWindow)) {
                        deltaY -= consumedBuffer[1]
                        eventCopy.offsetLocation(0F, offsetInWindow[1].toFloat())
                        totalOffsetY += offsetInWindow[1]
                    }
                    val oldY: Int = scrollY
                    lastTouchY = currentY - offsetInWindow[1]
                    // Scrolling stops at the top: with scrollY 10 and deltaY -30, newScrollY is 0,
                    // dyConsumed is -10 and dyUnconsumed -20 goes to the parent.
                    val newScrollY = max(0, oldY + deltaY)
                    val dyConsumed = newScrollY - oldY
                    val dyUnconsumed = deltaY - dyConsumed
                    if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow)) {
                        lastTouchY -= offsetInWindow[1]
                        eventCopy.offsetLocation(0F, offsetInWindow[1].toFloat())
                        totalOffsetY += offsetInWindow[1]
                    }
                    // If the parent consumed part of the move or shifted the view, the WebView
                    // does not get the move and false is returned.
                    if (consumedBuffer[1] != 0 || offsetInWindow[1] != 0) {
                        eventCopy.recycle()
                        return result
                    }
                }
                result = super.onTouchEvent(eventCopy)
                eventCopy.recycle()
            }
            // A second pointer also ends the nested scroll.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> {
                stopNestedScroll()
                result = super.onTouchEvent(event)
            }
            else -> Unit
        }
        // MOVE recycles its copy on both of its exits, so only other actions recycle here.
        if (action != MotionEvent.ACTION_MOVE) eventCopy.recycle()
        return result
    }

    init {
        setupNestedHelper()
    }


    companion object {
        private val TAG = NestedScrollWebView::class.java.simpleName
    }
}
