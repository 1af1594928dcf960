package app.menu.adapter

/**
 * Returns the host found on the item view's tree, else the item view's context when it is such a host.
 */
fun MenuViewHolder.findHostActivity(): androidx.lifecycle.LifecycleOwner? {
    // The view tree lookup takes precedence; the item view's context is only a fallback when it is
    // itself a host.
    var host: androidx.lifecycle.LifecycleOwner? = androidx.lifecycle.ViewTreeLifecycleOwner.get(itemView)
    host = host ?: (itemView.context as? androidx.lifecycle.LifecycleOwner ?: null)
    return host
}
