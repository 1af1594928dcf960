/*
 * Lets a node hold one nullable click callback; null clears it.
 */
package app.filter.base

import android.view.View

interface ClickListenerHolder {
    fun setOnNodeClickListener(listener: ((SelectableNode, Int, View) -> Unit)?)
}
