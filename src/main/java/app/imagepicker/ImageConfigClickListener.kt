/*
 * Callback for an action on the add-image entry, given the tapped view.
 */
package app.imagepicker

import android.view.View

interface ImageConfigClickListener {
    fun onItemAction(view: View, model: ImagePickerAddModel)
}
