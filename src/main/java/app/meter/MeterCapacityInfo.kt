/*
 * Mutable serializable holder of five Double values, used as FeeDetail's price.
 */
package app.meter

import java.io.Serializable

data class MeterCapacityInfo(
    var num: Double,
    var tipNum: Double,
    var peakNum: Double,
    var flatNum: Double,
    var valleyNum: Double
) : Serializable
