/*
 * Binds each LorroRiaTaskRecordResp to its data-binding row. The status is stringified and mapped
 * through toColorCode for tv_status text color and toStageCode for its background.
 */
package app.tenant.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.task.databinding.ItemRuleRecordBinding
import app.model2.LorroRiaTaskRecordResp
import app.task.resources.R
import app.workorder4.toColorCode
import app.workorder4.toStageCode
import page.base.DataBindingPageAdapter

class RuleRecordAdapter :
    DataBindingPageAdapter<ItemRuleRecordBinding, LorroRiaTaskRecordResp>(R.layout.item_rule_record) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRuleRecordBinding>,
        item: LorroRiaTaskRecordResp
    ) {
        // If dataBinding is null the item is not bound, but the status styling below still runs.
        holder.dataBinding?.item = item
        holder.setTextColorRes(R.id.tv_status, item.status.toString().toColorCode)
            .setBackgroundResource(R.id.tv_status, item.status.toString().toStageCode)
    }
}
