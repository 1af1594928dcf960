/*
 * Contract for screens that show an empty view. Every parameter is optional and defaults to null.
 */
package app.ui.empty

import android.view.View
import androidx.annotation.DrawableRes

interface EmptyViewContract {

    fun showEmptyView(tips: String? = null, details: String? = null, btnText: String? = null, @DrawableRes emptyIcon: Int? = null, onClick: View.OnClickListener? = null)

}
