/*
 * Tracks a touch gesture and the fling that follows it on a RecyclerView so the unused part of the
 * fling can be passed on. Touch methods record the start and last positions. startFling stores the
 * velocity, and onScrolled sums scrolled pixels while a fling is active. consumeFling turns the
 * remaining spline distance into a new velocity and then clears all state. A new touch-down resets
 * any pending fling.
 */
package app.scroll

import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class ScrollFlingTracker : RecyclerView.OnScrollListener() {
    private val startPoint = PointF(0f, 0f)
    var lastY = 0f
    private var touching = false
    private val flinging = AtomicBoolean(false)
    private val velocity = PointF(0f, 0f)
    private val scrollOffset = Point(0, 0)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (flinging.get()) {
            scrollOffset.x += dx
            scrollOffset.y += dy
        }
    }

    fun onTouchDown(e: MotionEvent) {
        startPoint.set(e.x, e.y)
        lastY = e.y
        touching = true
        reset()
    }

    /**
     * A positive dy means the finger moved up from the touch-down point; getDeltaY measures the
     * same thing from lastY instead.
     */
    fun computeDelta(e: MotionEvent): PointF {
        val dx = startPoint.x - e.x
        val dy = startPoint.y - e.y
        return PointF(dx, dy)
    }

    fun onTouchUp() {
        touching = false
    }

    fun isFlinging() = flinging.get()

    fun consumeFling(flingHelper: FlingHelper, onFling: (Int, Int) -> Unit): Boolean {
        val isFlinging = flinging.getAndSet(false)
        if (isFlinging) {
            val distance = flingHelper.computeSplineDistance(velocity.y.toInt())
            if (distance > abs(scrollOffset.y)) {
                // For example, a fling worth 900 px with 300 px already scrolled passes the
                // leftover 600 px back as a velocity, which is non-negative because of the abs.
                val flingD = flingHelper.computeSplineVelocity(distance - abs(scrollOffset.y))
                onFling(0, flingD)
            }
        }
        reset()
        return isFlinging
    }

    fun reset() {
        flinging.set(false)
        scrollOffset.set(0, 0)
        velocity.set(0f, 0f)
    }

    fun getDeltaY(e: MotionEvent): Int {
        return (lastY - e.y).toInt()
    }

    fun startFling(vx: Float, vy: Float) {
        flinging.set(true)
        scrollOffset.set(0, 0)
        velocity.set(vx, vy)
    }

    fun isTouching(): Boolean {
        return touching
    }

    fun updateLastY(e: MotionEvent) {
        lastY = e.y
    }


}
