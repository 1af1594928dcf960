/*
 * Callback that fills an item's offset rect from its view and adapter position.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

/**
 * Description : 卡片分割线代理
 * 通过卡片元素的位置，来进行分割线的编排
 */
interface CardDecorationCallback {
    fun offsetItem(outRect: Rect, itemView: View, position: Int)
}
