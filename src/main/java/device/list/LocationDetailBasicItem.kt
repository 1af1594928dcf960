/*
 * Renders a titled card whose body is a nested list of LocationDetailItem rows. The factory object
 * wraps each row as a LocationDetailSimpleItem, and the rows are fed through this card's own
 * ModelAdapter.
 */
package device.list

import app.core.BaseItem
import com.belberio.cpms.module_device.databinding.CardLocationDetailBasicBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import device.network.LayoutIds
import location2.LocationDetailItem
import location2.LocationInfoSection

class LocationDetailBasicItem(data: LocationInfoSection) :
    BaseItem<LocationInfoSection>(data) {
    val itemFactory = ModelAdapter(LocationDetailBasicItemFactory)
    override fun getLayoutId(): Int {
        return LayoutIds.cardLocationDetailBasic
    }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.getBinding<CardLocationDetailBasicBinding>()
        if (binding != null) {
            // A fresh FastAdapter is attached around the same ModelAdapter on every bind, and then
            // the model's list replaces its contents, so a recycled view shows only this card's
            // rows.
            binding.list.setAdapter(FastAdapter.with(itemFactory))
            itemFactory.set(model.list)
            binding.title.text = model.title
        }
    }

    /**
     * Entries that are not a LocationDetailItem map to null instead of producing a row.
     */
    object LocationDetailBasicItemFactory : ((Any) -> LocationDetailSimpleItem?) {
        override operator fun invoke(item: Any): LocationDetailSimpleItem? {
            return when (item) {
                is LocationDetailItem -> LocationDetailSimpleItem(item)
                else -> null
            }
        }
    }
}
