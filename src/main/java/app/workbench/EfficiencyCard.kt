/*
 * Draws the efficiency card with a two-segment picker for this week and this month. Choosing a
 * segment takes data.infos[0] for this_week and data.infos[1] otherwise. render then rebuilds the
 * grid with one column per content and a CommonTitleCard for each. bind calls the handler itself
 * for the first option so the week data shows before any tap, and the more link opens the data
 * overview page through ARouter.
 */
package app.workbench

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BaseBindingCard
import app.core.CommonUtils
import com.belberio.cpms.module_workbench.databinding.CardEfficiencyV2Binding
import com.belberio.lib.common.view.SegmentItem
import com.alibaba.android.arouter.launcher.ARouter
import ui.click.setDebouncedClickListener
import up.b_2
import vp.c_2

class EfficiencyCard(data: EfficiencyCardModel) :
    BaseBindingCard<EfficiencyCardModel, CardEfficiencyV2Binding>(data) {
    override val type: Int = 6

    override fun bind(binding: CardEfficiencyV2Binding, payloads: List<Any>) {
        CommonUtils.setSolidBackgroundColor(binding.rootView, "#ffffff", 8)
        val options = listOf(
            SegmentItem("本周", "this_week"),
            SegmentItem("本月", "this_month")
        )
        val onSelect: (SegmentItem) -> Unit = {
            val result =
                if (it.key == "this_week") data.infos?.get(0) else data.infos?.get(1)
            if (result != null) {
                // A null entry skips rendering and leaves the grid that the previous selection
                // built.
                render(binding, result, result.contentList?.size ?: 0)
            }
        }
        binding.segmentPicker.initCardList("#333333", "#A6141414", options, 0, onSelect)
        binding.segmentPicker.initBackground("#F2F2F6")

        // Matches the initial index 0 passed to initCardList.
        onSelect(options.first())
        binding.tvActionMore.setDebouncedClickListener(DataOverviewClick::navigateToOverview)
    }

    private fun render(binding: CardEfficiencyV2Binding, info: EfficiencyInfo, cardInfoSize: Int) {
        // An empty or null content list gives a span count of zero, which GridLayoutManager
        // rejects, so at least one column is kept.
        binding.recyclerView.layoutManager =  GridLayoutManager(binding.root.context, cardInfoSize.coerceAtLeast(1))
        // Each cell also gets the content count, so with three contents every cell receives 3,
        // which is also the number of columns.
        val contentAdapter = c_2 { content: EfficiencyContent ->
            CommonTitleCard(content, cardInfoSize)
        }
        // 逐项添加到适配器
        info.contentList?.map { contentAdapter.l(it) }
        binding.recyclerView.adapter =
            b_2.w.g(listOf(contentAdapter))
    }

    object DataOverviewClick {
        /**
         * 跳转数据概览页面
         */
        fun navigateToOverview(view: android.view.View) {
            ARouter.getInstance().build("/workbench/go/data/overview").navigation()
        }
    }
}
