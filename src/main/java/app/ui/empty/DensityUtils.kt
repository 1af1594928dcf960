/*
 * Converts dp values to pixels using the system display density.
 */
package app.ui.empty

import android.content.res.Resources

class DensityUtils {
    companion object {
        /**
         * dp转换px
         */
        fun dpToPx(dpValue: Float): Int {
            val scale: Float = Resources.getSystem().getDisplayMetrics().density
            // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 gives 27.5 +
            // 0.5, which becomes 28.
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
