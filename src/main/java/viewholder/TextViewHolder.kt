/*
 * Row holder that finds its TextView child once by id, so binding code can reuse it.
 */
package viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import itemres.R

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.textView)
}
