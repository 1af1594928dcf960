/*
 * Picks a layout manager in three tiers: the given delegate, then the replaceable defaultFactory,
 * then a plain vertical LinearLayoutManager, so the result is never null.
 */
package app.layout2

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutResolver {

    // 间接委托：持有一个 default：(Context,type) -> RecyclerView.LayoutManager? 可替换入口
    var defaultFactory: (Context, Int) -> RecyclerView.LayoutManager? = DefaultLayoutFactory()
    fun resolveLayout(context: Context, type: Int, delegate: LayoutDelegate): RecyclerView.LayoutManager {
        // The factory is consulted only when the delegate returns null.
        val layout = delegate.invoke(context, type) ?: defaultFactory.invoke(context, type)
        if (layout != null) return layout
        return createDefaultLayout(context, type)
    }

    // 最终兜底
    fun createDefaultLayout(context: Context, type: Int): RecyclerView.LayoutManager {
        return  LinearLayoutManager(context)
    }
}
