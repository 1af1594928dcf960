/*
 * Holds display helpers for inspection screens. One styles a status label's text color and
 * background from a numeric status code. The other builds a short inspector-name summary for a
 * single text line.
 */
package app.selravo

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.inspect.summary.InspectorModel

object SelraVoUtils {

    @JvmStatic
    fun setStatusStyle(view: TextView, status: Int?) {
        // Only 11, 17 and 18 get the red, orange and green styles; any other code, or null, leaves
        // the view's current colors and background untouched.
        when (status) {
            11 -> {
                view.setTextColor(ContextCompat.getColor(view.context, ui.R.color.red_2))
                view.setBackgroundResource(common.R.drawable.label_bg_ff7675_ffecec_r4)
            }

            17 -> {
                view.setTextColor(ContextCompat.getColor(view.context, ui.R.color.color_text_orange))
                view.setBackgroundResource(common.R.drawable.label_bg_ffa851_fff5e2_r4)
            }

            18 -> {
                view.setTextColor(ContextCompat.getColor(view.context, ui.R.color.green_2))
                view.setBackgroundResource(common.R.drawable.label_bg_55efc4_e2f7ef_r4)
            }
        }

    }

    @JvmStatic
    fun joinNames(data: List<InspectorModel>?): String {
        if (data.isNullOrEmpty()) {
            return "-"
        }
        // Past three names only the first three are joined and the count is appended, e.g. A, B,
        // C, D, E gives "A、B、C等5人"; exactly three gives "A、B、C", and null names become empty text.
        return if (data.size > 3) {
            val text = data.subList(0, 3).joinToString("、") { it.inspectorName.orEmpty() }
            "${text}等${data.size}人"
        } else {
            data.joinToString("、") { it.inspectorName.orEmpty() }
        }
    }
}
