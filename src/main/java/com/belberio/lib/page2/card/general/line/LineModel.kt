/*
 * Describes a divider line, by default 1 high and colored #E0E0E0.
 */
package com.belberio.lib.page2.card.general.line

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LineModel(
    /**线高度*/
    val height: Int = 1,
    /**线颜色*/
    val color: String = "#E0E0E0"
) : Serializable
