/*
 * Serializable styling for a table's left title column, defaulting to color resources and 12F
 * text, with a width read from a resource dimension when constructed.
 */
package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import app.resource.ColorRes
import resource.DimenRes
import java.io.Serializable

@Keep
class TableHeadCSSModel(
    var leftTitleColor: Int = ColorRes.tableLeftTitle,
    var leftTitleSize: Float = 12F,
    var leftTitleBgRes: Int = ColorRes.tableLeftTitleBackground,
    var leftViewWidth: Int = Utils.getApp().resources.getDimension(DimenRes.tableLeftViewWidth).toInt()
) : Serializable
