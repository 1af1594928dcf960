/*
 * Exposes the row's root TextView and forwards taps to the adapter.
 */
package viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import viewext.setClickListener

class SecondaryItemViewHolder(itemView: View, private val adapter: Attachment2) :
    RecyclerView.ViewHolder(itemView) {

    val textView: TextView = itemView as TextView

    init {
        itemView.setClickListener {
            // The position is read at tap time, so it reflects moves made after binding.
            adapter.onItemClick(adapterPosition)
        }
    }
}
