package util

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Colours of the app's resources, read where no context is at hand. */
object ColorResolver {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    @JvmStatic
    fun getColor(context: android.content.Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun resolve(@ColorRes id: Int): Int = getColor(id)
}

/** The colour of this colour resource id. */
fun @receiver:ColorRes Int.resolveColor(): Int = ColorResolver.getColor(this)
