/*
 * Wraps an ImagePickerAddModel as a list item. Its layout id and its binding both come from the
 * delegate supplied by ImageAdapterConfig, and add-button clicks are sent back to that config.
 */
package app.imagepicker

import android.view.View
import app.core.BaseItem
import com.belberio.lib.page.adapter.PageViewHolder

class ImagePickerAddItem(
    model: ImagePickerAddModel,
    val configManager: ImageAdapterConfig
) : BaseItem<ImagePickerAddModel>(model) {


    override fun getLayoutId(): Int {
        return configManager.getAdapterDelegate().getViewType()
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        // The base binding runs first, then the delegate binding.
        super.bind(holder, payloads)
        configManager.getAdapterDelegate().bindAddItem(
            model, holder, payloads,
            object : ImageConfigClickListener {
                override fun onItemAction(view: View, image: ImagePickerAddModel) {
                    // Passes this item's own model to onAddImageClick, not the image argument.
                    configManager.onAddImageClick(view, model)
                }
            }
        )
    }
}
