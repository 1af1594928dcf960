package res

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** A drawable of the app's resources (one the app holds). */
object DrawableUtils {
    fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!
}
