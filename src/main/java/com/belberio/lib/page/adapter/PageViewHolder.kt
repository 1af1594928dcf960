package com.belberio.lib.page.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.databinding.DataBindingUtil

open class PageViewHolder(root: View) : BaseViewHolder(root) {
    private var hostCallback: ((LifecycleOwner?) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding?> bind(view: View = itemView): T? {
        val tag = view.tag
        var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)
        // The second lookup is tried only when no binding exists yet and the view carries a
        // non-empty String tag.
        if (binding == null && (tag is String && tag.isNotEmpty())) {
            binding = DataBindingUtil.bind(view)
        }
        // A binding of another type yields null rather than throwing.
        return binding as? T
    }

    /** The item view's binding of type [T] (the call form of [bind]). */
    fun <T : ViewDataBinding?> bindingOf(): T? = bind()

    /** The cards' call form of [bind]: the holder's own lookup only finds a binding made before, and item views are inflated plain. */
    override fun <B : ViewDataBinding> getBinding(): B? = bind()

    open fun isAutoBound(): Boolean = false

    open fun onViewRecycled() {

    }

    /** Whether the holder may be recycled though its view still animates (RecyclerView's default: no). */
    open fun onFailedToRecycle(): Boolean = false

    open fun onViewAttached() {}

    open fun onViewDetached() {}

    fun setHostCallback(provider: (LifecycleOwner?) -> Unit) {
        hostCallback = provider
    }

    /**
     * 查找 itemView 对应的 owner 并通知回调
     */
    open fun notifyHostReady() {
        val context = itemView.context
        // The view's own lookup wins; the context is used only when that returns null, and null is
        // passed on if neither matches.
        val owner = ViewTreeLifecycleOwner.get(itemView) ?: (context as? LifecycleOwner)
        hostCallback?.invoke(owner)
    }
}
