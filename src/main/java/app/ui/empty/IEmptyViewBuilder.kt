package app.ui.empty

import android.view.View

/** One kind of empty-state view that EmptyViewBuilder puts into its container. */
interface IEmptyViewBuilder {
    fun asView(): View
    fun show()
    fun setText(text: String)
    fun setAction(prompt: String, callback: (View) -> Unit?)
}
