package app.menu.adapter

/**
 * Returns the host found on the item view's tree, else the item view's context when it is such a host.
 */
fun MenuViewHolder.findHostActivity(): c3.j_2? {
    // The view tree lookup takes precedence; the item view's context is only a fallback when it is
    // itself a host.
    var host: c3.j_2? = c3.e0_2.a(itemView)
    host = host ?: (itemView.context as? c3.j_2 ?: null)
    return host
}
