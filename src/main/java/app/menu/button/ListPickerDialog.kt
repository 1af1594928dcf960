/*
 * Builds a list popup with a title header inside the activity's content view. It passes the tapped
 * position to the callback and then dismisses the popup.
 */
package app.menu.button

import android.app.Activity
import android.content.Context
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ResIds
import builder.ListPopupBuilder
import popup.ListPopup
import ui.setDebouncedClickListener

class ListPickerDialog {
    private var dialog: ListPopup<String>? = null
    /**
     * The context must be an Activity, because the popup attaches to its content view. Each call
     * builds a new popup and replaces the stored one.
     */
    fun show(context: Context, title: String, list: List<String>, l: ((Int?) -> Unit)?) {
        dialog = ListPopupBuilder(
            context
        ) { position, _, _, _ ->
            l?.invoke(position)
            dialog?.dismiss()
        }.setHeader(LayoutIds.listPickerHeader) { view ->
            view.findViewById<TextView>(ResIds.titleText).text = title
            setDebouncedClickListener(view.findViewById<TextView>(ResIds.closeButton), action = {
                dialog?.hide()
            })
        }.attachTo((context as Activity).findViewById(android.R.id.content)).build()
        dialog?.setItems(list)
        dialog?.show()
    }
}
