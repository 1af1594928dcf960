/*
 * Reports added or removed models together with the full list after the change.
 */
package app.imagepicker

interface ImageSelectListener {
    fun onItemsAdded(itemModels: List<ImagePickerItemModel>, data: ArrayList<ImagePickerItemModel>)
    fun onItemRemoved(itemModel: ImagePickerItemModel, data: ArrayList<ImagePickerItemModel>)
}
