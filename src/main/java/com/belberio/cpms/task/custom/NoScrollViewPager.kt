/*
 * Acts as a ViewPager whose swiping can be switched off. While scanScroll is true, neither
 * intercept nor touch handling consumes events, so drags do not page. setCurrentItem(Int) always
 * jumps straight to the page without smooth scrolling.
 */
package com.belberio.cpms.task.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Built from a layout, with its context and attributes.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * 是否需要禁止滑动
     */
    var scanScroll = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves touches to child views instead of starting a drag.
        return if (scanScroll) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scanScroll) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
