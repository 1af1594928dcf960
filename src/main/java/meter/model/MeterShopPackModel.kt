/*
 * Groups a list of shops with one shared background colour string.
 */
package meter.model

import java.io.Serializable

data class MeterShopPackModel(val list: List<MeterShopModel>? = null, val backgroundColor:String? = null) : Serializable
