/*
 * Renders one unconfirmed shop record as a card, with the shop name and number as title and
 * subtitle and a horizontal inner list of four rows: date and goods number, retail sales, trade
 * count and report type. The two confirm rows carry callbacks that write edited text back into the
 * UnConfirmResponse, so that object holds the user's confirmed values. CardItemFactory turns each
 * row model into its card class. The handler set on the inner list opens a popup menu whose item
 * calls onRemoveClick. The companion's applyColors greys the header for locked records and is
 * reused by MibevexSummaryItem.
 */
package tenant.mibevex.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingCard
import app.mibevex.MibeVexConfirmItem
import app.mibevex.MibeVexDateGoodsCard
import app.mibevex.MibeVexDateGoodsNoItem
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.UnConfirmResponse
import app.resource.ColorRes
import menus.MenuRes
import com.belberio.cpms.module_tenant.databinding.CardMibevexBinding
import up.b_2
import vp.c_2

/**
 * 创建 MibevexCardItem
 * @param data UnConfirmResponse
 * @param observer 列表观察者
 * @param onRemoveClick 删除点击事件
 */
class MibevexCardItem(
    data: UnConfirmResponse,
    private val observer: (RecyclerView) -> Unit,
    private val onRemoveClick: () -> Unit
) :
    BaseBindingCard<UnConfirmResponse, CardMibevexBinding>(data) {

    /** A row that cannot be removed, as the to-confirm list shows it. */
    constructor(data: UnConfirmResponse, observer: (RecyclerView) -> Unit) : this(data, observer, {})

    /**
     * Built once per card from CardItemFactory; each bind passes it a fresh list of row models
     * built from the current data.
     */
    private val adapter: c_2<Any, BaseBindingCard<*, *>> =
        c_2(CardItemFactory)

    override fun bind(binding: CardMibevexBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.shopName
        binding.tvSubtitle.text = data.shopNo

        // The order of this list fixes the column order, and every row gets the same
        // isCannotOperate, so the whole card is locked or editable as one.
        adapter.C(
            listOf(
                MibeVexDateGoodsNoItem(
                    data = data.getTradeDateLabel(),
                    no = data.goodsNo,
                    isDisableOperate = data.isCannotOperate,
                ),
                MibeVexConfirmItem(
                    key = data.retailSales ?: 0F,
                    origin = data.getRetailSalesText(),
                    data = data.confirmedRetailSales?.toString(),
                    type = "retail_sales",
                    isDisableOperate = data.isCannotOperate,
                    cannotOperateReasonDesc = data.cannotOperateReasonDesc
                ) {
                    // Empty text stores 0F, numeric text stores its value, and text that does not
                    // parse, such as a lone "-", stores null because toFloatOrNull fails.
                    data.confirmedRetailSales = if (it.isNullOrEmpty()) 0F else it.toFloatOrNull()
                },
                MibeVexConfirmItem(
                    key = data.tradeCount?.toFloat() ?: 0F,
                    origin = data.tradeCount?.toString() ?: "0",
                    data = data.confirmedTransactionCount?.toString(),
                    type = "trade_count",
                    isDisableOperate = data.isCannotOperate,
                    cannotOperateReasonDesc = data.cannotOperateReasonDesc
                ) {
                    // The same rule for the count: "" gives 0, "42" gives 42, and "-" or "3.5"
                    // give null, since toIntOrNull accepts only whole numbers.
                    data.confirmedTransactionCount = if (it.isNullOrEmpty()) 0 else it.toIntOrNull()
                },
                MibeVexItem(
                    data = data.reportTypeName,
                    isDisableOperate = data.isCannotOperate
                )
            )
        )
        binding.itemList.run {
            // A new horizontal layout manager and adapter are set on every bind, replacing
            // whatever the view held from an earlier bind.
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter =
                b_2.w.i(this@MibevexCardItem.adapter).apply {
                    // The handler uses only the view, anchors the removal menu to it and returns
                    // true.
                    A0 { view, _, _, _ ->
                        showPopupMenu(view)
                        true
                    }
                }
        }
        // The observer is called after the layout manager and adapter are set, so the list it
        // receives is already fully set up.
        observer.invoke(binding.itemList)
        applyColors(binding, data.isCannotOperate)
    }

    private fun showPopupMenu(view: View) {
        PopupMenu(view.context, view).apply {
            // The listener does not check which item was clicked, so any item in the menu triggers
            // onRemoveClick, which does nothing when the two-argument constructor was used.
            menuInflater.inflate(MenuRes.removeCard, menu)
            setOnMenuItemClickListener {
                onRemoveClick.invoke()
                true
            }
            show()
        }
    }

    /**
     * Shared with MibevexSummaryItem, which calls these colours by name.
     */
    companion object CardColors {
        /**
         * Locked records get the disabled colour on both title and subtitle; otherwise each gets
         * its own colour. The context is taken from itemList, but any view in the binding would
         * serve.
         */
        fun applyColors(binding: CardMibevexBinding, isDisableOperate: Boolean) {
            if (isDisableOperate) {
                val color = ContextCompat.getColor(binding.itemList.context, ColorRes.textDisabled)
                binding.tvTitle.setTextColor(color)
                binding.tvSubtitle.setTextColor(color)
            } else {
                binding.tvTitle.setTextColor(ContextCompat.getColor(binding.itemList.context, ColorRes.textTitle))
                binding.tvSubtitle.setTextColor(ContextCompat.getColor(binding.itemList.context, ColorRes.textSubtitle))
            }
        }
    }

    /**
     * Any model that is not one of the three row types yields null.
     */
    object CardItemFactory : Function1<Any, BaseBindingCard<*, *>?> {
        override fun invoke(model: Any): BaseBindingCard<*, *>? {
            return when (model) {
                is MibeVexItem -> MibeVexItemCard(model)
                is MibeVexConfirmItem -> MibevexConfirmItem(model)
                is MibeVexDateGoodsNoItem -> MibeVexDateGoodsCard(model)
                else -> null
            }
        }

    }
}
