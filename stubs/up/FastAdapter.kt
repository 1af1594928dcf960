// Renamed and minified FastAdapter names (Kotlin callers): b_2 FastAdapter whose
// companion w makes one (g/h with a list of adapters, i with one) and whose minified members hand on to the real
// ones (b and j0 notifyAdapterDataSetChanged, l getItemCount, V getItem, y0 setHasStableIds); AdapterFactory, the renamed
// FastAdapter (setItemClickListener sets onClickListener), made by any of the names its callers use (create, build, wrap, adapter, with, createAdapter, ...).
package up

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter

@Suppress("UNCHECKED_CAST")
private fun <Item : GenericItem, F : FastAdapter<Item>> F.withAdapters(adapters: Collection<IAdapter<out Item>>): F =
    apply { addAdapters(adapters.map { it as IAdapter<Item> }) }

open class b_2<Item : GenericItem> : FastAdapter<Item>() {
    fun b() = notifyAdapterDataSetChanged()

    fun j0() = notifyAdapterDataSetChanged()

    fun l(): Int = itemCount

    fun V(position: Int): Item? = getItem(position)

    fun y0(hasStableIds: Boolean) = setHasStableIds(hasStableIds)
    /** onClickListener under its minified setter name. */
    fun B0(listener: (android.view.View?, IAdapter<Item>, Item, Int) -> Boolean) { onClickListener = listener }

    /** onLongClickListener under its minified setter name. */
    fun A0(listener: (android.view.View, IAdapter<Item>, Item, Int) -> Boolean) { onLongClickListener = listener }

    open class Builder {
        fun <Item : GenericItem> g(adapters: Collection<IAdapter<out Item>>): b_2<Item> = b_2<Item>().withAdapters(adapters)

        fun <Item : GenericItem> h(adapters: Collection<IAdapter<out Item>>): b_2<Item> = g(adapters)

        fun <Item : GenericItem> i(adapter: IAdapter<out Item>): b_2<Item> = g(listOf(adapter))
    }

    companion object w : Builder()
}

open class AdapterFactory<Item : GenericItem> : FastAdapter<Item>() {
    fun setItemClickListener(listener: (View?, IAdapter<Item>, Item, Int) -> Boolean) {
        onClickListener = listener
    }

    open class Maker {
        fun <Item : GenericItem> create(adapters: Collection<IAdapter<out Item>>): AdapterFactory<Item> =
            AdapterFactory<Item>().withAdapters(adapters)

        fun <Item : GenericItem> create(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(listOf(adapter))

        fun <Item : GenericItem> build(adapters: Collection<IAdapter<out Item>>): AdapterFactory<Item> = create(adapters)

        fun <Item : GenericItem> build(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(adapter)

        fun <Item : GenericItem> wrap(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(adapter)

        fun <Item : GenericItem> adapter(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(adapter)

        fun <Item : GenericItem> with(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(adapter)

        fun <Item : GenericItem> createAdapter(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(adapter)

        fun <Item : GenericItem> createAdtper(adapter: IAdapter<out Item>): AdapterFactory<Item> = create(adapter)

        val instance: Maker get() = this
        val defaultInstance: Maker get() = this
        val factory: Maker get() = this
        val defaultFactory: Maker get() = this
        val builder: Maker get() = this
    }

    companion object : Maker()
}
