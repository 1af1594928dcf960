package util

import android.content.Context

typealias DeviceUtils = common.DeviceUtils

/** A length in px as dp on this screen. */
fun common.DeviceUtils.pxToDp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
