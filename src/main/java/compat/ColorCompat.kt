/*
 * Resolves a color resource through AndroidX ContextCompat for the given context.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ColorCompat {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
