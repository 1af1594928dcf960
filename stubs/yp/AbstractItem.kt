// Renamed and minified FastAdapter AbstractItem (Kotlin callers): a_2 whose minified members
// hand on to the real ones (t layoutRes, n bindView, u getViewHolder).
package yp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem

abstract class a_2<VH : RecyclerView.ViewHolder> : AbstractItem<VH>() {
    abstract fun t(): Int

    open fun n(holder: VH, payloads: List<Any>) = super.bindView(holder, payloads)

    abstract fun u(v: View): VH

    final override val layoutRes: Int get() = t()

    final override fun bindView(holder: VH, payloads: List<Any>) = n(holder, payloads)

    final override fun getViewHolder(v: View): VH = u(v)
}
