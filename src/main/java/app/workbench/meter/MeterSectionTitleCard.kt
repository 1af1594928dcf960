/*
 * Shows a section header. Each bind writes the model's multiplyingPower text into one view and
 * makes the title view bold; the title text itself is not set in this bind.
 */
package app.workbench.meter

import android.widget.TextView
import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.lib.page.adapter.PageViewHolder
import meter.model.MultiplyingPowerModel

class MeterSectionTitleCard(val data: MultiplyingPowerModel) : BaseItem<MultiplyingPowerModel>(data) {

    override fun getLayoutId(): Int = R.layout.card_meter_section_title

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        holder.getView<TextView>(R.id.tv_multiplying_power).text = data.multiplyingPower

        holder.getView<TextView>(R.id.tv_title).paint.isFakeBoldText = true
    }
}
