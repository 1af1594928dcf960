// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): a vertical wheel of items; a drag or a tap on a row selects.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.contrarywind.listener.OnItemSelectedListener
import wheeladapter.WheelItemAdapter
import wheelitem.WheelItem
import kotlin.math.abs
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var adapter: WheelItemAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var currentItem = 0
    private var cyclic = true
    private var label: String? = null
    private var centerLabelOnly = true
    private var labelSeparator = ""

    private val itemHeight = 40 * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val centerPaint = textPaint(17f, 0xFF2A2A2A.toInt())
    private val outerPaint = textPaint(15f, 0xFFA8A8A8.toInt())
    private val dividerPaint = Paint().apply {
        color = 0xFFD5D5D5.toInt()
        strokeWidth = resources.displayMetrics.density
    }
    private var downY = 0f
    private var dragOffset = 0f

    private fun textPaint(sp: Float, colour: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sp * resources.displayMetrics.scaledDensity
        color = colour
        textAlign = Paint.Align.CENTER
    }

    /** The current item stays as it was: the new items are shown around the same index. */
    fun setAdapter(adapter: WheelItemAdapter<*>?) {
        this.adapter = adapter
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /** Moves the wheel without telling the listener. */
    fun setCurrentItem(index: Int) {
        currentItem = index
        dragOffset = 0f
        invalidate()
    }

    fun getCurrentItem(): Int = currentItem

    /** Minified onItemSelected: tells the listener the current item. */
    fun o() {
        listener?.onItemSelected(currentItem)
    }

    /** Text drawn after each item's text, or after the centre one's only. */
    internal fun setLabel(label: String?, centerOnly: Boolean, separator: String) {
        this.label = label
        centerLabelOnly = centerOnly
        labelSeparator = separator
        invalidate()
    }

    private fun count() = adapter?.getCount() ?: 0

    private fun textOf(index: Int): String =
        when (val item = adapter?.getItem(index)) {
            null -> ""
            is WheelItem -> item.getLabel()
            else -> item.toString()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ITEMS).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, dividerPaint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, dividerPaint)
        val count = count()
        if (count == 0) return
        for (row in -VISIBLE_ITEMS / 2 - 1..VISIBLE_ITEMS / 2 + 1) {
            var index = currentItem + row
            if (cyclic) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            val y = centerY + row * itemHeight + dragOffset
            val centred = abs(y - centerY) < itemHeight / 2
            val paint = if (centred) centerPaint else outerPaint
            var text = textOf(index)
            if (!label.isNullOrEmpty() && (centred || !centerLabelOnly)) text += labelSeparator + label
            canvas.drawText(text, width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.y - downY
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A drag moves the wheel only by the rows dragged, rounded, and stops there: this
                // stub has no fling, so a fast swipe does not carry the wheel on as it does in the
                // library.
                val moved = event.y - downY
                // a tap selects the row under it; a drag moves the wheel by the rows dragged
                val steps = if (abs(moved) < touchSlop) ((event.y - height / 2f) / itemHeight).roundToInt()
                else -(moved / itemHeight).roundToInt()
                dragOffset = 0f
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    if (steps != 0) select(currentItem + steps)
                    performClick()
                }
                invalidate()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun select(index: Int) {
        val count = count()
        if (count == 0) return
        val target = if (cyclic) Math.floorMod(index, count) else index.coerceIn(0, count - 1)
        if (target != currentItem) {
            currentItem = target
            // This stub calls the listener at once from the touch, while the library posts the
            // call about 200 ms later, once the wheel has settled.
            listener?.onItemSelected(target)
        }
    }

    private companion object {
        /**
         * Seven rows are drawn here, while the library's wheel shows eleven by default.
         */
        const val VISIBLE_ITEMS = 7
    }
}
