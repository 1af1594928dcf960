/*
 * Holds the group and card type and style numbers; toString joins them as "types:0|1|0|1" for
 * EMPTY's values.
 */
package com.belberio.lib.page.model

import androidx.annotation.Keep

@Keep
data class TypeHolder(
    val groupType: Int,
    val groupStyle: Int,
    val cardType: Int,
    val cardStyle: Int,
) {

    companion object {
        private val EMPTY = TypeHolder(
            0,
            1,
            0,
            1
        )
    }

    override fun toString(): String {
        return "types:$groupType|$groupStyle|$cardType|$cardStyle"
    }
}
