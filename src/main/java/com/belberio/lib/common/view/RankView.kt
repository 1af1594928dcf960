/*
 * Podium-style view that fills up to five fixed slots from a list of RankViewState items.
 * setDataList walks the list by index, and each index has its own content text, dot and rank label
 * views. A selected item at index 1 to 4 widens the shared rankBar to a set percentage, and at
 * index 2 to 4 it also shifts an icon's margins. fitText picks a text size from the content length
 * before the text is set. demo and desc supply a sample instance and a label for PickerMarker.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutRankingViewBinding
import app.menu.button.PickerMarker
import app.menu.button.RankViewState
import app.page.util.dpToPx
import util.DimenUtils

class RankView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {

    companion object { //静态变量写法
        /**
         * Upper bound on list size: setDataList hides the whole view for anything longer, so there
         * is never a sixth slot.
         */
        const val MAX_CONTENT_COUNT = 5
    }

    /**
     * The layout is inflated and attached on first access. initView does not touch it, so nothing
     * is inflated until setDataList runs.
     */
    private val viewBinding by lazy {
        LayoutRankingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    /**
     * Null or empty text returns early and keeps the view's current size. Lengths 1 to 3 get 40dp,
     * 4 to 8 get 30dp, and 9 or more get 22dp. For example, "33" has length 2 and gets 40dp,
     * converted to pixels because the unit is COMPLEX_UNIT_PX.
     */
    private fun fitText(s: String?, view: CheckedTextView) {
        if (s.isNullOrEmpty()) return
        val length = s.length
        when (length) {
            in 1..3 -> { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(40F)) }
            in 4..8 -> { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(30F)) }
            else -> { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(22F)) }
        }
    }

    /**
     * Sample for PickerMarker: indices 0 and 1 use default states, and 2 to 4 are visible with
     * only index 2 selected. setDataList therefore sets rankBar to 0.612 of its constraint width
     * and gives ivThird -8dp margins.
     */
    override fun demo(): View =
        RankView(Utils.getApp(), null).apply {
            setDataList(
                listOf(
                    RankViewState(),
                    RankViewState(),
                    RankViewState(true, true, "33", "季军"),
                    RankViewState(false, true, "22", "亚军"),
                    RankViewState(false, true, "11", "冠军")
                )
            )
        }

    /**
     *
     * @param data 最多五个
     */
    fun setDataList(data: List<RankViewState>) {
        // An empty or oversized list hides the root and returns before any slot is touched, so the
        // slot views keep whatever an earlier call set.
        if (data.isEmpty() || data.size > MAX_CONTENT_COUNT) {
            viewBinding.root.visibility = View.GONE
            return
        }
        viewBinding.root.visibility = View.VISIBLE

        // Slots are filled in index order, so when several items are selected, the last selected
        // index sets rankBar's width. Slots past the list's size are left as an earlier call set
        // them.
        data.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    fitText(item.content, viewBinding.tvFirst)

                    // visible only toggles the dot and rank label views; the content text and
                    // checked state are set either way.
                    viewBinding.clFirstDot.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.dotFirst.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.ctvFirst.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.tvFirst.text = item.content
                    viewBinding.tvFirst.isChecked = item.selected
                    viewBinding.ctvFirst.text = item.rankText
                    viewBinding.ctvFirst.isChecked = item.selected
                }
                1 -> {
                    fitText(item.content, viewBinding.tvSecond)

                    viewBinding.clSecDot.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.dotSecond.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.ctvSec.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.tvSecond.text = item.content
                    viewBinding.tvSecond.isChecked = item.selected

                    viewBinding.ctvSec.text = item.rankText
                    viewBinding.ctvSec.isChecked = item.selected

                    // An unselected item leaves rankBar's width as it is. Selected indices 1 to 4
                    // set it to 0.353, 0.612, 0.81 and 1 of the constraint width, while index 0
                    // never changes it.
                    if (item.selected) {
                        val params = viewBinding.rankBar.layoutParams as ConstraintLayout.LayoutParams
                        params.matchConstraintPercentWidth = 0.353f
                        viewBinding.rankBar.layoutParams = params
                    }
                }
                2 -> {
                    fitText(item.content, viewBinding.tvThird)

                    // Indices 2 to 4 toggle a whole group, where indices 0 and 1 toggle a dot
                    // container.
                    viewBinding.groupThird.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.dotThird.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.ctvThird.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.tvThird.text = item.content
                    viewBinding.tvThird.isChecked = item.selected

                    viewBinding.ctvThird.text = item.rankText
                    viewBinding.ctvThird.isChecked = item.selected
                    // When selected, ivThird gets -8dp start and top margins; when unselected, it
                    // gets -5dp start and -3dp top. Index 3 does the same to ivSec, and index 4
                    // does the same to ivFirst.
                    if (item.selected) {
                        (viewBinding.ivThird.layoutParams as MarginLayoutParams).apply {
                            marginStart = -DimenUtils.dpToPx(8F)
                            topMargin = -DimenUtils.dpToPx(8F)
                        }

                        val params = viewBinding.rankBar.layoutParams as ConstraintLayout.LayoutParams
                        params.matchConstraintPercentWidth = 0.612f
                        viewBinding.rankBar.layoutParams = params
                    } else {
                        (viewBinding.ivThird.layoutParams as MarginLayoutParams).apply {
                            marginStart = -DimenUtils.dpToPx(5F)
                            topMargin = -DimenUtils.dpToPx(3F)
                        }
                    }
                }
                3 -> {
                    fitText(item.content, viewBinding.tvFourth)

                    viewBinding.groupFourth.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.dotFourth.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.ctvFourth.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.tvFourth.text = item.content
                    viewBinding.tvFourth.isChecked = item.selected

                    viewBinding.ctvFourth.text = item.rankText
                    viewBinding.ctvFourth.isChecked = item.selected

                    if (item.selected) {
                        (viewBinding.ivSec.layoutParams as MarginLayoutParams).apply {
                            marginStart = -DimenUtils.dpToPx(8F)
                            topMargin = -DimenUtils.dpToPx(8F)
                        }
                        val params = viewBinding.rankBar.layoutParams as ConstraintLayout.LayoutParams
                        params.matchConstraintPercentWidth = 0.81f
                        viewBinding.rankBar.layoutParams = params
                    } else {
                        (viewBinding.ivSec.layoutParams as MarginLayoutParams).apply {
                            marginStart = -DimenUtils.dpToPx(5F)
                            topMargin = -DimenUtils.dpToPx(3F)
                        }
                    }
                }
                4 -> {
                    fitText(item.content, viewBinding.tvLast)

                    viewBinding.groupLast.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.dotLast.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.ctvLast.visibility = if (item.visible) VISIBLE else GONE
                    viewBinding.tvLast.text = item.content
                    viewBinding.tvLast.isChecked = item.selected

                    viewBinding.ctvLast.text = item.rankText
                    viewBinding.ctvLast.isChecked = item.selected
                    if (item.selected) {
                        (viewBinding.ivFirst.layoutParams as MarginLayoutParams).apply {
                            marginStart = -DimenUtils.dpToPx(8F)
                            topMargin = -DimenUtils.dpToPx(8F)
                        }

                        val params = viewBinding.rankBar.layoutParams as ConstraintLayout.LayoutParams
                        params.matchConstraintPercentWidth = 1f
                        viewBinding.rankBar.layoutParams = params
                    } else {
                        (viewBinding.ivFirst.layoutParams as MarginLayoutParams).apply {
                            marginStart = -DimenUtils.dpToPx(5F)
                            topMargin = -DimenUtils.dpToPx(3F)
                        }

                    }
                }
            }
        }
    }

    private fun initView() {
    }

    override fun desc(): String = "排名view"
}
