/*
 * Serializable table row: a left title followed by nullable right-hand cell values.
 */
package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TableContentModel(
    var leftTitle: String? = null,
    var rightDatas: MutableList<Any?>? = null,
) : Serializable
