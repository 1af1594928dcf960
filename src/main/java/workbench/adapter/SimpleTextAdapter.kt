/*
 * Shows a list of strings, one bare TextView per row built in code with no layout. setItems and
 * setList both swap the whole list and redraw every row.
 */
package workbench.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list of plain text rows (the widget demos' sample list). */
class SimpleTextAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list as given, not a copy, so later changes to it only show after another
     * setItems call.
     */
    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setList(items: List<String>) = setItems(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]
    }

    override fun getItemCount(): Int = items.size
}
