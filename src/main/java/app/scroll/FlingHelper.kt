/*
 * Models fling motion on a spline, turning a fling velocity into a travel distance and a distance
 * back into a velocity. Every formula scales by the system scroll friction times a coefficient
 * built from screen density. computeSplineVelocity inverts computeSplineDistance, so passing a
 * distance back returns about the absolute starting velocity, truncated to an Int.
 */
package app.scroll

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingHelper(
    context: Context
) {

    private val physicalCoeff = context.resources.displayMetrics.density * 160.0f * 386.0878f * 0.84f

    fun computeDeceleration(velocity: Int): Double {
        // A velocity of 0 gives ln(0), negative infinity, which makes computeSplineDistance return
        // 0.
        return ln((INFLEXION * abs(velocity) / (scrollFriction * physicalCoeff)).toDouble())
    }

    fun computeSplineTime(splineDistance: Double): Double {
        return (decelerationRate - 1.0) * ln(splineDistance / (scrollFriction * physicalCoeff)) / decelerationRate
    }

    fun computeSplineDistance(velocity: Int): Double {
        val deceleration = computeDeceleration(velocity)
        return scrollFriction * physicalCoeff * exp(deceleration * (decelerationRate / (decelerationRate - 1.0)))
    }

    fun computeSplineVelocity(
        splineDistance: Double
    ): Int {
        val t = computeSplineTime(splineDistance)
        return abs((exp(t) * scrollFriction * physicalCoeff / INFLEXION).toInt())
    }

    private companion object {
        const val INFLEXION = 0.35f
        val scrollFriction = ViewConfiguration.getScrollFriction()
        /**
         * ln(0.78)/ln(0.9) is about 2.36, so the exponent factor rate/(rate-1) used for distance
         * is about 1.74.
         */
        val decelerationRate = (ln(0.78) / ln(0.9)).toFloat()
    }
}
