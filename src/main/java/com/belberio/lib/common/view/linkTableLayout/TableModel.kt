/*
 * Serializable whole table: one header model plus its list of content rows.
 */
package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TableModel(
    var headModel: TableHeadModel? = null, var contentModels: MutableList<TableContentModel>? = null
) : Serializable
