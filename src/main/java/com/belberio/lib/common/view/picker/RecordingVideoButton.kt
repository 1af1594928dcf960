/*
 * Draws a circular progress ring that fills clockwise over ten seconds while a video records.
 * start launches a timer flow whose ticks recompute the arc from elapsed wall time, and onDraw
 * paints it. reset hides the view and stops the delays, after which any remaining ticks do
 * nothing.
 */
package com.belberio.lib.common.view.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RecordingVideoButton(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    private var paint: Paint? = null
    private var strokeWidth = 0f
    private var arcBounds: RectF? = null
    private var sweepAngle = 0f
    private val arcColor = Color.parseColor("#2688FF")
    private var startTime: Long = 0

    private val durationMillis: Int = 10 * 1000

    init {
        initLayout()
    }

    private fun initLayout() {
        // Posted so that measuredWidth is known; until it runs, paint is null and onDraw draws
        // nothing.
        post {
            val centerX = measuredWidth / 2f
            val centerY = measuredWidth / 2f
            val radius = measuredWidth / 2f
            // The bounds are inset by half the stroke so the ring stays inside the view: a width
            // of 150 gives a stroke of 10 and bounds from 5 to 145.
            strokeWidth = measuredWidth / 15f
            paint = Paint()
            paint?.isAntiAlias = true
            sweepAngle = 0f
            arcBounds =
                RectF(
                    centerX - (radius - strokeWidth / 2),
                    centerY - (radius - strokeWidth / 2),
                    centerX - (strokeWidth / 2) + radius,
                    centerY + (radius - strokeWidth / 2)
                )
        }
    }

    fun start(onFinish: () -> Unit) {
        visibility = VISIBLE

        startTime = System.currentTimeMillis()
        MainScope().launch {
            flow {
                // Each emit follows at least i delays of 100 ms, so tick 100 comes at least 10 s
                // in and progress reaches 1, firing onFinish.
                for (i in 0..(durationMillis / 100)) {
                    emit(i)
                    if (startTime != 0L) {
                        delay(100)
                    }
                }
            }.collect {
                updateProgress(onFinish)
            }
        }
    }

    fun reset() {
        startTime = 0
        visibility = GONE
    }

    private fun updateProgress(finish: () -> Unit) {
        if (startTime == 0L) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Based on elapsed time, not tick count: 2500 ms gives a progress of 0.25 and a 90° arc.
        val progress = (currentTime - startTime) / durationMillis.toFloat()
        sweepAngle = 360f * progress
        invalidate()
        if (progress >= 1) {
            finish()
            reset()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.style = Paint.Style.STROKE

        paint?.color = arcColor
        paint?.strokeCap = Paint.Cap.ROUND
        paint?.strokeWidth = strokeWidth
        paint?.let {
            canvas.drawArc(arcBounds!!, -90f, sweepAngle, false, it)
        }
    }
}
