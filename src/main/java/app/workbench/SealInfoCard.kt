/*
 * Binds a RichContainerInfo as a metric tile: a title, a value and unit taken from firstLine, and
 * two comparison rows whose colour and icon depend on their status. A tap whose router matches one
 * of two sales links writes an icon code and a filter key into the shared DialogViewModel instead
 * of navigating. Taps with other routers do nothing. The stroked background is applied only when
 * viewType is 1.
 */
package app.workbench

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.BaseBindingCard
import app.core.setStrokeAndSolidBackground
import app.page3.DialogViewModel
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_workbench.databinding.ItemSealInfoBinding
import com.belberio.lib.common.bean.RichContainerInfo
import res.ColorResIds
import ui.click.setDebouncedClickListener

class SealInfoCard(
    data: RichContainerInfo,
    private val viewType: Int = 0,
    private val sharedViewModel: DialogViewModel
) : BaseBindingCard<RichContainerInfo, ItemSealInfoBinding>(data) {

    override fun bind(binding: ItemSealInfoBinding, payloads: List<Any>) {
        if (viewType == 1) {
            binding.root.setStrokeAndSolidBackground(
                strokeColor = "#4DA9AFFF",
                backgroundColor = "#CCF3F4FF",
            radiusDp = 8,
                strokeWidthDp = 6
            )
        }

        // Both matching routers set iconRes to 2. Only the details key differs, so observers of
        // the view model must tell the two apart by details.
        binding.root.setDebouncedClickListener {
            if (data.router == "cpms://native_page?jump_url=/shop/main&filterType=LAST_DAY_SALES") {
                sharedViewModel.iconRes.value = 2
                sharedViewModel.details.value = "LAST_DAY_SALES"
            } else if (data.router == "cpms://native_page?jump_url=/shop/main&filterType=MONTH_SALES"){
                sharedViewModel.iconRes.value = 2
                sharedViewModel.details.value = "MONTH_SALES"
            }
        }

        binding.tvTitle.text = data.title
        // Position 0 of firstLine is read as the value and position 1 as the unit. A null content
        // or firstLine leaves both texts null.
        binding.tvValue.text = data.content?.firstLine?.get(0)?.text
        binding.tvUnit.text = data.content?.firstLine?.get(1)?.text

        binding.tvCompareTag.text = data.content?.compareInfo?.get(0)?.titleText
        binding.tvCompareValue.text = data.content?.compareInfo?.get(0)?.percentageText

        binding.tvCompareTag2.text = data.content?.compareInfo?.get(1)?.titleText
        binding.tvCompareValue2.text = data.content?.compareInfo?.get(1)?.percentageText

        // A missing comparison or status falls back to 3, so that row shows the neutral style with
        // the fixed label.
        applyStatusStyle(binding.tvCompareValue, data.content?.compareInfo?.get(0)?.status ?: 3)
        applyStatusStyle(binding.tvCompareValue2, data.content?.compareInfo?.get(1)?.status ?: 3)
    }

    /**
     * Status 1 gives one text colour with the up icon, 2 another with the down icon, and 3 a grey
     * tone with no icon and the fixed label. Any other value leaves the view's colour, icon and
     * text as they were, which on a recycled view may come from an earlier bind.
     */
    private fun applyStatusStyle(view: TextView, status: Int) {
        when (status) {
            1 -> {
                view.setTextColor(Color.parseColor("#FC5256"))
                view.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(Utils.getApp(), ColorResIds.compareUpIcon),
                    null, null, null
                )
            }

            2 -> {
                view.setTextColor(Color.parseColor("#29D898"))
                view.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(Utils.getApp(), ColorResIds.compareDownIcon),
                    null, null, null
                )
            }

            3 -> {
                view.setTextColor(Color.parseColor("#99000000"))
                // Status 3 overwrites the percentage text set in bind and clears any icon from an
                // earlier bind.
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view.text ="持平"
            }
        }
    }

    companion object
}
