/*
 * Renders a row of tabs and tracks the selected one. Each tab view carries its position as an Int
 * tag. A click reports the view and position to the listener, then recolors every tab so that only
 * the chosen one uses its pressed icon and select color. Selection by id goes through indexOfTab,
 * and on attach each tab gets an equal width.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import common.AppLogger
import common.DebugConfig
import java.io.Serializable
import res.ViewIds

class CustomTabView : LinearLayout, View.OnClickListener {
    private var tabViews: MutableList<View> = mutableListOf()
    private var tabs: MutableList<TabData> = mutableListOf()
    private var tabCheckListener: OnTabCheckListener? = null

    interface OnTabCheckListener {
        fun onTabChecked(tabView: View, pos: Int)
    }

    data class TabData(
        val tabId: String,
        val iconNormalResId: Int,
        val iconPressedResId: Int,
        val normalColor: Int,
        val selectColor: Int,
        val text: String,
        var longClickListener: (() -> Unit)?
    ) : Serializable

    @Throws(java.lang.Exception::class)
    fun setCurrentItem(tabId: String) {
        // For an unknown tabId this throws in debug builds; otherwise the private overload
        // receives -1.
        setCurrentItem(indexOfTab(tabId))
    }

    @Throws(java.lang.Exception::class)
    fun indexOfTab(tabId: String): Int {
        var index = -1
        // The whole list is scanned, so with duplicate ids the last match wins.
        tabs.forEachIndexed { idx, tabData ->
            if (tabData.tabId == tabId) {
                index = idx
            }
        }
        if (index == -1) {
            AppLogger.warn("CustomTabView", "tabId:$tabId not exist")
            // Outside debug builds a missing id is only logged.
            if (DebugConfig.isDebug()) {
                throw java.lang.Exception("tabId not exist")
            }
        }
        return index
    }


    private fun setCurrentItem(index: Int) {
        if (tabViews.isEmpty() || tabs.isEmpty()) return
        // -1, or any index past the end, falls back to 0.
        val current = index.takeIf { it in tabs.indices } ?: 0
        // performClick runs the tab's click listener before the colors are refreshed below.
        tabViews[current].performClick()
        updateTabViews(current)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (itemView in tabViews) {
            // Width is the full screen width split evenly, not this view's width: 1080 px over 4
            // tabs gives 270 px each.
            val w: Int = resources.displayMetrics.widthPixels / tabs.size
            itemView.layoutParams = LayoutParams(w, LayoutParams.MATCH_PARENT)
        }
    }

    override fun onClick(v: View) {
        // Each tab view's tag must hold its Int position.
        val pos = v.tag as Int
        if (tabCheckListener != null) {
            tabCheckListener!!.onTabChecked(v, pos)
        }
        updateTabViews(pos)
    }

    fun updateTabViews(pos: Int) {
        // tabViews and tabs must share indexes, since tabs[index] is read for each view.
        for ((index, itemView) in tabViews.withIndex()) {
            val title = itemView.findViewById<TextView>(ViewIds.title)
            val icon = itemView.findViewById<ImageView>(ViewIds.icon)
            if (index == pos) {
                icon.setImageResource(tabs[index].iconPressedResId)
                title.setTextColor(tabs[index].selectColor)
            } else {
                icon.setImageResource(tabs[index].iconNormalResId)
                title.setTextColor(tabs[index].normalColor)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setOnTabCheckListener(listener: OnTabCheckListener?) {
        tabCheckListener = listener
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object
}
