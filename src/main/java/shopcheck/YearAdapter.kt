/*
 * Renders one cell per month. It shows the month number with a 月 suffix and the status text, each
 * colored from the item's own color values.
 */
package shopcheck

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_shop.R
import app.detail.ShopStatusListItemInfo

internal class YearAdapter : BaseQuickAdapter<ShopStatusListItemInfo, BaseViewHolder>(R.layout.item_shop_check_month){
    override fun convert(holder: BaseViewHolder, item: ShopStatusListItemInfo) {
        holder.setText(R.id.tv_month, "${item.month}月")
        // statusDesc is shown when statusName is null.
        holder.setText(R.id.tv_status, item.statusName ?: item.statusDesc)
        holder.setTextColor(R.id.tv_month, item.statusTextColor)
        holder.setTextColor(R.id.tv_status, item.statusColor)
    }
}
