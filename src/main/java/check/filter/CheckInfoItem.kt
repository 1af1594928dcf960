/*
 * Binds one inspection record card. It picks the title field based on the screen the item came
 * from, colours the status label from the status string, and rebuilds the detail area as one
 * TextView per group of rich-text runs. It can also show a selection checkbox. bindView calls
 * these helpers in order, then passes itself to the data binding and flushes it. Clicks run the
 * callback supplied by the caller.
 */
package check.filter

import app.core.BaseItem
import app.inspect.InspectorInfoModel

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.belberio.cpms.module_check.databinding.CardCheckInfoViewModelBinding
import com.belberio.lib.common.bean.RichText
import com.belberio.lib.page.adapter.PageViewHolder

import logging.AppLogger

import checkres.DrawableIds
import checkres.LayoutIds

/**
 * Only the exact value "from_check_list_activity" for from switches the title to applyNo; the
 * default and any other value use checkShopName.
 */
class CheckInfoItem(
    model: InspectorInfoModel,
    private val showCheckbox: Boolean = false,
    private val from: String = "default",
    private val clickAction: () -> Unit
) : BaseItem<InspectorInfoModel>(model),
    View.OnClickListener {
    override fun getLayoutId() = LayoutIds.cardCheckInfoViewModel

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // If the holder yields no binding, only the base bind runs and no field on the card is
        // updated.
        val binding = holder.bind<CardCheckInfoViewModelBinding>() ?: return

        // The check list screen shows a different title field than other screens
        if (from == "from_check_list_activity") {
            binding.tvInspectTitle.text = model.applyNo
        } else {
            binding.tvInspectTitle.text = model.checkShopName
        }

        applyStatusStyle(binding.tvInspectStatus, model.statusType)

        // Clearing first keeps rows from a previously bound model out of a reused card. An empty
        // richTexts list leaves the area empty.
        binding.llInspectDetail.removeAllViews()
        model.richTexts.forEachIndexed { index, lines ->
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            // Only rows after the first get a top margin, so three groups give two gaps of
            // detailSpacing, truncated to whole pixels by toInt.
            if (index > 0) {
                val margin = binding.llInspectDetail.resources.getDimension(app.resource.DimenIds.detailSpacing).toInt()
                lp.topMargin = margin
            }
           binding.llInspectDetail.addView(buildDetailView(binding.llInspectDetail.context, lines), index, lp)
        }

        applyCheckbox(binding)
        // Assigned after the views are filled. executePendingBindings applies the layout
        // expressions now, so a reused card does not show values from its last model.
        binding.viewModel = this
        binding.executePendingBindings()
    }


    /**
     * Both "completed" and "turn_completed" get the completed look. Null, empty or any unlisted
     * status falls through to the else branch.
     */
    private fun applyStatusStyle(view: TextView, status: String?) {
        when (status) {
            "completed", "turn_completed" -> {
                view.setTextColor(Color.parseColor("#41BF8A"))
                view.setBackgroundResource(DrawableIds.statusCompletedBackground)
            }
            "invalidation" -> {
                view.setTextColor(Color.parseColor("#999999"))
                view.setBackgroundResource(DrawableIds.statusInvalidBackground)
            }
            else -> {
                view.setTextColor(Color.parseColor("#FF6B00"))
                view.setBackgroundResource(DrawableIds.statusDefaultBackground)
            }
        }
    }

    /**
     * Runs the constructor callback whichever view was clicked.
     */
    override fun onClick(v: View) = clickAction()

    private fun applyCheckbox(binding: CardCheckInfoViewModelBinding) {
        // Returns without hiding the checkbox, so its visibility stays as the layout or an earlier
        // bind left it.
        if (!showCheckbox) return
        binding.checkbox.visibility = View.VISIBLE
        binding.checkbox.isChecked = model.localSelected
    }

    /**
     * Each RichText becomes its own coloured run, appended in order. For example, "A" with style 1
     * and "BC" with style 4 give "ABC", with the first character in one colour and the last two in
     * another. The textSize setter uses scaled (sp) units.
     */
    private fun buildDetailView(context: Context, lines: List<RichText>): TextView {
        return TextView(context).apply {
            val spannableBuilder = SpannableStringBuilder()

            for (richText in lines) {
                AppLogger.debug("CheckInfo", "richText:$richText" )
                val style = createStatusSpan(richText.style)
                // The template turns the text into a String, so a null text would be appended as
                // "null".
                val wrapText = "${richText.text}"
                // SPAN_INCLUSIVE_EXCLUSIVE covers exactly this run's characters.
                spannableBuilder.append(wrapText, style, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString.valueOf(spannableBuilder)
            textSize = 14f
        }
    }

    /**
     * Styles 1 to 5 map to fixed colours; any other value, including 0, gets the same colour as
     * style 2. Each call builds a new span, so every run keeps its own range.
     */
    private fun createStatusSpan(style: Int): Any {
        return when (style) {
            1 -> ForegroundColorSpan(Color.parseColor("#333333"))
            2 -> ForegroundColorSpan(Color.parseColor("#666666"))
            3 -> ForegroundColorSpan(Color.parseColor("#37DB9F"))
            4 -> ForegroundColorSpan(Color.parseColor("#FF4A8B"))
            5 -> ForegroundColorSpan(Color.parseColor("#FC5256"))
            else -> ForegroundColorSpan(Color.parseColor("#666666"))
        }
    }
}
