/*
 * Serializable header row: a left title and non-null right-hand column values.
 */
package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TableHeadModel(
    var leftTitle: String? = null, var rightDatas: MutableList<Any>? = null
) : Serializable
