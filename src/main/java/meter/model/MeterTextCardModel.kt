/*
 * Pairs a required title with optional content text for one card.
 */
package meter.model

import java.io.Serializable

data class MeterTextCardModel(val title:String, val contentText:String?): Serializable
