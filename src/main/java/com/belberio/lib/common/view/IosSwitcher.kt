/*
 * Draws a two-state toggle that slides an indicator view between the start and end views and
 * recolors the rounded background to match. initSwitcher sets the starting state and the click
 * handler. Each click runs onSegmentSelected, which starts the slide and flips isSelected. After
 * 150 ms it calls setBackground, which reads the flipped flag.
 */
package com.belberio.lib.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.menu.button.PickerMarker
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.IosSwitcherBinding
import pl.AppLogger
import pl.ToastUtils2
import ui.click.setDebouncedClickListener

class IosSwitcher(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    PickerMarker {

    private val viewBinding: IosSwitcherBinding by lazy {
        IosSwitcherBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }

    private var isSelected: Boolean = false

    init {
        initView()
    }

    private fun initView() {
        setBackground()
        addView(viewBinding.root)
    }

    /**
     * The two variables hold positions, not times. With start.left 0 and end.left 40, turning on
     * slides translationX from 0 to 40 and turning off slides from 40 to 0.
     */
    private fun onSegmentSelected() {

        var startDurationTime = viewBinding.start.left.toFloat()
        var endDurationTime = viewBinding.end.left.toFloat() - startDurationTime

        if (isSelected) {
            startDurationTime = endDurationTime
            endDurationTime = 0f
        }
        val slide = ObjectAnimator.ofFloat(
            viewBinding.indicator,
            "translationX",
            startDurationTime,
            endDurationTime
        ).apply {
            duration = 200
        }
        slide.start()
        // The flag is flipped after the animator is built, so the branch above sees the old state
        // and the delayed setBackground sees the new one.
        isSelected = !isSelected

        postDelayed({
            setBackground()
        }, 150)
    }

    /**
     * The root background must be a GradientDrawable, or the cast throws.
     */
    private fun setBackground() {
        val color: String =
            if (isSelected) "#2688FF" else "#2e000000"
        (viewBinding.root.background as GradientDrawable).setColor(Color.parseColor(color))
        AppLogger.e(TAG, "setBackground isSelected $isSelected")
    }


    override fun desc(): String {
        return "ios 开关"
    }

    override fun demo(): View {
        return IosSwitcher(Utils.getApp(), null).apply {
            initSwitcher(onSelected = {
                ToastUtils2.e("opened $it")
            })
        }
    }

    /**
     * The initial switch runs onSegmentSelected without calling onSelected; only clicks report the
     * new state to the caller.
     */
    fun initSwitcher(isSelect: Boolean = false, onSelected: (Boolean) -> Unit) {
        // Animate to the requested state once the layout has positioned the indicator
        if (isSelect != isSelected) {
            viewBinding.root.postDelayed({
                onSegmentSelected()
            }, 100)
        }
        viewBinding.root.setDebouncedClickListener {
            onSegmentSelected()
            onSelected(this@IosSwitcher.isSelected)
        }
    }


    companion object {
        private const val TAG = "IosSwitcher"
    }

}
