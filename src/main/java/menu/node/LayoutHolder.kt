/*
 * Pairs the list and frame so both styles bind alike.
 */
package menu.node

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

data class LayoutHolder(
    val list: RecyclerView,
    val frame: FrameLayout
)
