package app.core

import android.annotation.SuppressLint
import android.view.View
import app.event2.stickyEvent
import com.belberio.lib.page.adapter.PageViewHolder

// 封装列表项基类，便于统一扩展
abstract class BaseItem<Model>(model: Model) : yp.c_2<Model, PageViewHolder>(model) {

    private var extras: HashMap<String, Any>? = null

    fun bindExtras(extras: HashMap<String, Any>?, onBind: ((HashMap<String, Any>) -> Unit)? = null): BaseItem<Model> {
        // A null map leaves earlier extras in place and skips both callbacks.
        if (extras != null) {
            this.extras = extras
            onBind?.invoke(extras)
            onBindExtras(extras)
            @Suppress("UNCHECKED_CAST")
            bindEvents(extras as HashMap<String, Any?>)
        }
        return this
    }

    open fun onBindExtras(eventContext: HashMap<String, Any>) {

    }

    /** The same hook under the name the meter cards override. */
    open fun bindEvents(eventContext: HashMap<String, Any?>) {}

    companion object {
        /** [bindExtras] under the call form of the meter edit page: the item, bound to the page's extras. */
        @Suppress("UNCHECKED_CAST")
        fun <T : BaseItem<*>> attach(item: T, extras: HashMap<String, Any?>): T =
            item.apply { bindExtras(extras as HashMap<String, Any>) }
    }

    override fun u(view: View): PageViewHolder = PageViewHolder(view)

    override val type: Int @SuppressLint("ResourceType") get() = t()

    /** The layout of the row (t, the minified layoutRes, hands on to it). */
    open fun getLayoutId(): Int = layoutResId()

    /** The layout under the name the info rows override. */
    open fun layoutResId(): Int = 0

    override fun t(): Int = getLayoutId()

    /** A row's binding step, after the click target is set. */
    open fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {}

    /** The same step under the name the form cards override. */
    open fun bind(holder: PageViewHolder, payloads: List<Any>) {}

    /** The same step under the name the info rows override. */
    open fun onBind(holder: PageViewHolder, payloads: List<Any>) {}

    /** The same step under the name the device and penalty rows override. */
    open fun bindData(holder: PageViewHolder, data: List<Any>) {}

    /** The same step under the name the content and attachment cards override. */
    open fun bindHolder(holder: PageViewHolder, payloads: List<Any>) {}

    /** The same step under the name the health, summary, finance and meter chart cards override. */
    open fun bindViewHolder(holder: PageViewHolder, payloads: List<Any>) {}

    override fun b(holder: PageViewHolder) {
        holder.notifyHostReady()
    }

    override fun n(holder: PageViewHolder, payloads: List<Any>) {
        super.n(holder, payloads)
        // Items implementing OnClickListener get the whole row as click target, rebound on each
        // bind.
        if (this is  View.OnClickListener) {
            holder.itemView.setOnClickListener(this)
        }
        onBindViewHolder(holder, payloads)
        bind(holder, payloads)
        onBind(holder, payloads)
        bindData(holder, payloads)
        bindHolder(holder, payloads)
        bindViewHolder(holder, payloads)
    }

    /**
     * 存储 Item extra 的值，可以发起粘性事件，便于在 RecyclerView 初始化的过程即可依赖已有的 Extra Event
     */
    fun <T> putExtra(key: String, value: T) {
        // Does nothing until bindExtras has supplied a non-null map.
        @Suppress("UNCHECKED_CAST")
        (extras as HashMap<String, Any?>?)?.stickyEvent<T>(key)?.setValue(value)
    }
}
