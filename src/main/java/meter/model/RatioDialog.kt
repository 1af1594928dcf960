/*
 * Holds a dialog message, button text, a seconds count and a ratio flag, all private to the class.
 */
package meter.model

import java.io.Serializable

data class RatioDialog(private val message: String? = null, private val buttonText: String? = null,private val timeSec:Int = 0,private val adjustRatio:Boolean = false): Serializable
