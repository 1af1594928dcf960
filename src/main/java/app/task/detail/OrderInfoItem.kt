/*
 * Fills the basic-info card layout from a full WorkOrderDetail as list item type 1. It shows a
 * bold-labelled problem text, a coloured booking time, a combined address, the picture grid and a
 * source link to the order's exception trace URL.
 */
package app.task.detail

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import app.common.withAccessToken
import app.core.BaseBindingCard
import app.model2.WorkOrderDetail
import app.router.UrlSchemeRouter
import com.belberio.cpms.task.databinding.CardWorkorderBasicInfoBinding
import text.util.buildColoredText
import text.util.setLinkTextOrGone
import text.util.setTextOrDash
import ui.click.setDebouncedClickListener

class OrderInfoItem(data: WorkOrderDetail) :
    BaseBindingCard<WorkOrderDetail, CardWorkorderBasicInfoBinding>(data) {

    private val viewType = 1

    override val type: Int get() {
        return viewType
    }

    override fun bind(binding: CardWorkorderBasicInfoBinding, payloads: List<Any>) {
        binding.run {
            val builder = SpannableStringBuilder("问题描述：")
            // The bold span covers offsets 0 to 5, exactly the five characters of the label, so
            // the appended description stays regular.
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(data.problemDesc)
            tvProblemDesc.text = SpannableString.valueOf(builder)

            tvBookTime.setLinkTextOrGone(
                "<b>预约时间：</b>" + buildColoredText(
                    data.expectServiceTime, data.getWarnTimeInfo()?.color ?: "#333333"
                )
            )
            // This is set after the helper call, so the row's visibility depends only on whether
            // expectServiceTime is empty; the colour falls back to #333333 when there is no
            // warn-time info.
            tvBookTime.isVisible = !data.expectServiceTime.isNullOrEmpty()

            // Examples: name "A" and detail "B" give "A/B"; name "A" with an empty detail gives
            // "A"; an empty name shows the detail alone, or an empty value when both are missing.
            val address = if (data.locationName.isNullOrEmpty() || data.locationDetail.isNullOrEmpty()) data.locationName
                ?: "" else "${data.locationName ?: ""}/${data.locationDetail ?: ""}"
            tvAddress.setTextOrDash(if (data.locationName.isNullOrEmpty()) data.locationDetail ?: "" else address)
            mediaList.run {
                // 过滤有效 ossFileName
                val pics = data.problemPics
                    ?.filter { !it.ossFileName.isNullOrEmpty() }
                    ?.map { it.ossFileName!! }
                MediaGridHelper(root, pics ?: emptyList())
            }
            tvSource.isVisible = !data.exceptionTraceUrl.isNullOrEmpty()
            tvSource.setDebouncedClickListener {
                UrlSchemeRouter.createRequest(data.exceptionTraceUrl).withAccessToken().start()
            }
        }
    }
}
