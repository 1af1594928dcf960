package util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Strings of the app's resources, read where no context is at hand. */
object ResourceUtil {
    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
