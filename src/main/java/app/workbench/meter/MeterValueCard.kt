/*
 * Shows a title and content pair, both at 18sp, with the title made bold on every bind. Both texts
 * come straight from the model's title and contentText.
 */
package app.workbench.meter

import android.graphics.Color
import android.widget.TextView
import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.lib.page.adapter.PageViewHolder
import meter.model.MeterTextCardModel

class MeterValueCard(val data: MeterTextCardModel) : BaseItem<MeterTextCardModel>(data) {

    override fun getLayoutId(): Int = R.layout.card_meter_value

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        holder.getView<TextView>(R.id.tv_title).run {
            paint.isFakeBoldText = true
            textSize = 18f
            // This fixed colour replaces any colour the layout sets, on every bind.
            setTextColor(Color.parseColor("#000000"))
            text = data.title
        }

        holder.getView<TextView>(R.id.tv_content).run {
            text = data.contentText
            textSize = 18f
        }
    }
}
