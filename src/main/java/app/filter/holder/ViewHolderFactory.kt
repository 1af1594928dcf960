/*
 * Function type that turns a parent and a view type into a holder, or null.
 */
package app.filter.holder

import android.view.ViewGroup

fun interface ViewHolderFactory: Function2<ViewGroup, Int, NodeViewHolder?>
