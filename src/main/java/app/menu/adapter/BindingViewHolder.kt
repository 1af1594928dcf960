package app.menu.adapter

import androidx.viewbinding.ViewBinding

/**
 * View holder that keeps the view binding of its item view.
 */
class BindingViewHolder<T : ViewBinding> private constructor(val binding: T) : MenuViewHolder(binding.root) {
    companion object {
        /**
         * Return a new [BindingViewHolder] for the provided [binding].
         *
         * @param binding view binding whose root is the item view
         * @return BindingViewHolder holding the binding.
         */
        fun <T : ViewBinding> create(binding: T): BindingViewHolder<T> {
            // The binding's root becomes the item view, so binding and holder always refer to the
            // same view.
            return BindingViewHolder(binding)
        }
    }
}
