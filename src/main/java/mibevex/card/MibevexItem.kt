/*
 * Binds a MibeVexSearchResponse into a card showing trade date and goods number, over a horizontal
 * inner list of two editable confirm rows: retail sales and transaction count. Edits in each row
 * are written back into the same response object and set hasUserInput, so whoever holds that
 * object later reads the confirmed values from it. Clicks on the inner rows are swallowed, and the
 * card's colours follow whether the response can be operated on.
 */
package mibevex.card

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.BaseBindingCard
import app.mibevex.MibeVexConfirmItem
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.MibeVexSearchResponse
import com.belberio.cpms.module_tenant.databinding.CardMibevexBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import java.io.Serializable
import tenant.mibevex.ui.MibevexCardItem
import tenant.mibevex.ui.MibevexConfirmItem

/**
 * 非租金确认卡片
 */
class MibevexItem(
    data: MibeVexSearchResponse
) : BaseBindingCard<MibeVexSearchResponse, CardMibevexBinding>(data) {

    /**
     * Maps MibeVexItem and MibeVexConfirmItem to their cards; other models give null.
     */
    val adapter = ModelAdapter<Any, BaseBindingCard<out Serializable, out ViewBinding>> {
        // ModelAdapter runs this for each model handed to set, so the list below yields exactly
        // two confirm cards.
        when (it) {
            is MibeVexItem -> MibeVexItemCard(it)
            is MibeVexConfirmItem -> MibevexConfirmItem(it)
            else -> null
        }
    }

    override fun bindView(binding: CardMibevexBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.tradeDate
        binding.tvSubtitle.text = data.goodsNo

        // 添加数据
        adapter.set(arrayListOf(
            MibeVexConfirmItem(
                key = data.systemRetailSales ?: 0f,
                // item系统数据
                origin = data.formatSystemRetailSales(),
                // 默认值
                data = data.confirmedRetailSales?.toString() ?: "0",
                type = "retail_sales",
                isDisableOperate = !data.isCanOperate,
                cannotOperateReasonDesc = data.cannotOperateReasonDesc,
            ) {
                // An empty or null input stores 0f, while text such as "1.2x" makes toFloatOrNull
                // return null, which is stored as null rather than 0.
                data.confirmedRetailSales = if (it.isNullOrEmpty()) 0f else it.toFloatOrNull()
                // Set on every edit callback, even one that types back the original value.
                data.hasUserInput = true
            },
            MibeVexConfirmItem(
                key = data.systemTransactionCount?.toFloat() ?: 0f,
                origin = data.systemTransactionCount?.toString() ?: "0",
                data = data.confirmedTransactionCount?.toString() ?: "0",
                type = "trade_count",
                isDisableOperate = !data.isCanOperate,
                cannotOperateReasonDesc = data.cannotOperateReasonDesc,
            ) {
                // Same rule for counts: "" stores 0, and "3.5" fails toIntOrNull and stores null.
                data.confirmedTransactionCount = if (it.isNullOrEmpty()) 0 else it.toIntOrNull()
                data.hasUserInput = true
            }
        ))

        // A new horizontal layout manager and adapter are attached on every bind.
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.HORIZONTAL, false)

        // Returning true reports each click as consumed, so FastAdapter does no further click
        // handling for the rows.
        binding.itemList.adapter = FastAdapter.with(adapter).apply {
            // 拦截条目点击
            onClickListener = { _, _, _, _ -> true }
        }

        // Passes true when the card cannot be operated on, the same condition given to both rows
        // as isDisableOperate.
        MibevexCardItem.applyColors(binding, !data.isCanOperate)
    }
}
