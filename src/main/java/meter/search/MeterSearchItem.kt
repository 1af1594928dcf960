/*
 * Shows one meter search record as a list card and opens that meter's detail route when clicked.
 * The item sets itself as the binding's viewModel, so the layout reaches onClick and currentMonth
 * through it.
 */
package meter.search

import android.text.TextUtils
import android.view.View
import app.core.BaseItem
import app.meter.search.MeterSearchRecord
import app.text.link.HtmlLinkText
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.databinding.CardItemMeterSearchBinding
import com.belberio.lib.page.adapter.PageViewHolder
import workbench.WorkbenchLayoutIds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeterSearchItem(private val data: MeterSearchRecord) :
    BaseItem<MeterSearchRecord>(data),
    View.OnClickListener {
    /**
     * Recomputed on each read from the device clock, as a four-digit year, a dash and a two-digit
     * month.
     */
    val currentMonth: String
        get() {
            val date = Date(System.currentTimeMillis())
            val formatter = SimpleDateFormat("yyyy-MM", Locale.CHINA)
            return formatter.format(date)
        }

    /**
     * When the record has no meterTime, the current month is sent instead, so the detail page
     * always receives a month.
     */
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/meter/detail/mixed/main")
            .withString(
                "meterWellRecordId",
                data.meterWellRecordId
            )
            .withString(
                "meterTime", data.meterTime
                    ?: currentMonth
            )
            .withString(
                "meterId", data.meterId
            )
            .navigation()
    }

    override fun getLayoutId(): Int = WorkbenchLayoutIds.card_item_meter_search

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // Returns without binding anything when the holder has no binding of this type.
        val binding = holder.bind() as CardItemMeterSearchBinding? ?: return
        binding.viewModel = this
        // Each title line is linkified from its text, with null read as empty. Its view is hidden
        // when that text is empty, so a record with only a title shows a single line.
        HtmlLinkText.FACTORY.create(data.title ?: "").linkify(binding.title)
        binding.title.visibility = if (!TextUtils.isEmpty(data.title)) View.VISIBLE else View.GONE
        HtmlLinkText.FACTORY.create(data.subtitle ?: "").linkify(binding.subTitle)
        binding.subTitle.visibility =
            if (!TextUtils.isEmpty(data.subtitle)) View.VISIBLE else View.GONE
        // The third line reads sontitle and tests the opposite way round, with the same outcome as
        // the two lines above.
        HtmlLinkText.FACTORY.create(data.sontitle ?: "").linkify(binding.thirdTitle)
        binding.thirdTitle.visibility =
            if (TextUtils.isEmpty(data.sontitle)) View.GONE else View.VISIBLE
        binding.executePendingBindings()
    }
}
