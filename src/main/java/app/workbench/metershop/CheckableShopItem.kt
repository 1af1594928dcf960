/*
 * Wraps a MeterShopModel as a list item with a checked flag held in LiveData for data binding. A
 * click flips the flag and then notifies the owner through onChecked, while setChecked lets the
 * owner change the flag without that callback. onBind attaches the item to the card binding with
 * the view's context as lifecycle owner, so later changes to the flag reach the layout.
 */
package app.workbench.metershop

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.belberio.cpms.module_workbench.databinding.CardMeterShopViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import workbench.R

class CheckableShopItem(
    model: MeterShopModel,
    isChecked: Boolean,
    private val onChecked: (CheckableShopItem) -> Unit
) : BaseItem<MeterShopModel>(model), View.OnClickListener {

    val checked = MutableLiveData(isChecked)

    fun setChecked(checked: Boolean) {
        // Writing only on a real change avoids notifying observers of an identical value.
        if (checked != this.checked.value) {
            this.checked.value = checked
        }
    }

    override fun onClick(v: View) {
        // A null value counts as unchecked, so the first click sets true.
        setChecked(!(checked.value ?: false))
        onChecked(this)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.card_meter_shop_view_model

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val face = holder.getBinding() as CardMeterShopViewModelBinding? ?: return
        face.viewModel = this
        // If the context is not a LifecycleOwner, this is null, and the binding then does not
        // observe later changes to checked.
        face.lifecycleOwner = face.root.context as? LifecycleOwner
        face.executePendingBindings()
    }
}
