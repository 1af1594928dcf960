package app.mibevex

import java.io.Serializable

/** The first cell of a mibevex row: the trade date over the goods number. */
data class MibeVexDateGoodsNoItem(
    val data: String?,
    val no: String?,
    val isDisableOperate: Boolean = false
) : Serializable
