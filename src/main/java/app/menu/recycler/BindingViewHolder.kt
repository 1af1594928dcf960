/*
 * Pairs a view binding with a MenuViewHolder on its root; only FACTORY3.create can build one.
 */
package app.menu.recycler

import androidx.viewbinding.ViewBinding

class BindingViewHolder<T : ViewBinding> private constructor(val binding: T) :
    MenuViewHolder(binding.root) {

    companion object FACTORY3 {
        fun <T : ViewBinding> create(binding: T): BindingViewHolder<T> {
            return BindingViewHolder(binding)
        }
    }
}
