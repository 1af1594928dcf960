/*
 * Shows text cut to a set number of lines with a clickable expand label, and switches between that
 * folded form and the full text on tap. Layouts are built off-screen with StaticLayout at the
 * measured width, so nothing is computed until onMeasure has set viewWidth, and onMeasure then
 * reruns setExpandableText with the stored text. setExpandableText decides whether the text
 * overflows, buildTexts prepares the folded and full versions, and toggle swaps between them. The
 * labels reach toggle through ClickableSpan objects, which onTouchEvent dispatches itself.
 */
package com.belberio.cpms.task.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resource.ColorRes
import widgetres.StyleableRes

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attributeSet, defStyleAttr
) {

    private val linkColor: Int

    private var sourceText: CharSequence? = null

    /**
     * False when the text fits within maxLines. toggle then does nothing, and onMeasure skips
     * rebuilding on width changes.
     */
    private var expandable = true
    /**
     * True while the folded text is the one displayed: setExpandableText starts it equal to
     * expandable and shows foldedText when it is true.
     */
    private var expanded = false
    private var expandedText = SpannableStringBuilder("")
    private var foldedText = SpannableStringBuilder("")
    /**
     * Width used for every StaticLayout. It stays zero until the first measure pass.
     */
    private var viewWidth = 0
    private var foldedHeight = 0
    private var expandedHeight = 0
    private val maxLines: Int
    private val expandLabel: SpannableString
    private val collapseLabel: SpannableString
    private val showCollapseLabel : Boolean

    /**
     * Reads the text, the line limit (default 1), the link color and both labels from XML. The
     * expand label gets an ellipsis in front, and the array is recycled once read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.expandableTextView)
        sourceText = typedArray.getString(StyleableRes.expandableText)
        maxLines = typedArray.getInt(StyleableRes.expandableMaxLines, 1)
        linkColor = typedArray.getColor(StyleableRes.expandableLinkColor, ContextCompat.getColor(context, ColorRes.defaultLinkColor))
        expandLabel = makeToggleSpan(
            (typedArray.getString(StyleableRes.expandableExpandLabel) ?: "展开").let { ELLIPSIS + it }, ELLIPSIS.length
        )
        collapseLabel = makeToggleSpan(typedArray.getString(StyleableRes.expandableCollapseLabel) ?: "收起")
        showCollapseLabel = typedArray.getBoolean(StyleableRes.expandableShowCollapseLabel, false)
        typedArray.recycle()
    }

    /**
     * Wraps a label in a ClickableSpan from start to its end that calls toggle and draws in
     * linkColor without underline. For the expand label, start is the ellipsis length, so the
     * ellipsis itself is not clickable.
     */
    fun makeToggleSpan(text: CharSequence, start: Int = 0) = SpannableString(text).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        toggle()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                },
                start,
                text.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

    fun <T : CharSequence> T.toBuilder() = SpannableStringBuilder(this)


    /**
     * Lays out text the way this view draws it, using its paint, viewWidth, font padding and line
     * spacing, so line counts match what is shown. Below API 23 the deprecated constructor is used
     * instead of the builder.
     */
    @Suppress("DEPRECATION")
    fun <T : CharSequence> buildLayout(source: T): Layout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(
                /* source = */ source,
                /* start = */ 0,
                /* end = */ source.length,
                /* paint = */ paint,
                /* width = */ viewWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(includeFontPadding)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .build()
        } else {
            StaticLayout(
                source,
                paint,
                viewWidth,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        }
    }

    /**
     * Expects the layout of the full source at viewWidth, spanning more than maxLines lines. The
     * expanded form is the source plus, if enabled, the collapse label.
     */
    fun buildTexts(layout: Layout) {
        if (TextUtils.isEmpty(sourceText)) return
        expandedText = sourceText!!.toBuilder().apply{
            if(showCollapseLabel){
                append(collapseLabel)
            }
        }
        expandedHeight = buildLayout(expandedText).height + paddingTop + paddingBottom
        Log.d(TAG, "build ExpandedText:$expandedHeight, $expandedText")
        // Offset just past the last allowed line. With maxLines 2 and lines of 20 and 18
        // characters, this is 38.
        val end = layout.getLineEnd(maxLines - 1)

        // Drop characters from the visible part until it fits together with the expand label.
        var visible = sourceText!!.subSequence(0, end)
        var sub = visible.toBuilder().append(expandLabel)

        // The label can push the last line over, so one character is dropped per pass and the
        // layout rebuilt. If 38 characters plus the label need three lines, 37, then 36 and so on
        // are tried until two lines suffice.
        while (buildLayout(sub).lineCount > maxLines) {
            visible = visible.subSequence(0, visible.length - 1)
            sub = visible.toBuilder().append(expandLabel)
        }
        foldedText = sub.toBuilder()
        foldedHeight = buildLayout(foldedText).height + paddingTop + paddingBottom
        Log.d(TAG, "build FoldedText:$foldedHeight, $foldedText ")
    }

    /**
     * Ignored when the text fits. Otherwise it flips expanded and shows foldedText when that
     * becomes true, expandedText when false.
     */
    fun toggle() {
        if (!expandable) return
        expanded = !expanded
        text = if (expanded) {
            foldedText
        } else expandedText
    }

    /**
     * Rebuilds the texts whenever the measured width differs from the one used last, because line
     * breaks depend on width. The first pass also finishes text that was set before the view had a
     * width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (viewWidth == 0 || viewWidth != measuredWidth) {
            Log.d(TAG, "width $viewWidth changed to $measuredWidth , $expandable")
            viewWidth = measuredWidth
            if (expandable) {
                sourceText?.let {
                    setExpandableText(it)
                }
            }
        }
    }

    /**
     * Dispatches touches on a [ClickableSpan] directly to the span.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val widget = this
        val buffer = getText()
        val action = event?.action
        // DOWN is consumed over a link so that the following UP arrives here. Only UP fires
        // onClick, and only on the first span at the touched offset.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            if (buffer is Spanned) {
                // Remove padding offset and scrolling to find the coordinates relative to our text.
                val x = (event!!.x - getTotalPaddingLeft() + getScrollX()).toInt()
                val y = (event.y - getTotalPaddingTop() + getScrollY()).toInt()

                // Turns the point into a line and then a character offset. getSpans with an empty
                // range returns the spans touching that offset.
                val line = getLayout().getLineForVertical(y)
                val off = getLayout().getOffsetForHorizontal(line, x.toFloat())
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    }
                    return true
                } else {
                    return super.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Stores the text and returns while unmeasured, leaving onMeasure to finish. Otherwise a
     * layout longer than maxLines lines makes the view expandable and starts it folded, while
     * shorter text is shown as is.
     */
    fun setExpandableText(text: CharSequence) {
        sourceText = text
        if (viewWidth <= 0) return
        val layout = buildLayout(text)
        expandable = layout.lineCount > maxLines
        expanded = expandable
        if (expandable) {
            buildTexts(layout)
            this.text = if (expanded) foldedText else expandedText
        } else {
            this.text = sourceText
        }
    }

    companion object {
        private val ELLIPSIS = String(charArrayOf('…'))
        private const val TAG = "ExpandableTextView"
    }


}
