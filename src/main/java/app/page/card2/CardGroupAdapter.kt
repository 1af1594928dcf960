/*
 * Adapts CardGroup items to the page list. For each group whose groupType is not 1 and which is
 * not a DefaultCardGroup, it caches that group's view creator under its type id.
 * onCreateViewHolder then builds those views from the cache, tells viewCreatedListener and wraps
 * them in a PageViewHolder; every other type goes to the base adapter.
 */
package app.page.card2

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import app.page.defaultgroup.DefaultCardGroup
import page.multitype.MultiTypeCardAdapter
import app.page.util.createIdLookup
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.TypeHolder

/**
 * 区（卡包）作为一个Item，适配到页面的RecyclerView上；
 * 除类型为1的区和DefaultCardGroup外，每种区按视图类型缓存其视图创建方式，由区创建的视图再渲染卡片
 */
open class CardGroupAdapter : MultiTypeCardAdapter<CardGroup>() {
    private val viewTypeGenerator = createIdLookup<TypeHolder>()
    /**
     * The first group seen with a type supplies the creator, and later groups of that type reuse
     * it.
     */
    private val viewFactories = SparseArray<(ViewGroup) -> View>()

    val stickyTypes = setOf(
        1
    )

    var viewCreatedListener: ((viewType: Int, view: View) -> Unit)? = null
    override fun o0(position: Int): Int {
        val item = getItem(position)
        return if (1 != item.model.groupType && item !is DefaultCardGroup
        ) {
            item.run {
                getViewType(viewTypeGenerator).also { type ->
                    if (viewFactories.indexOfKey(type) < 0) {
                        viewFactories.put(type, getViewCreator())
                    }
                }
            }
        } else {
            super.o0(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return if (viewFactories.indexOfKey(viewType) < 0) super.onCreateViewHolder(parent, viewType)
        else viewFactories[viewType].invoke(parent).apply {
            viewCreatedListener?.invoke(viewType, this)
        }.run {
            PageViewHolder(this)
        }
    }
}
