// Minified AdapterUtils of BaseRecyclerViewAdapterHelper (a_2.a = getItemView), Kotlin callers.
package u7

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView

object a_2 {
    @JvmStatic
    fun a(parent: ViewGroup, layoutResId: Int): View = parent.getItemView(layoutResId)
}
