/*
 * Shows one string, the item's model, in a TextView looked up by id on each bind.
 */
package meter.detail

import android.widget.TextView
import app.core.BaseItem
import app.workbench.resources.LayoutIds
import app.workbench.resources.ViewIds
import com.belberio.lib.page.adapter.PageViewHolder

class GarsaRelTextCard(private val data: String) : BaseItem<String>(data) {
    override fun getLayoutId(): Int = LayoutIds.cardGarsaRelText

    override fun bindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindViewHolder(holder, payloads)
        // The cast throws if the view with this id is missing or is not a TextView.
        val textView = holder.getView(ViewIds.garsaRelText) as TextView
        textView.text = model
    }
}
