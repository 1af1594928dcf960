/*
 * One selectable option; serializing it also requires data to be serializable.
 */
package meter.exchange

import java.io.Serializable

data class MeterExchangeSelectModel(
    val desc: String,
    val data: Any,
    var isSelected: Boolean = false
) : Serializable
