/*
 * A variant of SegmentedPicker with its own layout and item binding. initCardList first clears the
 * titles layout, resets lastSelected to 0 and returns the indicator to offset 0, so it can be
 * called again with a new list. A debounced tap on a row moves the indicator and colours, calls
 * item.selectAt and then the callback, but leaves the header text unchanged. initBackground sets a
 * solid background on the whole view.
 */
package com.belberio.lib.common.view

import app.core.CommonUtils.setSolidBackgroundColor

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
import com.belberio.cpms.lib_common.databinding.SegmentCardItemNewBinding

import ui.setDebouncedClickListener

/**
 * 自定义页面顶部导航栏Tab，效果与SegmentedPicker类似，使用单独的布局
 */
class SegmentedPickerSeal(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), PickerMarker {

    /**
     * Index of the highlighted row; initCardList sets it back to 0 before it builds the rows.
     */
    private var lastSelected = 0

    // 初始化布局
    init {
        initView()
    }

    private fun initView() {
        inflate(context, LayoutIds.LAYOUT_SEGMENTED_PICKER_SEAL, this)
    }

    // 自定义选中效果
    private fun onSegmentSelected(
        selectIndex: Int,
        titlesLayout: LinearLayout,
        indicator: View,
        selectColor: String,
        unSelectColor: String
    ) {
        // A call with the index already selected does nothing; e.g. the demo's delayed call with
        // initialIndex 0 stops here.
        if (lastSelected == selectIndex) return
        val oldView = titlesLayout.getChildAt(lastSelected)
        val newView = titlesLayout.getChildAt(selectIndex)
        // 平移动画
        val oldIndicatorLeft = oldView.left.toFloat()
        val newIndicatorLeft = newView.left.toFloat()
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

    /**
     * Built on the application context as a separate instance; its two items carry fragmentPath1
     * and fragmentPath2, which SwitchFragmentAction tells apart.
     */
    override fun demo(): View {
        val segmentedPicker = SegmentedPickerSeal(Utils.getApp(), null)
        segmentedPicker.initCardList(
            selectedColor = "#5762EA",
            unSelectedColor = "#666666",
            list = listOf(
                SegmentItem("稽查店铺", "fragmentPath1"),
                SegmentItem("稽查记录", "fragmentPath2")
            ),
            initialIndex = 0,
            selectAction = SwitchFragmentAction
        )
        // 设置自定义背景颜色
        segmentedPicker.initBackground("#33B1BCC9")
        return segmentedPicker
    }

    /**
     * Sets this view's background through setSolidBackgroundColor, passing the colour string and
     * 100 unchanged.
     */
    fun initBackground(bgColor: String) {
        setSolidBackgroundColor(this, bgColor, 100)
    }

    /**
     * 初始化[list]的标题排列并回调
     *@param selectedColor 选中状态下文字颜色
     *@param unSelectedColor 未选中状态下文字颜色
     *@param list 标题列表
     *@param selectAction 选中回调
     *
     */
    fun initCardList(
        selectedColor: String,
        unSelectedColor: String,
        list: List<SegmentItem>,
        selectAction: Function1<SegmentItem, Unit>
    ) {
        // Null initialIndex: row 0 gets the selected colour and nothing is posted.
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
        // Clearing the rows and resetting lastSelected and translationX make a repeated call start
        // from row 0. Without the reset, a stale lastSelected could point past the end of the new
        // list.
        titles.removeAllViews()
        lastSelected = 0
        val segmentIndicator = findViewById<View>(ResIds.RES_ID_INDICATOR)
        segmentIndicator.translationX = 0f
        val mTvTitle = findViewById<TextView>(ResIds.RES_ID_TV_TITLE)
        // list.first() throws on an empty list; the header shows the first title, and taps never
        // change it.
        mTvTitle.text = list.first().title
        list.forEachIndexed { index, item ->
            val textItem = SegmentCardItemNewBinding.inflate(
                LayoutInflater.from(context),
                titles,
                true
            )
            textItem.tvTitle.text = item.title
            setDebouncedClickListener(textItem.root) {
                onSegmentSelected(index, titles, segmentIndicator, selectedColor, unSelectedColor)
                item.selectAt(index)
                selectAction.invoke(item)
            }
        }
        (titles.getChildAt(
            initialIndex ?: 0
        ).findViewById<TextView>(ResIds.RES_ID_TV_TITLE)).setTextColor(
            Color.parseColor(selectedColor)
        )
        // Row initialIndex ?: 0 is coloured above at once; the selection itself is posted 100 ms
        // later, after the rows have had a chance to be laid out. E.g. initialIndex 1 colours row
        // 1 now, then slides the indicator from row 0 to row 1 and greys row 0. An index outside
        // the list makes getChildAt return null, and the call above throws.
        initialIndex?.run {
            postDelayed({
                onSegmentSelected(this,titles,segmentIndicator,selectedColor,unSelectedColor)
            }, 100)
        }
    }

    override fun desc(): String {
        return "自定义页面顶部导航栏Tab："
    }

    companion object {
        private const val TAG = "SegmentedPicker"
    }
}
