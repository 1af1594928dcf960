package color

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** This color resource's value, read from the app's resources. */
fun Int.resToColor(): Int = ContextCompat.getColor(Utils.getApp(), this)
