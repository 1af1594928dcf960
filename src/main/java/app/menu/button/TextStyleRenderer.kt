/*
 * Fills a LinearLayout with one row per InfoGroup and colors each TextContent fragment separately.
 * There are two row styles: a two-part row inflated from a binding with 16dp above every row, or a
 * single TextView joining all fragments with a dimension-resource gap between rows only. Both
 * clear the container first, so a repeated call replaces the rows instead of adding to them.
 */
package app.menu.button

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resource.DimenIds
import com.belberio.cpms.lib_common.databinding.ItemStyleTextviewBinding
import display.DisplayUtils

object TextStyleRenderer {
    /**
     * Each group must hold at least two fragments; only the first two are shown, in tvStart and
     * tvEnd.
     */
    fun renderTopSpacedTexts(textList: List<InfoGroup>, container: LinearLayout) {
        container.removeAllViews()
        textList.forEachIndexed { index, group ->
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The first row gets this margin too, so the list starts 16dp below the
                // container's top.
                topMargin = DisplayUtils.dpToPx(16f)
            }
            val view = createStyledItemView(container.context, group.texts)
            container.addView(view, index, params)
        }
    }

    fun renderSeparatedTexts(textList: List<InfoGroup>, container: LinearLayout) {
        container.removeAllViews()
        textList.forEachIndexed { index, group ->
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Skipping index 0 keeps the first row at the top, and only the rows below it get
                // the gap.
                if (index > 0) {
                    topMargin = container.resources.getDimension(DimenIds.item_spacing).toInt()
                }
            }
            val view = createStyledTextView(container.context, group.texts)
            container.addView(view, index, params)
        }
    }

    /**
     * Wraps one fragment in a color span; Color.parseColor throws IllegalArgumentException on a
     * color string it cannot parse.
     */
    private fun buildStyledText(textContent: TextContent): CharSequence {
        return SpannableStringBuilder().apply {
            append(
                textContent.text,
                ForegroundColorSpan(Color.parseColor(textContent.color)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString.valueOf(it) }
    }

    /**
     * Appends the fragments in order, each with its own color, so ("A", red) then ("B", blue)
     * shows "AB" in two colors.
     */
    private fun createStyledTextView(context: Context, list: List<TextContent>): TextView {
        return TextView(context).apply {
            text = SpannableStringBuilder().apply {
                list.forEach {
                    append(
                        it.text,
                        ForegroundColorSpan(Color.parseColor(it.color)),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }.let { SpannedString.valueOf(it) }
            textSize = 14f
        }
    }

    private fun createStyledItemView(context: Context, list: List<TextContent>): View {
        // Inflated without a parent, so the row takes its layout params from the addView call.
        val binding = ItemStyleTextviewBinding.inflate(LayoutInflater.from(context))
        binding.tvStart.text = buildStyledText(list.first())
        binding.tvEnd.text = buildStyledText(list[1])
        return binding.root
    }
}
