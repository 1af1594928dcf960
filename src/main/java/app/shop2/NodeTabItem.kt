/*
 * Wraps a NodeModel as a tab item bound to its layout, keeping the selection both in observable
 * LiveData for the view and in the model's own selected field.
 */
package app.shop2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.module_shop.databinding.LayoutShopTabItemBinding
import com.belberio.lib.common.filter.model.NodeModel

class NodeTabItem(val nodeModel: NodeModel) {
    val selectedState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun createBinding(layoutInflater: LayoutInflater): ViewDataBinding {
        val binding = LayoutShopTabItemBinding.inflate(layoutInflater)
        binding.viewModel = this
        return binding
    }

    /**
     * Writes both copies together so the view and the model agree; LiveData.setValue must run on
     * the main thread.
     */
    fun setSelected(selected: Boolean) {
        selectedState.setValue(selected)
        nodeModel.selected = selected
    }
}
