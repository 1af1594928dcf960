/*
 * Inflates a layout with this group's layout params without attaching the view.
 */
package app.view.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate2(layoutResId: Int): View {
    return LayoutInflater
        .from(context)
        .inflate(layoutResId, this, false)
}
