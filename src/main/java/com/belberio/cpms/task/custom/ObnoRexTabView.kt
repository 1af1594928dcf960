/*
 * Shows a two-tab header with an indicator that slides between the tabs. bindTabs gives the first
 * two TabItems their titles and debounced taps. Each tap sets targetIndex, runs updateIndicator,
 * then invokes that tab's action. setCurrentItem moves the selection without running any action.
 * currentIndex records where the indicator sits, and updateIndicator does nothing while it equals
 * targetIndex.
 */
package com.belberio.cpms.task.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belberio.cpms.task.databinding.TabObnoRexBinding
import app.workorder.TabItem
import com.blankj.utilcode.util.SizeUtils
import log.AppLogger
import ui.setDebouncedClickListener

class ObnoRexTabView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private lateinit var viewBinding: TabObnoRexBinding

    private var currentIndex: Int = 0
    private var targetIndex: Int = 0

    init {
        // Inflates the layout and attaches it to this view, so the binding exists before bindTabs.
        initBinding()
    }

    fun initBinding() {
        viewBinding = TabObnoRexBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindTabs(tabList: List<TabItem>) {
        // The list needs at least two items. Only the first two are used, and a shorter list
        // throws.
        tabList[0].apply {
            viewBinding.tvTabOne.text = this.tabTitle
            viewBinding.tvTabOne.setDebouncedClickListener {
                targetIndex = 0
                // The indicator and text colors change before the tab's action runs.
                updateIndicator()
                this@apply.tabAction.invoke()
            }
        }

        tabList[1].apply {
            viewBinding.tvTabTwo.text = this.tabTitle
            viewBinding.tvTabTwo.setDebouncedClickListener {
                targetIndex = 1
                updateIndicator()
                this@apply.tabAction.invoke()
            }
        }
    }


    private fun updateIndicator() {
        if (currentIndex != targetIndex) {
            // Both ends depend only on currentIndex. From 0 the indicator slides from 0 to 87dp in
            // pixels, and from any other index it slides back to 0. Any differing target therefore
            // moves it to the other slot.
            val from = when (currentIndex) {
                0 -> 0f
                else -> SizeUtils.dp2px(87.0f).toFloat()
            }

            val to = when (currentIndex) {
                0 -> SizeUtils.dp2px(87.0f).toFloat()
                else -> 0f
            }

            ObjectAnimator.ofFloat(viewBinding.tabIndicator, "translationX", from, to).apply {
                duration = 200
                start()
            }

            // Updated after starting the animation, so the next call compares against the new
            // slot.
            currentIndex = targetIndex

            // The target tab gets the highlight color and the other tab the plain color. Other
            // indexes leave both colors as they were.
            when (targetIndex) {
                0 -> {
                    viewBinding.tvTabOne.setTextColor(Color.parseColor("#2688FF"))
                    viewBinding.tvTabTwo.setTextColor(Color.parseColor("#666666"))
                }
                1 -> {
                    viewBinding.tvTabOne.setTextColor(Color.parseColor("#666666"))
                    viewBinding.tvTabTwo.setTextColor(Color.parseColor("#2688FF"))
                }
            }
            AppLogger.i(TAG, "setIndicator $targetIndex")
        }
    }

    fun setCurrentItem(index: Int) {
        targetIndex = index
        updateIndicator()
    }

    companion object {
      private const val TAG = "ObnoRexTabView"
    }
}
