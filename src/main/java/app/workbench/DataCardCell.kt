/*
 * One cell of the statistics grid shows the capped count, the name and the hint, and colours the
 * hint and value by style codes. A tap either sets values on the shared DialogViewModel for two
 * to-do list routes or opens router through UrlSchemeRouter.
 */
package app.workbench

import android.graphics.Color
import app.core.BaseBindingCard
import app.core.CommonUtils
import app.page3.DialogViewModel
import app.router.UrlSchemeRouter
import com.belberio.cpms.module_workbench.databinding.ItemDataCardCellNewBinding
import text.util.setTextOrGone
import ui.click.setDebouncedClickListener

class DataCardCell(data: DataCardModel, private val sharedViewModel: DialogViewModel) : BaseBindingCard<DataCardModel, ItemDataCardCellNewBinding>(data) {
    override fun bind(binding: ItemDataCardCellNewBinding, payloads: List<Any>) {
        // hintStyle 1 gets a tinted pill background and keeps the layout's text colour; any other
        // value, null included, gets grey text and no background here.
        when (data.hintStyle) {
            1 -> CommonUtils.setSolidBackgroundColor(binding.tvDataStatus, "#1AFF6B00", 100)
            else -> binding.tvDataStatus.setTextColor(Color.parseColor("#999999"))
        }
        binding.tvValue.text = data.countText
        binding.tvTag.text = data.name
        binding.tvDataStatus.setTextOrGone(data.hintText)
        when (data.countStyle) {
            2 -> binding.tvValue.setTextColor(Color.parseColor("#FFFA1818"))
            else -> binding.tvValue.setTextColor(Color.parseColor("#333333"))
        }

        binding.root.setDebouncedClickListener {
            // Routes are matched as whole strings, so any extra or reordered query parameter falls
            // through to the else branch.
            if (data.router == "cpms://native_page?jump_url=/todo/go/list") {
                sharedViewModel.tips.o("MY_WAIT_HANDLE_LIST_V2")
                sharedViewModel.iconRes.o(1)
            } else if (data.router == "cpms://native_page?jump_url=/todo/go/list&todoTabType=done&from=benchWorkOrder") {
                sharedViewModel.tips.o("MY_HANDLED_LIST_V2")
                sharedViewModel.dialogShown.o(true)
                sharedViewModel.iconRes.o(1)
            }
            else {
                // A null router, or a null request from createRequest, starts nothing.
                data.router?.let { router -> UrlSchemeRouter.createRequest(router)?.start() }
            }
        }
    }
}
