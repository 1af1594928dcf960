/*
 * Binds one DataItem's title and value strings straight into the two text views with no
 * formatting; null fields show as empty text.
 */
package app.workbench

import app.core.BaseBindingCard
import com.belberio.cpms.module_workbench.databinding.ItemDataCardEfficiencyBinding

/**
 * 数据统计效率项单元格
 * 用于显示数据标题和数据值的单个统计项
 * @property data DataItem 数据项数据模型
 */
class DataEfficiencyItemCell(data: DataItem) : BaseBindingCard<DataItem, ItemDataCardEfficiencyBinding>(data) {
    override fun bind(binding: ItemDataCardEfficiencyBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.dataTitle
        binding.tvValue.text = data.dataValue
    }
}
