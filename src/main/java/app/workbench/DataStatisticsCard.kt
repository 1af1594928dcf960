package app.workbench

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BaseBindingCard
import app.page3.DialogViewModel
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_workbench.databinding.CardDataStatisticsBinding
import up.b_2
import vp.c_2

class DataStatisticsCard(data: DataStatisticsModel, private val sharedViewModel: DialogViewModel) : BaseBindingCard<DataStatisticsModel, CardDataStatisticsBinding>(data) {
    override val type: Int = 4
    private val cardName: String = "DataStatisticsCard"

    override fun bind(binding: CardDataStatisticsBinding, payloads: List<Any>) {
        // The column count equals the item count so all items share one row; a null or empty
        // list falls back to one column, because a span count of zero is rejected.
        val size = data.backlogCountList?.size ?: 1
        // 网格布局 布局项新增数量一致
        binding.listData.layoutManager =
            GridLayoutManager(Utils.getApp(), size.coerceAtLeast(1))
        val cellAdapter = c_2 { model: DataCardModel ->
            DataCardCell(model, sharedViewModel)
        }
        // 逐项添加到适配器
        data.backlogCountList?.map { cellAdapter.l(it) }
        // Unlike the other cards, the adapter is passed directly rather than inside a list.
        binding.listData.adapter = b_2.w.i(cellAdapter)
        // 催办内容
        binding.urging.root.isVisible = false
    }
}
