/*
 * Shows a list popup anchored to a view and filled from a string-array resource. Picking an entry
 * reports its text and position, then closes the popup, and any dismissal runs dismissCallback.
 */
package app.device.list

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import sp.DensityUtils

class DropdownPopup(val context: Context, private val itemsResId: Int) {
    var popupWindow: ListPopupWindow? = null
    private var offset: Int = 1
    var dismissCallback: (() -> Unit)? = null
    /**
     * Returns this so the call can be chained before show.
     */
    fun setOffset(offset: Int): DropdownPopup {
        this.offset = offset
        return this
    }

    fun show(v: View, onSelect: (String, Int) -> Unit) {
        val popup = ListPopupWindow(v.context)
        // Converts 106 dp to pixels for the anchor's screen density.
        popup.width = DensityUtils.dp2px(v.context, 106F)

        val mAdapter = ArrayAdapter.createFromResource(
            v.context,
            itemsResId,
            android.R.layout.simple_list_item_1
        )
        popup.setAdapter(mAdapter)
        popup.setOnItemClickListener { _, _, i, _ ->
            // the selected position is reported 1-based
            onSelect(
                mAdapter.getItem(i).toString(),
                i + 1
            )
            popup.dismiss()
        }
        popup.setOnDismissListener { dismissCallback?.invoke() }
        popup.anchorView = v
        popup.show()
        // Each call to show builds a new popup, and this field keeps only the latest one.
        popupWindow = popup
    }
}
