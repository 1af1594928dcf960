/*
 * Holds the table's styling: whether dividers show, the divider drawables, and the head and
 * content style models, each with a default.
 */
package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import app.resource.ResourceIds
import java.io.Serializable

/**
 * Being Serializable, it needs every nested style model to be serializable as well.
 */
@Keep
class TableCSSModel(
    var showDivider: Boolean = true, // 是否显示分隔线
    //处理横向分隔线
    var horizontalDividerResId: Int = ResourceIds.horizontalDivider,
    // 处理纵向分隔线
    var verticalDividerResId: Int = ResourceIds.verticalDivider,
    // 表头样式
    var headCss: TableHeadCSSModel = TableHeadCSSModel(),
    // 内容样式（默认值和初始化）
    var contentCss: TableContentCSSModel = TableContentCSSModel()
) : Serializable
