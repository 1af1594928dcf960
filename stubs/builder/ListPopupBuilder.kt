// Stand-in for a list picker library's builder (Android-PickerView's options picker, not served) under the renamed
// name app.menu.button.ListPickerDialog uses: a header layout bound by the caller, the view the list shows over,
// and the listener that gets the tapped row's position.
package builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import popup.ListPopup

class ListPopupBuilder(private val context: Context, private val listener: (Int, Int, Int, View?) -> Unit) {
    private var headerRes = 0
    private var bindHeader: ((View) -> Unit)? = null
    private var parent: ViewGroup? = null

    fun setHeader(layoutRes: Int, bind: (View) -> Unit): ListPopupBuilder = apply {
        headerRes = layoutRes
        bindHeader = bind
    }

    fun attachTo(parent: ViewGroup?): ListPopupBuilder = apply { this.parent = parent }

    fun <T> build(): ListPopup<T> = ListPopup(context, headerRes, bindHeader, parent, listener)
}
