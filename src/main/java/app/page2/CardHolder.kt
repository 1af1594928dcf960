/*
 * Holds one item and binds it onto a view under an integer view type.
 */
package app.page2

import android.view.View

abstract class CardHolder<T>(val item: T) {
    abstract fun bindView(view: View)
    abstract val viewType: Int
}
