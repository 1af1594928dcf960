/*
 * Renders one meter reading as a single line: an optional "prefix：" label, then the reading ("--"
 * when empty), the unit and a grey extra-info suffix. When needShowCaculate is set and a percent
 * exists, the suffix can be replaced by a coloured 环比 figure. Example: prefix "本期", reading "12",
 * unit "m³", percent "5%" and trend 1 give "本期：12m³ （环比：5%）" with the figure in #F24822.
 */
package app.garsarel.card

import android.text.TextUtils
import app.core.BaseItem
import app.layout.LayoutIds
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemChildBinding
import com.belberio.lib.page.adapter.PageViewHolder
import meter.model.MeterReadingModel
import text.util.buildColoredText
import text.util.setLinkTextOrGone

/**
 * 抄表记录 - 图表模块子项
 */
class GarsaRelChartChildItem(val itemData: MeterReadingModel) :
    BaseItem<MeterReadingModel>(itemData) {
    override fun getLayoutId(): Int =
        LayoutIds.card_meter_detail_chart_item_child

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bindingOf<CardGarsaRelChartItemChildBinding>() ?: return
        // Falls back to an empty suffix when buildColoredText returns null.
        var extraEnd = buildColoredText(itemData.extraInfoDesc, "#999999") ?: ""
        // 显示环比时替换附加信息
        if (itemData.needShowCaculate && !TextUtils.isEmpty(itemData.percent)) {
            // Only trend 1 and trend 2 have colours. Any other trend keeps the grey extra-info
            // suffix, even when a percent is present.
            val color = when (itemData.trend) {
                1 -> "#F24822"
                2 -> "#29D898"
                else -> null
            }
            if (color != null) {
                extraEnd = "（${buildColoredText("环比：${itemData.percent ?: ""}", color)}）"
            }
        }
        val reading = if (itemData.reading.isNullOrEmpty()) {
            "--"
        } else {
            itemData.reading
        }

        binding.desc.setLinkTextOrGone(
            (if (TextUtils.isEmpty(itemData.prefix)) {
                ""
            } else {
                "${itemData.prefix}："
            }) + "${reading}${itemData.unit ?: ""} ${extraEnd}"
        )
        binding.executePendingBindings()
    }
}
