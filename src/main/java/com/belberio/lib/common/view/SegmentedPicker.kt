/*
 * A horizontal tab strip: init inflates the layout, and initCardList adds one row with a debounced
 * click to the titles LinearLayout for each SegmentItem. A tap sets the header text, slides the
 * indicator and swaps the two rows' colours. It then calls item.selectAt and the caller's
 * callback, in that order. lastSelected is the state shared between taps: onSegmentSelected
 * updates it and currentPosition reports it.
 */
package com.belberio.lib.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import app.menu.button.PickerMarker
import app.resource.LayoutIds
import app.resource.ResIds

import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.SegmentCardItemBinding

import ui.setDebouncedClickListener

class SegmentedPicker(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), PickerMarker {

    /**
     * Index of the highlighted row; initCardList colours the row at this index, which is row 0 on
     * a new picker.
     */
    private var lastSelected = 0

    // 初始化布局
    init {
        initView()
    }

    private fun initView() {
        inflate(context, LayoutIds.LAYOUT_SEGMENTED_PICKER, this)
    }

    // 自定义选中效果
    private fun onSegmentSelected(
        selectIndex: Int,
        titlesLayout: LinearLayout,
        indicator: View,
        selectColor: String,
        unSelectColor: String
    ) {
        // Tapping the row already selected returns here, so no animation runs and the colours stay
        // as they are.
        if (lastSelected == selectIndex) return
        val oldView = titlesLayout.getChildAt(lastSelected)
        val newView = titlesLayout.getChildAt(selectIndex)
        // 平移动画
        val oldIndicatorLeft = oldView.left.toFloat()
        val newIndicatorLeft = newView.left.toFloat()
        // Animates translationX over 200 ms from the old row's left to the new row's, e.g. from 0
        // to 240 px. The animation starts at the old row's left, not at the indicator's current
        // offset.
        val translateAnimator =
            ObjectAnimator.ofFloat(
                indicator, "translationX", oldIndicatorLeft, newIndicatorLeft
            ).apply {
                duration = 200
            }
        translateAnimator.start()
        // 字体颜色变化
        val newTextView = newView.findViewById<TextView>(ResIds.RES_ID_TV_TITLE)
        newTextView.setTextColor(Color.parseColor(selectColor))
        val oldTextView = oldView.findViewById<TextView>(ResIds.RES_ID_TV_TITLE)
        oldTextView.setTextColor(Color.parseColor(unSelectColor))
        lastSelected = selectIndex
    }

    fun setCurrentItem(index: Int) {
        // 空实现
    }

    fun currentPosition() = lastSelected

    companion object {
        private const val TAG = "SegmentedPicker"
    }

    override fun demo(): View {
        val segmentedPicker = SegmentedPicker(Utils.getApp(), null)
        segmentedPicker.initCardList(
            selectedColor = "#2688FF",
            unSelectedColor = "#666666",
            list = SegmentItem.demoItems(),
            selectAction = LogSelectAction
        )
        return segmentedPicker
    }

    fun initCardList(
        selectedColor: String,
        unSelectedColor: String,
        list: List<SegmentItem>,
        selectAction: Function1<SegmentItem, Unit>
    ) {
        // Null initialIndex: nothing is posted, and only the row at lastSelected gets the selected
        // colour.
        initCardList(
            selectedColor,
            unSelectedColor,
            list,
            null,
            selectAction
        )
    }

    /**
     * 初始化[list]的标题排列并回调
     *@param selectedColor 选中状态下文字颜色
     *@param unSelectedColor 未选中状态下文字颜色
     *@param initialIndex 初始化选中的index
     *@param list 标题列表
     *@param selectAction 选中回调
     *
     */
    fun initCardList(
        selectedColor: String,
        unSelectedColor: String,
        list: List<SegmentItem>,
        initialIndex: Int? = null,
        selectAction: Function1<SegmentItem, Unit>
    ) {
        val titles = findViewById<LinearLayout>(ResIds.RES_ID_LINEAR_LAYOUT)
        val segmentIndicator = findViewById<View>(ResIds.RES_ID_INDICATOR)
        val mTvTitle = findViewById<TextView>(ResIds.RES_ID_TV_TITLE)
        // list.first() throws on an empty list, so at least one item is required; the header
        // starts with the first title.
        mTvTitle.text = list.first().title
        // Rows are inflated straight into titles (attachToRoot true) after any rows already there.
        // On a first call the child index therefore equals the list index, which onSegmentSelected
        // relies on.
        list.forEachIndexed { index, item ->
            val textItem = SegmentCardItemBinding.inflate(
                LayoutInflater.from(context),
                titles,
                true
            )
            textItem.tvTitle.text = item.title
            setDebouncedClickListener(textItem.root) {
                findViewById<TextView>(ResIds.RES_ID_TV_TITLE).text = item.title
                onSegmentSelected(index, titles, segmentIndicator, selectedColor, unSelectedColor)
                item.selectAt(index)
                selectAction.invoke(item)
            }
        }
        (titles.getChildAt(
            lastSelected
        ).findViewById<TextView>(ResIds.RES_ID_TV_TITLE)).setTextColor(
            Color.parseColor(selectedColor)
        )
        // Posted 100 ms later; before layout every row's left is 0, so an immediate call would
        // animate from 0 to 0. E.g. initialIndex 2 on a new picker slides the indicator from row 0
        // to row 2 and shows list[2].title. initialIndex 0 leaves everything as set above, and an
        // out-of-range index throws at list[this].
        initialIndex?.run {
            postDelayed({
                findViewById<TextView>(ResIds.RES_ID_TV_TITLE).text = list[this].title
                onSegmentSelected(this,titles,segmentIndicator,selectedColor,unSelectedColor)
            }, 100)
        }
    }

    override fun desc(): String {
        return "任意数量tab"
    }
}
