package app.finance

import android.view.LayoutInflater
import com.belberio.cpms.module_shop.databinding.LayoutFinanceTabItemBinding
import com.torrerex.shop.finance.tab.FinanceTabModel
import observable.ObservableValue

/** One tab of the finance page: its model, and whether it is the selected one (the tab's layout observes it). */
class FinanceTabItem(val model: FinanceTabModel) {
    val selected = ObservableValue(false)

    fun isSelected(): ObservableValue<Boolean> = selected

    fun inflateBinding(inflater: LayoutInflater): LayoutFinanceTabItemBinding =
        LayoutFinanceTabItemBinding.inflate(inflater).also { it.viewModel = this }
}
