/*
 * Renders an EfficiencyContent as a bordered card with a title and an inner RecyclerView that
 * holds one DataEfficiencyItemCell per data item. The layoutStyle passed in picks the arrangement:
 * a horizontal scrolling row or a two-column grid. Each bind first clears old decorations, then
 * sets a layout manager and spacing, and then builds a fresh adapter from dataItemList.
 */
package app.workbench

import adapter.AdapterFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingCard
import app.core.setStrokeAndSolidBackground
import app.menu.button.BottomSpaceDecoration
import app.menu.button.RightSpaceDecoration
import com.belberio.cpms.module_workbench.databinding.CardCommonTitleBinding
import com.mikepenz.fastadapter.adapters.ModelAdapter

class CommonTitleCard(data: EfficiencyContent, val layoutStyle: Int) : BaseBindingCard<EfficiencyContent,CardCommonTitleBinding>(data) {
    override fun bind(binding: CardCommonTitleBinding, payloads: List<Any>) {
        binding.root.setStrokeAndSolidBackground(
            strokeColor = "#4DA9AFFF",
            backgroundColor = "#CCF3F4FF",
            radiusDp = 8,
            strokeWidthDp = 6
        )
        binding.tvTitle.text = data.title
        // The decorations of an earlier bind of this view are removed first, so rebinding never
        // stacks spacing.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        // Style 1 gives a horizontal row with 70f right and 20f bottom spacing. Any other value,
        // including 0, gives a two-column grid with only 10f bottom spacing.
        if (layoutStyle == 1) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.addItemDecoration(RightSpaceDecoration(70f))
            binding.recyclerView.addItemDecoration(BottomSpaceDecoration(20f))
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
            binding.recyclerView.addItemDecoration(BottomSpaceDecoration(10f))
        }
        // A new adapter is built on every bind, so the inner list follows the current data. A null
        // dataItemList leaves the list empty.
        val adapter = AdapterFactory.create(listOf(ModelAdapter(TitleItemFactory).apply {
            data.dataItemList?.map { add(it) }
        }))
        binding.recyclerView.adapter = adapter
    }

    /**
     * Maps each DataItem to its DataEfficiencyItemCell card for the inner adapter.
     */
    object TitleItemFactory : (DataItem) -> DataEfficiencyItemCell {
        override fun invoke(info: DataItem): DataEfficiencyItemCell {
            return DataEfficiencyItemCell(info)
        }
    }
}
