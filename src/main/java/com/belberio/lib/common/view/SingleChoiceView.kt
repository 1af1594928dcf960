/*
 * A single-choice widget with a title and three radio buttons, hidden until setViewData receives
 * one to three ChoiceItems. It shows one button per item and copies each item's name and
 * isChecked. When a button becomes checked, it hands that item's transmitData to selectedAction.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.menu.button.ChoiceItems
import app.menu.button.PickerMarker

import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.SingleChoiceSelectBinding

/**
 * 自定义多状态选择View
 */
class SingleChoiceView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), PickerMarker {

    /**
     * This is initialized before the init block runs, so initView can already hide it;
     * attachToRoot true adds it to this FrameLayout.
     */
    private val viewBinding = SingleChoiceSelectBinding.inflate(LayoutInflater.from(context), this, true)

    // 初始化布局
    init {
        initView()
    }

    private fun initView() {
        viewBinding.root.visibility = View.GONE
    }

    override fun desc(): String {
        return "单选View"
    }

    /**
     * 初始化单选布局
     * @param title 标题
     * @param items 选项列表
     * @param selectedAction 选中回调
     */
    fun setViewData(
        title: String,
        items: List<ChoiceItems>,
        selectedAction: (String) -> Unit
    ) {
        // An empty list, or more than three items, returns before anything changes: no text,
        // visibility or listener is touched.
        if (items.size !in 1..3) return
        // 初始化数据
        val itemTitles = items.map { it.name }
        // itemValue[i] is what button i reports, so the callback gets transmitData, not name.
        val itemValue = items.map { it.transmitData }
        viewBinding.root.visibility = View.VISIBLE
        viewBinding.tvTitle.text = title
        // Index 0 is always read; the second button is shown and filled only when a second item
        // exists.
        viewBinding.rbFirst.text = itemTitles[0]
        // Checked states are set before this call's listeners are attached below, so they do not
        // reach selectedAction.
        viewBinding.rbFirst.isChecked = items[0].isChecked
        viewBinding.rbSecond.visibility = if (itemTitles.size >= 2) VISIBLE else GONE
        if (itemTitles.size >= 2) {
            viewBinding.rbSecond.text = itemTitles[1]
            viewBinding.rbSecond.isChecked = items[1].isChecked
        }
        // The third button is used only with exactly three items; e.g. two items show the first
        // two buttons and hide this one.
        viewBinding.rbThird.visibility = if (itemTitles.size == 3) VISIBLE else GONE
        if (itemTitles.size == 3) {
            viewBinding.rbThird.text = itemTitles[2]
            viewBinding.rbThird.isChecked = items[2].isChecked
        }
        // 选中数据回调
        viewBinding.rbFirst.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking is ignored; only a button that turns checked reports its value.
                selectedAction.invoke(itemValue[0])
            }
        }
        viewBinding.rbSecond.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedAction.invoke(itemValue[1])
            }
        }
        viewBinding.rbThird.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedAction.invoke(itemValue[2])
            }
        }
    }

    /**
     * Three items, the most setViewData accepts, so all three buttons show; selections go to
     * LogChoiceAction.
     */
    override fun demo(): View {
        val demoUi = SingleChoiceView(Utils.getApp(), null)
        demoUi.setViewData(
            title = "请选择",
            items = listOf(
                ChoiceItems("1", "选项1"),
                ChoiceItems("2", "选项2"),
                ChoiceItems("3", "选项3")
            ),
            selectedAction = LogChoiceAction
        )
        return demoUi
    }
}
