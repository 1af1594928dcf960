/*
 * A compact list item for a MeterShopModel that forwards its delete action to the owner through
 * onDelete. deletable is only stored and exposed as a property here.
 */
package app.workbench.metershop

import android.view.View
import androidx.annotation.LayoutRes
import app.core.BaseItem
import com.belberio.cpms.module_workbench.databinding.CardMeterShopMiniViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import workbench.R

class MiniShopItem(
    model: MeterShopModel,
    val deletable: Boolean,
    private val onDelete: (MiniShopItem) -> Unit,
) : BaseItem<MeterShopModel>(model) {

    /**
     * Takes a View so a layout click binding can call it. The view is ignored and the item itself
     * is passed on, so the owner knows which entry to remove.
     */
    fun onDeleteClick(view: View) = onDelete.invoke(this)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.card_meter_shop_mini_view_model

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        // A null binding skips binding entirely. Unlike CheckableShopItem, no lifecycle owner is
        // set here.
        val face = holder.getBinding() as CardMeterShopMiniViewModelBinding? ?: return
        face.viewModel = this
        face.executePendingBindings()
    }
}
