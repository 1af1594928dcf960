/*
 * Draws a thin semicircular gauge: a light full half-arc with an orange arc over its left part.
 * Paint and arc bounds are built once after layout from the measured width, and until then onDraw
 * draws nothing.
 */
package com.belberio.cpms.workbench.view.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SemicircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val TAG = "SemicircleProgressBar"
    private var paint: Paint? = null
    private var arcRect: RectF? = null
    private var strokeWidth: Float = 0f
    private var sweepAngle: Float = 0f
    private val progressColor = Color.parseColor("#FF6B00")

    init {
        // Posting waits until after the first layout pass, so measuredWidth is known when the
        // sizes are computed.
        post {
            initPaintAndArc()
        }
    }

    private fun initPaintAndArc() {
        val radius = measuredWidth / 2f
        strokeWidth = radius / 6f  // 细线条

        paint = Paint().apply {
            isAntiAlias = true
        }

        sweepAngle = 90f
        // The rect is inset by half the stroke so the line stays inside the view; e.g. width 120
        // gives radius 60, stroke 10, rect 5..115.
        arcRect = RectF(
            radius - (radius - strokeWidth / 2),
            radius - (radius - strokeWidth / 2),
            radius + (radius - strokeWidth / 2),
            radius + (radius - strokeWidth / 2)
        )

        // 延迟 200ms 重绘
        postDelayed({
            invalidate()
        }, 200)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@SemicircleProgressBar.strokeWidth
        }

        if (paint != null) {
            // 绘制背景弧线（灰色）
            paint?.color = Color.parseColor("#EBEFFE")
            paint?.colorFilter
            canvas.drawArc(arcRect!!, -180f, 180f, false, paint!!)

            // 绘制进度弧线（橙色）
            paint?.color = progressColor
            // Starting at -180 (left end), 90 degrees clockwise reaches the top.
            canvas.drawArc(arcRect!!, -180f, sweepAngle, false, paint!!)
        }
    }
}
