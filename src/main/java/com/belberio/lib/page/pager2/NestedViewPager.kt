/*
 * ViewPager that will not intercept a horizontal drag that would run past its first or last page,
 * so the gesture stays with other views. The x of ACTION_DOWN is stored and compared with each
 * ACTION_MOVE.
 */
package com.belberio.lib.page.pager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NestedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

        private var mStartDragX = 0f

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartDragX = ev.x
                }

                MotionEvent.ACTION_MOVE -> {
                    val offset = ev.x - mStartDragX
                    // A positive offset is a rightward drag toward earlier pages and is refused on
                    // page 0. A negative offset is a leftward drag and is refused on the last
                    // page. For example, with 5 pages on page 4, a leftward drag returns false.
                    // With no adapter, the last index counts as 0.
                    val scrollEnabled = if (offset > 0) {
                        currentItem != 0
                    } else if (offset < 0) {
                        currentItem != (adapter?.count ?: 1) - 1
                    } else {
                        true
                    }
                    if (!scrollEnabled) {
                        return false
                    }
                }
                else -> {}
            }
            return super.onInterceptTouchEvent(ev)
        }
    }
