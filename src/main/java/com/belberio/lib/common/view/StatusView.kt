/*
 * A blank view whose measured height is the system status bar height, looked up once from the
 * platform dimension resource. Its width is whatever size the parent's width spec gives, and the
 * height spec is ignored.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 高度为状态栏高度的 View
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val statusBarHeight: Int = run {
        val resources = context.resources
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        resources.getDimensionPixelSize(resourceId)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            statusBarHeight
        )
    }
}
