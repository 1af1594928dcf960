/*
 * Callbacks for edit and long-press actions on one picked image.
 */
package app.imagepicker

import android.view.View

interface ImageMultiActionListener {
    fun onEditClick(view: View?, image: ImagePickerItemModel)
    fun onLongClick(view: View?, image: ImagePickerItemModel)
}
