/*
 * Renders the entries of one trace record in a nested list, with one layout per ContentItem type:
 * linked status text, a rated comment, a media grid, or an order number with a copy button.
 * convert branches on the view type each item reports. The views each branch looks up must
 * therefore exist in the layout that init registers for that type. Header text passes through
 * applyStatusColor before linkify.
 */
package app.tenant.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.task.detail.MediaGridHelper
import app.task.resources.BindingIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.blankj.utilcode.util.ClipboardUtils
import app.util.ColorResolver
import app.util.DimenUtils
import app.util.ToastUtils2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.task.ui.ExpandableTextView
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import task.link.linkify

class ContentAdapter :
    BaseMultiItemQuickAdapter<ContentItem, BaseViewHolder>(null) {
    /**
     * Registers one layout per ContentItem type constant, which covers all four types that
     * ContentItem can report.
     */
    init {
        addItemType(ContentItem.TYPE_HEADER, ResourceIds.itemTraceText)
        addItemType(ContentItem.TYPE_CONTENT, ResourceIds.itemTraceComment)
        addItemType(ContentItem.TYPE_MEDIA, ResourceIds.itemTraceMedia)
        addItemType(ContentItem.TYPE_FOOTER, ResourceIds.itemTraceOrder)
    }

    /**
     * Colours the whole text only when it equals one of two exact status labels: red for the first
     * and the resolved warning colour for the second. Any other text, including text that only
     * contains a label, comes back as an uncoloured copy.
     */
    private fun applyStatusColor(text: CharSequence): CharSequence {
        val spannable = SpannableStringBuilder(text)
        when (text) {
            "超时" -> spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            "预警" -> spannable.setSpan(
                ForegroundColorSpan(ColorResolver.resolve(BindingIds.warning)),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    override fun convert(helper: BaseViewHolder, item: ContentItem) {
        when (helper.itemViewType) {
            ContentItem.TYPE_HEADER -> {
                // Status colouring is applied before linkify receives the text.
                helper.getView<ExpandableTextView>(ViewIds.tvText)
                    .linkify(applyStatusColor(item.getText()))
            }

            ContentItem.TYPE_CONTENT -> {
                val ratingBar = helper.getView<MaterialRatingBar>(ViewIds.ratingBar)
                val content = helper.getView<ExpandableTextView>(ViewIds.tvContent)
                // A rating of 0 is treated as no rating: the bar is hidden and the text moves up
                // and is indented. Any other rating shows the bar with the layout's margins, since
                // the row may have been bound to a rating of 0 before.
                if (item.getRating() == 0) {
                    ratingBar.visibility = View.GONE
                    (content.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = 0
                        marginStart = DimenUtils.dpToPx(12f)
                    }
                } else {
                    ratingBar.visibility = View.VISIBLE
                    (content.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = 0
                        marginStart = 0
                    }
                }
                // The rating is set in both branches, so a recycled bar never keeps the previous
                // row's value.
                ratingBar.rating = item.getRating().toFloat()
                // LinkMovementMethod lets links in the comment text respond to taps.
                content.movementMethod = LinkMovementMethod.getInstance()
                content.setExpandableText(item.getLinesText())
            }

            ContentItem.TYPE_MEDIA -> {
                // The grid helper receives the row view and the image URLs, and the adapter keeps
                // no reference to it.
                MediaGridHelper(helper.itemView, item.getItems())
            }

            ContentItem.TYPE_FOOTER -> {
                helper.getView<TextView>(ViewIds.tvOrderNo).text = "支付订单号：${item.getOrderNo()}"
                // The listener is replaced on each bind, so it always copies the order number of
                // the item now shown; the clipboard label is empty.
                helper.getView<ImageView>(ViewIds.ivCopy).setOnClickListener {
                    ClipboardUtils.copyText("", item.getOrderNo())
                    ToastUtils2.show("复制订单号成功")
                }
            }
        }
    }
}
