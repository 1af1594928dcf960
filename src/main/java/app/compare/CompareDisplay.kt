/*
 * Maps a comparison level code to the text color and arrow drawable that show a change. It also
 * holds the current comparison model in an observable that starts as null. Level 1 selects the
 * decrease resources and 2 the increase resources. Any other value gives the default color and no
 * arrow.
 */
package app.compare

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.observable.ObservableValue
import app.resource.ColorRes
import app.resource.ResourceIds
import com.belberio.lib.common.bean.CompareInfoModel

class CompareDisplay {

    /**
     * Observers see null until a model is set.
     */
    val compareInfo = ObservableValue<CompareInfoModel?>(null)

    fun getPercentColor(tvPercent: TextView, level: Int): Int {
        return tvPercent.resources.getColor(
            when (level) {
                1 -> ColorRes.compareDecrease
                2 -> ColorRes.compareIncrease
                else -> ColorRes.compareDefault
            }
        )
    }

    fun getDirectDrawable(ivDirect: ImageView, level: Int): Drawable? {
        val drawableId = when (level) {
            1 -> ResourceIds.compareDecreaseArrow
            2 -> ResourceIds.compareIncreaseArrow
            else -> 0
        }
        // No arrow for any other level
        return if (drawableId != 0) ResourcesCompat.getDrawable(ivDirect.resources, drawableId, null) else null
    }
}
