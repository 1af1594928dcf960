/*
 * Shows one penalty record as a list card. bindData builds label and value text groups from the
 * record, renders them into a container, then fills the time, title and status views. onClick
 * opens the penalty detail route for the record.
 */
package tenant.filter

import android.view.View
import app.core.BaseItem
import app.core.formatEpochSeconds
import app.menu.button.InfoGroup
import app.menu.button.TextContent
import app.menu.button.TextStyleRenderer
import app.penalty.PenaltyRecord
import app.router.RouterHelper
import com.belberio.cpms.module_tenant.databinding.CardPenaltyInfoViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import tenant.resource.LayoutIds

class PenaltyInfoItem(model: PenaltyRecord) : BaseItem<PenaltyRecord>(model), View.OnClickListener {
    /**
     * Read-only alias for the model passed to the constructor.
     */
    val data: PenaltyRecord get() = model

    override fun getLayoutId(): Int = LayoutIds.CARD_PENALTY_INFO_VIEW_MODEL

    /**
     * The record's violationId travels as the applyId extra of the detail route.
     */
    override fun onClick(v: View) {
        RouterHelper.getInstance().build("/tenant/penalty/detail").withString("applyId", data.violationId)
            .navigation();
    }

    override fun bindData(holder: PageViewHolder, payloads: List<Any>) {
        super.bindData(holder, payloads)
        // Returns early, leaving the views untouched, when the holder yields no binding.
        val binding = holder.bind() as CardPenaltyInfoViewModelBinding? ?: return;
        val paidStatus = data.paidStatusLabel
        // Rows are added in display order: target, whether fined, the optional amount row, then
        // the applicant; labels use #333333 and values #666666.
        val solicitationsInfoItems = mutableListOf<InfoGroup>(
            InfoGroup(
                listOf(
                    TextContent(
                        "处罚对象：",
                        "#333333"
                    ),
                    TextContent(
                        data.penaltyTypeText,
                        "#666666"
                    )
                )
            ),
            InfoGroup(listOf(
                TextContent("是否罚款：", "#333333"),
                TextContent(if (data.isPenalty == true) "是" else "否", "#666666")
            ))
        )

        // A null isPenalty counts as not fined, matching the 否 row above, so the amount row
        // appears only when it is true.
        if (data.isPenalty == true) {
            solicitationsInfoItems.add(
                InfoGroup(
                    mutableListOf(
                        TextContent(
                            "缴纳金额：",
                            "#333333"
                        ),
                        TextContent(
                            data.penaltyAmountText,
                            "#666666"
                        )
                    ).apply {
                        // The paid status is shown only when it is known
                        paidStatus?.let { add(TextContent(it.first, it.second)) }
                    }
                )
            )
        }

        solicitationsInfoItems.add(
            InfoGroup(
                listOf(
                    TextContent(
                        "申请人：",
                        "#333333"
                    ),
                    TextContent(
                        data.creatorText,
                        "#666666"
                    )
                )
            )
        )

        TextStyleRenderer.renderSeparatedTexts(solicitationsInfoItems, binding.llInspectDetail)

        // When createdTime is null the time view keeps whatever text it already had.
        data.createdTime?.let {
            binding.tvTime.text = formatEpochSeconds(it, "yyyy/MM/dd HH:mm")
        }

        // With shopName "A" and shopNo "12" the title is "A·12"; if either is null or empty,
        // shopName alone is shown, even if it is null or empty.
        binding.tvApplyTitle.text =
            if (data.shopNo.isNullOrEmpty() || data.shopName.isNullOrEmpty()) {
                data.shopName
            } else {
                data.shopName + "·" + data.shopNo
            }

        // The status view is styled, then hidden when findProcessStatus returns null, otherwise it
        // shows that status's label.
        data.applyStatusStyle(binding.tvApplyStatus, data.findProcessStatus())
        binding.tvApplyStatus.visibility =
            if (data.findProcessStatus() != null) View.VISIBLE else View.GONE
        binding.tvApplyStatus.setText(data.findProcessStatus()?.label)

        // executePendingBindings applies the viewModel variable now rather than on the next frame.
        binding.viewModel = this;
        binding.executePendingBindings()
    }


}
