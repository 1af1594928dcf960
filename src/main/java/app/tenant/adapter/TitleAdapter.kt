/*
 * Binds ChargePeople rows. A phone icon shows only with a non-blank mobile, a not-working icon is
 * drawn after the name when isWorking() is false, the avatar shows the name's first two
 * characters, and the position shows as text or a dash.
 */
package app.tenant.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import n7.f_2 as BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resource.R as ResourceR
import app.task.resources.R
import form2.ChargePeople
import text.util.setTextOrDash

class TitleAdapter : BaseQuickAdapter<ChargePeople, BaseViewHolder>(R.layout.item_charge_people) {
    init {
        this.R(R.id.iv_phone)
    }

    override fun convert(holder: BaseViewHolder, item: ChargePeople) {
        // BaseViewHolder.setVisible uses INVISIBLE rather than GONE, so the icon's space is kept.
        holder.setVisible(R.id.iv_phone, !item.mobile.isNullOrBlank())
        // A null drawable clears the end slot, so a working person loses any icon left from an
        // earlier bind of this recycled view.
        holder.getView<TextView>(R.id.tv_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (item.isWorking()) null else ContextCompat.getDrawable(context, ResourceR.drawable.icon_not_working),
                null
            )
        // The avatar text comes from take(2) on the user name. A null name sets null text.
        holder.setText(R.id.tv_avatar, item.userName?.let { it.take(2) })
            .setText(R.id.tv_name, item.userName)
        holder.getView<TextView>(R.id.tv_position).setTextOrDash(item.position)
    }
}
