package app.core

import android.view.View

/** setSolidBackground under the name the cards call. */
fun View.setSolidBackgroundColor(solidColor: String, radiusDp: Int) = setSolidBackground(solidColor, radiusDp)
