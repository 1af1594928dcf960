/*
 * Binds a white rounded card with two text entries. Both entries open the same audit page through
 * Navigator when tapped, and a debounced listener handles each tap.
 */
package app.workbench

import app.core.BaseBindingCard
import app.core.setSolidBackgroundColor
import app.remote.Navigator
import com.belberio.cpms.module_workbench.databinding.CardMockDataBinding
import ui.click.setDebouncedClickListener

class MockDataCard(data: MockDataModel) : BaseBindingCard<MockDataModel, CardMockDataBinding>(data) {

    override val type: Int = 999

    override fun bind(binding: CardMockDataBinding, payloads: List<Any>) {
        binding.root.setSolidBackgroundColor("#ffffff", radiusDp = 8)

        // Neither listener reads the model, so the card's behaviour does not depend on its data.
        binding.tvInspectorForm.setDebouncedClickListener {
            Navigator.instance().openPage("/shop/ehs/clean/audit")
        }
        binding.tvInspectorList.setDebouncedClickListener {
            Navigator.instance().openPage("/shop/ehs/clean/audit")
        }
    }
}
