/*
 * Wraps one multiplying power value, held as a string rather than a number.
 */
package meter.model

import java.io.Serializable

data class MultiplyingPowerModel(val multiplyingPower:String): Serializable
