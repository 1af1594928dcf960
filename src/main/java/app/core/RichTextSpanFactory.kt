/*
 * Turns RichText items into styled text. Each item's style code picks a color, a size and a
 * weight, and these three spans cover the whole of that item's text. buildSpannedText joins the
 * styled items in list order into one read-only Spanned.
 */
package app.core

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.page.util.dpToPx
import com.belberio.lib.common.bean.RichText

class RichTextSpanFactory() {

    // 根据样式生成颜色
    fun createColorSpan(text: RichText): CharacterStyle {
        // Codes not listed get the same color as 5, 7 and 14.
        return when (text.style) {
            1, 2, 13 -> ForegroundColorSpan(Color.parseColor("#FF020913"))
            3 -> ForegroundColorSpan(Color.parseColor("#66494957"))
            4, 6 -> ForegroundColorSpan(Color.parseColor("#FFFC5256"))
            5, 7 -> ForegroundColorSpan(Color.parseColor("#99000000"))
            8 -> ForegroundColorSpan(Color.parseColor("#FF29D898"))
            9 -> ForegroundColorSpan(Color.parseColor("#FF5762EA"))
            10 -> ForegroundColorSpan(Color.parseColor("#FFFF6B00"))
            11 -> ForegroundColorSpan(Color.parseColor("#FFFFAF48"))
            12 -> ForegroundColorSpan(Color.parseColor("#FF646465"))
            14 -> ForegroundColorSpan(Color.parseColor("#99000000"))
            15 -> ForegroundColorSpan(Color.parseColor("#FFFF6B00"))
            else -> ForegroundColorSpan(Color.parseColor("#99000000"))
        }
    }

    fun createSizeSpan(text: RichText): CharacterStyle {
        // Sizes are given in dp and converted to pixels. Codes not listed, including 2, 4 and 5,
        // get 10 dp.
        return when (text.style) {
            1, 3, 6 -> AbsoluteSizeSpan(14f.dpToPx().toInt())
            13 -> AbsoluteSizeSpan(20f.dpToPx().toInt())
            14 -> AbsoluteSizeSpan(12f.dpToPx().toInt())
            15 -> AbsoluteSizeSpan(14f.dpToPx().toInt())
            else -> AbsoluteSizeSpan(10f.dpToPx().toInt())
        }
    }

    fun createStyleSpan(text: RichText): CharacterStyle = when (text.style) {
        // The argument is a Typeface style: 0 is NORMAL and 1 is BOLD. Only codes 5 and 14 stay
        // normal weight.
        5, 14 -> StyleSpan(0)
        else -> StyleSpan(1)
    }

    fun buildSpannableString(richText: RichText): SpannableString {
        val str: String = richText.text ?: ""
        val spString = SpannableString.valueOf(str)
        val strLen = str.length
        // Empty or null text gets no spans, because a zero-length range would have nothing to
        // style.
        if (strLen > 0) {
            listOf(
                createColorSpan(richText),
                createSizeSpan(richText),
                createStyleSpan(richText)
            ).forEach {
                // INCLUSIVE_EXCLUSIVE lets text typed at the start take the style, but not text
                // added at the end.
                spString.setSpan(it, 0, strLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spString
    }

    fun buildSpannedText(list: List<RichText>?): Spanned {
        val spannableStringBuilder = SpannableStringBuilder()
        // A null or empty list gives an empty Spanned.
        list?.forEach { item ->
            spannableStringBuilder.append(buildSpannableString(item))
        }
        return SpannedString.valueOf(spannableStringBuilder)
    }

}
