/*
 * Row helpers shared by the read-only and input ratio rows. bindRatioMarks writes the shop name
 * with an underline, shows or hides the in and out mark chips, and makes the name open a bottom
 * dialog of shop details built by showShopInfo. Each chip's visibility is set on every call, so a
 * recycled row does not keep the last shop's mark.
 */
package daltarex

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.core.CommonUtils
import app.meter.MeterRecordShopModel
import app.menu.button.TextItemV2
import com.belberio.lib.common.view.ListBottomSubTitleDialog
import ui.click.setDebouncedClickListener

/** 绑定店铺名称与入/出标识，点击弹出店铺信息 */
fun TextView.bindRatioMarks(
    tvInMark: TextView,
    tvOutMark: TextView,
    info: MeterRecordShopModel
) {
    // 文本 & 下划线
    text = info.shopName.orEmpty()
    // Underline is added on top of the existing paint flags.
    paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }

    // 入/出标识（空则隐藏；有值则显示文案并设置颜色）
    listOf(
        tvInMark to info.inMark,
        tvOutMark to info.outMark
    ).forEachIndexed { idx, (view, mark) ->
        if (mark.isNullOrEmpty()) {
            // A null or empty mark hides its chip.
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = mark

            // 根据类型选择配色
            val (txtColor, bgColor) = when (idx) {
                0 -> "#41BF8A" to "#F1FFFB"   // InMark 绿
                else -> "#FF6B00" to "#FFF5ED" // OutMark 橙
            }
            view.setTextColor(Color.parseColor(txtColor))
            CommonUtils.setSolidBackgroundColor(view, bgColor, 2)
        }
    }

    // 点击弹出底部信息弹窗
    this.setDebouncedClickListener {
        // The listener captures this bind's info, so a later bind replaces it with the new shop.
        context.showShopInfo(info)
    }
}

private fun Context.showShopInfo(info: MeterRecordShopModel) {
    val items = mutableListOf<TextItemV2>()

    // A line is added only when its field is non-null, so an empty string still shows its label
    // with a blank value. If every field is null, the dialog has only its title and the shop name.
    info.shopNo?.let { items.add(TextItemV2("店铺编号：$it")) }
    info.resourceCode?.let { items.add(TextItemV2("资源编号：$it")) }
    info.resourceNo?.let { items.add(TextItemV2("铺位号：$it")) }
    info.statusDes?.let { items.add(TextItemV2("状态：$it")) }
    info.contractPeriod?.let { items.add(TextItemV2("合同期：$it")) }
    info.businessTypeDes?.let { items.add(TextItemV2("业态及子业态：$it")) }
    info.cooperationMode?.let { items.add(TextItemV2("合作模式：$it")) }

    ListBottomSubTitleDialog(this).show("店铺信息", info.shopName.orEmpty(), items)
}
