/*
 * Renders a penalty record as a detail card of label and value rows. bindData builds an ordered
 * list of InfoGroup rows, each a label text and a coloured value text, then hands the list to
 * TextStyleRenderer to lay out inside llInspectDetail. Five rows are always added, and the payment
 * rows depend on processingProgressStatus, so a card shows from five up to ten rows. Missing
 * values are shown as "--".
 */
package penalty.card

import app.core.BaseItem
import app.core.formatEpochSecondsOrNull
import app.menu.button.InfoGroup
import app.menu.button.TextContent
import app.menu.button.TextStyleRenderer
import app.penalty.PenaltyRecord
import com.belberio.cpms.module_tenant.databinding.CardPenaltyInfoDetailBinding
import com.belberio.lib.page.adapter.PageViewHolder
import res.LayoutIds

class PenaltyInfoItem(
    model: PenaltyRecord,
) : BaseItem<PenaltyRecord>(model) {

    override fun getLayoutId(): Int {
        return LayoutIds.card_penalty_info_detail
    }

    override fun bindData(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bindData(holder, payloads)

        // Returns with nothing rendered when the holder has no binding of this layout type; the
        // parent binding has already run by then.
        val binding =
            holder.getBinding<CardPenaltyInfoDetailBinding>() ?: return

        // The order in which groups are appended is the display order.
        val groups = mutableListOf<InfoGroup>()

        groups += InfoGroup(
            listOf(
                TextContent(
                    "处罚对象",
                    "#99000000"
                ),
                TextContent(
                    model.penaltyTypeText,
                    "#D9000000"
                )
            )
        )

        groups += InfoGroup(
            listOf(
                TextContent(
                    "处罚事由",
                    "#99000000"
                ),
                TextContent(
                    model.penaltyReason ?: "--",
                    "#D9000000"
                )
            )
        )

        // Penalty time uses a dashed date pattern while payment time below uses slashes; a null
        // result from the formatter shows "--".
        groups += InfoGroup(
            listOf(
                TextContent(
                    "处罚时间",
                    "#99000000"
                ),
                TextContent(
                    model.penaltyDate
                        .formatEpochSecondsOrNull(
                            "yyyy-MM-dd HH:mm"
                        ) ?: "--",
                    "#D9000000"
                )
            )
        )

        groups += InfoGroup(
            listOf(
                TextContent(
                    "处罚说明",
                    "#99000000"
                ),
                TextContent(
                    model.penaltyMeasures ?: "--",
                    "#666666"
                )
            )
        )

        // A null isPenalty is shown as the no answer, the same as false.
        groups += InfoGroup(
            listOf(
                TextContent(
                    "是否罚款",
                    "#333333"
                ),
                TextContent(
                    if (model.isPenalty == true) {
                        "是"
                    } else {
                        "否"
                    },
                    "#666666"
                )
            )
        )

        // Any status other than notNeedToPay, including null, adds the payment rows. Example:
        // notNeedToPay gives 5 rows, while processedPaid with a progress label gives 10.
        if (
            model.processingProgressStatus !=
            "notNeedToPay"
        ) {

            groups += InfoGroup(
                listOf(
                    TextContent(
                        "缴纳金额",
                        "#333333"
                    ),
                    TextContent(
                        model.penaltyAmountText,
                        "#666666"
                    )
                )
            )

            groups += InfoGroup(
                listOf(
                    TextContent(
                        "缴纳方式",
                        "#333333"
                    ),
                    TextContent(
                        model.paymentMethodText ?: "--",
                        "#666666"
                    )
                )
            )

            // progressStatusLabel pairs a text with its colour; the row is skipped when the label
            // is null, and its value colour comes from the pair rather than a fixed code.
            model.progressStatusLabel
                ?.let { status ->

                    groups += InfoGroup(
                        listOf(
                            TextContent(
                                "处理进展",
                                "#99000000"
                            ),
                            TextContent(
                                status.first,
                                status.second
                            )
                        )
                    )
                }

            // Payment time and order number appear only for processedPaid records, after the
            // progress row.
            if (
                model.processingProgressStatus ==
                "processedPaid"
            ) {

                groups += InfoGroup(
                    listOf(
                        TextContent(
                            "支付时间",
                            "#333333"
                        ),
                        TextContent(
                            model.paymentDate
                                .formatEpochSecondsOrNull(
                                    "yyyy/MM/dd HH:mm"
                                ) ?: "--",
                            "#D9000000"
                        )
                    )
                )

                groups += InfoGroup(
                    listOf(
                        TextContent(
                            "订单编号",
                            "#333333"
                        ),
                        TextContent(
                            model.orderNo ?: "--",
                            "#666666"
                        )
                    )
                )
            }
        }

        TextStyleRenderer.renderTopSpacedTexts(
            groups,
            binding.llInspectDetail
        )

        // The card title is set after the rows each time the item is bound.
        binding.tvApplyTitle.text =
            "处罚信息"

        // The item itself becomes the binding variable; executePendingBindings applies it at once
        // instead of at the next frame, so the views are current when bindData returns.
        binding.viewModel = this@PenaltyInfoItem
        binding.executePendingBindings()
    }
}
