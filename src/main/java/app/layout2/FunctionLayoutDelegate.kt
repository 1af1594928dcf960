/*
 * Adapts a replaceable creator lambda to LayoutDelegate. While creator is null it returns null for
 * every type, which lets LayoutResolver fall through to its default factory.
 */
package app.layout2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class FunctionLayoutDelegate : LayoutDelegate {

    var creator: ((context: Context, type: Int) -> RecyclerView.LayoutManager?)? = null
    override fun invoke(context: Context, type: Int): RecyclerView.LayoutManager? {
        return createLayout(context, type)
    }

    fun createLayout(context: Context, type: Int): RecyclerView.LayoutManager? {
        return creator?.invoke(context, type)
    }
}
