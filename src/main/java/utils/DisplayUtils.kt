package utils

import android.content.Context

object DisplayUtils {
    /** The screen's current width in dp. */
    fun screenWidthDp(context: Context): Int = context.resources.configuration.screenWidthDp
}
