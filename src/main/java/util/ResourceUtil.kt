package util

import com.blankj.utilcode.util.Utils

/** Reads the app's string resources where no context is at hand. */
object ResourceUtil {
    @JvmStatic
    fun getString(id: Int): String = Utils.getApp().getString(id)
}
