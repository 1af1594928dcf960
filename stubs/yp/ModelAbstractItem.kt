// Renamed and minified FastAdapter ModelAbstractItem (Kotlin callers): c_2 holds a model, its minified members
// hand on to the real ones (t layoutRes, n bindView, u getViewHolder, b attachToWindow); bindView may also be
// overridden under its real name.
package yp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem

abstract class c_2<Model, VH : RecyclerView.ViewHolder>(model: Model) : ModelAbstractItem<Model, VH>(model) {
    abstract fun t(): Int

    open fun n(holder: VH, payloads: List<Any>) = super.bindView(holder, payloads)

    abstract fun u(v: View): VH

    open fun b(holder: VH) = super.attachToWindow(holder)

    final override val layoutRes: Int get() = t()

    override fun bindView(holder: VH, payloads: List<Any>) = n(holder, payloads)

    final override fun getViewHolder(v: View): VH = u(v)

    final override fun attachToWindow(holder: VH) = b(holder)
}
