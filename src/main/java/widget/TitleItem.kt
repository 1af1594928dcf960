package widget

import android.view.View
import android.widget.TextView
import com.belberio.cpms.lib_common.R

class TitleItem(val name: String) : com.mikepenz.fastadapter.items.AbstractItem<TitleItem.ViewHolder>(), xp.a_2 {

    /** view type of this item */
    override fun getType(): Int = 110

    /** defines the layout which will be used for this item in the list */
    override val layoutRes: Int get() = R.layout.item_title


    override fun e(): Boolean = true


    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        // The base bind runs first so its setup is in place before the name is set.
        super.bindView(holder, payloads)

        //bind our data
        //set the text for the name
        holder.titleView.text = name
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * Clears the text when the holder is recycled so stale titles never show before the next bind.
     */
    override fun c(holder: ViewHolder) {
        holder.titleView.text = null
    }

    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var titleView: TextView = view.findViewById(R.id.tv_title)
    }
}
