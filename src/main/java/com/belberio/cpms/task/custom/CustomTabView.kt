/*
 * Shows a horizontal row of icon-and-title tabs, each inflated from item_tab, with the TabData
 * kept in tabs at the same position as its view in tabViews and that position stored as the view's
 * tag. A tap goes through onClick, which tells the listener with userClick true and then restyles
 * every tab through refreshSelection. setCurrentItem does the same from code with userClick false,
 * sending out-of-range indexes to 0. Each tab gets an equal share of the display width when the
 * view is attached or when updateTabWidths is called.
 */
package com.belberio.cpms.task.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belberio.cpms.task.R
import java.io.Serializable

class CustomTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * The view list of the views
     */
    private lateinit var tabViews: MutableList<View>

    /**
     * All of the views data
     */
    lateinit var tabs: MutableList<TabData>
        private set

    /**
     * The selected tab index
     */
    var selectedIndex = 0
        private set

    init {
        // Runs at construction so both lists exist before any addTab call.
        initTabLists()
    }

    /**
     * @param tab tab data
     */
    fun addTab(tab: TabData) {
        // The item has no parent while inflating, so addView later gives it this LinearLayout's
        // default layout params, whose height the width code reuses.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tab, null)

        val tabTitle = view.findViewById<TextView>(R.id.tab_title_tv)
        val tabIcon = view.findViewById<ImageView>(R.id.tab_icon_iv)

        tabIcon.setImageResource(tab.getIconNormalResId())
        tabTitle.text = tab.getText()
        tabTitle.setTextColor(tab.getNormalColor())
        // The tag is the count before adding, so the first tab gets 0 and the third gets 2;
        // onClick reads it back as an Int.
        view.tag = tabViews.size
        view.setOnClickListener(this)

        val longClick = tab.getLongClickListener()
        if (longClick != null) {
            view.setOnLongClickListener {
                longClick()
                // Returning true consumes the long press.
                true
            }
        }

        // Both lists grow together, which keeps tabs[i] matched to tabViews[i] for
        // refreshSelection.
        tabViews.add(view)
        tabs.add(tab)
        addView(view)
    }

    internal fun initTabLists() {
        orientation = HORIZONTAL
        tabViews = mutableListOf()
        tabs = mutableListOf()
    }

    /**
     * Gives every tab an equal share of the screen width.
     */
    fun updateTabWidths() {
        // Width is the display width divided by the tab count using integer division, e.g. 1080 px
        // over 4 tabs gives 270 px each. With no tabs the loop never runs, so nothing is divided
        // by zero.
        tabViews.forEach { tabView ->
            val layoutParams = LayoutParams(resources.displayMetrics.widthPixels / tabs.size, tabView.layoutParams.height)
            tabView.layoutParams = layoutParams
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Same split as updateTabWidths, so tabs added before attaching are sized here. Tabs added
        // later need an explicit updateTabWidths call.
        tabViews.forEach { tabView ->
            val layoutParams = LayoutParams(resources.displayMetrics.widthPixels / tabs.size, tabView.layoutParams.height)
            tabView.layoutParams = layoutParams
        }
    }

    override fun onClick(v: View) {
        val index = v.tag as Int
        // The listener runs before refreshSelection, so selectedIndex still holds the previous tab
        // during the callback.
        onTabCheckListener?.onTabChecked(true, v, index)
        refreshSelection(index)
    }

    /**
     * @param index current position (>=0 && < tabs.size)
     */
    fun setCurrentItem(index: Int) {
        // An index of 5 with 3 tabs becomes 0. With no tabs, tabViews[0] still throws.
        val position = if (index < tabs.size && index >= 0)
            index
        else
            0

        onTabCheckListener?.onTabChecked(false, tabViews[position], position)
        refreshSelection(position)
    }

    /**
     * @param index the selected index
     */
    fun refreshSelection(index : Int) {
        // The index is not checked. An out-of-range value is stored, and every tab is drawn in its
        // normal state.
        selectedIndex = index
        tabViews.forEachIndexed {
            i : Int, view : View ->
            val textView = view.findViewById<TextView>(R.id.tab_title_tv)
            val imageView = view.findViewById<ImageView>(R.id.tab_icon_iv)

            if (i == index) {
                imageView.setImageResource(tabs[i].getIconPressedResId())
                textView?.setTextColor(tabs[i].getSelectColor())
            } else {
                imageView.setImageResource(tabs[i].getIconNormalResId())
                textView?.setTextColor(tabs[i].getNormalColor())
            }
        }
    }

    var onTabCheckListener: OnTabCheckListener? = null

    /**
     * userClick is true for taps and false for setCurrentItem.
     */
    interface OnTabCheckListener {
        fun onTabChecked(userClick: Boolean, view: View, index: Int)
    }

    /**
     * @param iconNormalResId normal icon
     * @param iconPressedResId selected item icon
     * @param normalColor text normal color
     * @param selectColor text selected color
     */
    data class TabData(
        private var iconNormalResId: Int,
        private var iconPressedResId: Int,
        private var normalColor: Int,
        private var selectColor: Int,
        private var text: String = "",
        private var longClickListener: (() -> Unit)? = null
    ) : Serializable {
        /**
         * @return normal icon
         */
        fun getIconNormalResId() = iconNormalResId

        /**
         * @return selected item icon
         */
        fun getIconPressedResId() = iconPressedResId

        /**
         * @return text normal color
         */
        fun getNormalColor() = normalColor

        /**
         * @return text selected color
         */
        fun getSelectColor() = selectColor

        /**
         * @return item text
         */
        fun getText() = text

        /**
         * @return the long-click listener
         */
        fun getLongClickListener() = longClickListener
    }
}
