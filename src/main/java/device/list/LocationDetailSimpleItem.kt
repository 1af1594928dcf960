/*
 * Binds one row of a location detail card. When the model marks the row as special, the
 * description is styled as underlined, colored, clickable text.
 */
package device.list

import android.graphics.Color
import android.graphics.Paint
import app.core.BaseItem
import com.belberio.cpms.module_device.databinding.CardLocationDetailSimpleItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import device.network.LayoutIds
import location2.LocationDetailItem

class LocationDetailSimpleItem(data: LocationDetailItem) : BaseItem<LocationDetailItem>(data) {
    override fun getLayoutId(): Int {
        return LayoutIds.cardLocationDetailSimpleItem
    }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.getBinding<CardLocationDetailSimpleItemBinding>()?: return
        binding.model = model
        if (model.specialMark) {
            // Only the underline flag is set here, and the else branch clears only that flag;
            // other paint flags are kept.
            binding.desc.paint.flags = binding.desc.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            binding.desc.setTextColor(Color.parseColor("#5762EA"))
        } else {
            // Clearing the flag matters because views are reused: a row bound earlier with
            // specialMark would otherwise keep its underline.
            binding.desc.paint.flags = binding.desc.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.desc.setTextColor(Color.parseColor("#333333"))
        }
        // The listener is set on every bind, so a reused view never keeps the previous row's click
        // handler.
        binding.desc.setOnClickListener(model.callBack)
        // Applies the model to the views now, instead of waiting for the binding's next scheduled
        // pass.
        binding.executePendingBindings()
    }
}
