/*
 * Binds one image model into a list row by handing layout and view binding to the adapter delegate
 * from configManager. The delegate's listener callbacks are turned into configManager calls, and
 * pageConfig is passed to the delegate unchanged.
 */
package app.imagepicker

import android.view.View
import app.core.BaseItem
import com.belberio.lib.page.adapter.PageViewHolder

class ImageBindingItem(
    model: ImagePickerItemModel, val configManager: ImageAdapterConfig,
    // 当前透传的配置文件
    private val pageConfig: ImageConfigModel?,
) :
    BaseItem<ImagePickerItemModel>(model) {

    override fun getLayoutId(): Int = configManager.getAdapterDelegate().getLayoutRes()

    /**
     * super runs first, then the delegate binds the model with pageConfig, and preview taps go to
     * onImageClick.
     */
    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // Callbacks are routed by the delegate's hook: remove goes to onDeleteClick and edit
        // goes to onReUploadClick.
        configManager.getAdapterDelegate().bindItem(model, pageConfig, holder, payloads, object :
            ImagePreviewListener {
            override fun onPreviewClick(view: View?, image: ImagePickerItemModel) {
                configManager.onImageClick(view, image)
            }
        }, object : ImageRemoveListener {
            override fun onRemoveClick(view: View?, image: ImagePickerItemModel) {
                configManager.onDeleteClick(view, image)
            }
        }, object : ImageMultiActionListener {
            override fun onEditClick(view: View?, image: ImagePickerItemModel) {
                configManager.onReUploadClick(view, image)
            }

            // Long clicks are ignored.
            override fun onLongClick(view: View?, image: ImagePickerItemModel) {
            }
        })
    }
}
