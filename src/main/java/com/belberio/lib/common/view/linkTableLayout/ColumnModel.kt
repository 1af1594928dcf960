package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import java.io.Serializable

// 列的模型
@Keep
class ColumnModel(
    //头部
    var headColumn: Any,
    //内容item
    var contentColumns: List<Any>
) : Serializable
