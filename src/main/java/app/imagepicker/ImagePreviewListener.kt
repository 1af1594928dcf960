/*
 * Callback fired when a picked image is tapped for preview.
 */
package app.imagepicker

import android.view.View

interface ImagePreviewListener {
    fun onPreviewClick(view: View?, image: ImagePickerItemModel)
}
