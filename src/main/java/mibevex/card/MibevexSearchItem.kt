/*
 * Binds a MibeVexSearchResponse into a read-only search card: title, goods number, then a
 * horizontal list of two value cells built from system retail sales and transaction count. The
 * rows here are plain MibeVexItem models with no edit callbacks, and clicks are not intercepted.
 * updateDividers sets the divider and status visibility from isCanOperate.
 */
package mibevex.card

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingCard
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.MibeVexSearchResponse
import com.belberio.cpms.module_tenant.databinding.CardMibevexSearchBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

/**
 * 非租金搜索卡片
 */
class MibevexSearchItem(data: MibeVexSearchResponse) : BaseBindingCard<MibeVexSearchResponse, CardMibevexSearchBinding>(data) {

    /**
     * Only MibeVexItem models produce a card; any other model maps to null.
     */
    val adapter = ModelAdapter<Any, IItem<out RecyclerView.ViewHolder>> {
        when (it) {
            is MibeVexItem -> MibeVexItemCard(it)
            else -> null
        }
    }


    /**
     * A null systemTransactionCount gives a MibeVexItem holding null, not "0".
     */
    override fun bindView(binding: CardMibevexSearchBinding, payloads: List<Any>) {
        // 卡片日期标题
        binding.tvTitle.text = data.tradeDate
        // 卡片副标题 单号
        binding.tvSubtitle.text = data.goodsNo
        // 添加数据
        adapter.set(arrayListOf(
            MibeVexItem(data.formatSystemRetailSales()),
            MibeVexItem(data.systemTransactionCount?.toString())
        ))

        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.HORIZONTAL, false)

        binding.itemList.adapter = FastAdapter.with(adapter)



        // Runs last, after the list is attached.
        updateDividers(binding)
    }

    /**
     * When isCanOperate is true, both dividers show and the status label is hidden; when it is
     * false, all three flip.
     */
    fun updateDividers(binding: CardMibevexSearchBinding) {
        // 分隔线
        binding.dividerTop.isVisible = data.isCanOperate
        binding.dividerBottom.isVisible = data.isCanOperate

        // 状态标签
        binding.tvStatus.isGone = !data.isCanOperate
    }
}
