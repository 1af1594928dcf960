/*
 * Callback fired when a picked image's remove control is tapped.
 */
package app.imagepicker

import android.view.View

interface ImageRemoveListener {
    fun onRemoveClick(view: View?, image: ImagePickerItemModel)
}
