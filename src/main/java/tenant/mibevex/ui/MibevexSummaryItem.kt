/*
 * Renders one not-yet-submitted shop record in the same card layout as MibevexCardItem, with three
 * rows: goods number, previous-day system retail sales and previous-day system transaction count.
 * The two confirm rows write edits back into the UnSubmitResponse through their callbacks, so that
 * object collects the confirmed values. SummaryItemFactory turns the row models into cards. A
 * popup menu on the inner list calls onRemoveClick, and header colours come from
 * MibevexCardItem.CardColors.
 */
package tenant.mibevex.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingCard
import app.mibevex.MibeVexConfirmItem
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.UnSubmitResponse
import menus.MenuRes
import com.belberio.cpms.module_tenant.databinding.CardMibevexBinding
import up.b_2
import vp.c_2

/**
 * 创建 MibevexSummaryItem
 * @param data UnSubmitResponse
 * @param observer 列表观察者
 * @param onRemoveClick 删除点击事件
 */
class MibevexSummaryItem(
    data: UnSubmitResponse,
    private val observer: (RecyclerView) -> Unit,
    private val onRemoveClick: () -> Unit
) :
    BaseBindingCard<UnSubmitResponse, CardMibevexBinding>(data) {

    /** A row that cannot be removed, as the not-reported list shows it. */
    constructor(data: UnSubmitResponse, observer: (RecyclerView) -> Unit) : this(data, observer, {})

    private val adapter: c_2<Any, BaseBindingCard<*, *>> =
        c_2(SummaryItemFactory)

    override fun bind(binding: CardMibevexBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.shopName
        binding.tvSubtitle.text = data.shopNo

        // Unconfirmed values become "" rather than null. MibevexConfirmItem shows data ?: origin,
        // and an empty string is not null, so these fields start empty instead of showing the
        // system value.
        adapter.C(
            listOf(
                MibeVexItem(
                    data = data.goodsNo,
                    isDisableOperate = data.isCannotOperate
                ),
                MibeVexConfirmItem(
                    key = data.theDayBeforeSystemRetailSales,
                    origin = data.getTheDayBeforeSystemRetailSalesText(),
                    data = data.confirmedRetailSales?.toString() ?: "",
                    type = "retail_sales",
                    isDisableOperate = data.isCannotOperate,
                    cannotOperateReasonDesc = data.cannotOperateReasonDesc
                ) {
                    // This uses the same write-back rule as MibevexCardItem: "" stores 0F, and
                    // text that does not parse stores null.
                    data.confirmedRetailSales = if (it.isNullOrEmpty()) 0F else it.toFloatOrNull()
                }, MibeVexConfirmItem(
                    key = data.theDayBeforeSystemTransactionCount?.toFloat(),
                    origin = data.theDayBeforeSystemTransactionCount?.toString() ?: "--",
                    data = data.confirmedTransactionCount?.toString() ?: "",
                    type = "trade_count",
                    isDisableOperate = data.isCannotOperate,
                    cannotOperateReasonDesc = data.cannotOperateReasonDesc
                ) {
                    // When the system count is missing, the key is null and the title shows "--";
                    // "" stores 0, and text that is not a whole number stores null.
                    data.confirmedTransactionCount = if (it.isNullOrEmpty()) 0 else it.toIntOrNull()
                }
            )
        )
        binding.itemList.run {
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // The adapter is wrapped and set again on every bind, replacing the one from a
            // previous bind of this view.
            adapter = b_2.w.i(this@MibevexSummaryItem.adapter).apply {
                A0 { view, _, _, _ ->
                    showPopupMenu(view)
                    true
                }
            }
        }
        observer.invoke(binding.itemList)
        // Reusing the shared helper keeps header colours the same as on MibevexCardItem cards.
        MibevexCardItem.CardColors.applyColors(binding, data.isCannotOperate)
    }

    private fun showPopupMenu(view: View) {
        PopupMenu(view.context, view).apply {
            menuInflater.inflate(MenuRes.removeCard, menu)
            setOnMenuItemClickListener {
                // Any menu item triggers removal, which does nothing when the two-argument
                // constructor was used.
                onRemoveClick.invoke()
                true
            }
            show()
        }
    }

    /**
     * Recognises only MibeVexItem and MibeVexConfirmItem; date/goods models are not used here.
     */
    object SummaryItemFactory : Function1<Any, BaseBindingCard<*, *>?> {
        /**
         * Any other model, including the date and goods row, yields null.
         */
        override fun invoke(model: Any): BaseBindingCard<*, *>? {
            return when (model) {
                is MibeVexItem -> MibeVexItemCard(model)
                is MibeVexConfirmItem -> MibevexConfirmItem(model)
                else -> null
            }
        }

    }
}
