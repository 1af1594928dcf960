package picture

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Long press on a picture of the image picker's grid. */
interface RatioDialog {
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, view: View)
}
